/*
 * Row delegate for answers that carry exactly four images, laid out over two columns.
 * isForViewType matches only when the image list size equals getMaxImageCount(). On a match,
 * convert casts the item to KnowledgeQuestionAnswerBean and calls bindData. bindData runs the base
 * binding first and then fills the four image views by index.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @describe 正好 4 张图片的展示布局，也并不固定，默认是 2 列，4 个小图
 *
 */
class FourImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    override fun getMaxImageCount(): Int
        = 4

    override fun getColumnCount(): Int
        = 2

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    override fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean or null image list fails, and a list of three or five images does not match
        // either.
        return bean != null && bean.images != null && bean.images.size == getMaxImageCount()
    }

    override fun bindData(
        holder: ViewHolder?,
        bean: KnowledgeQuestionAnswerBean?,
        lastBean: KnowledgeQuestionAnswerBean?,
        position: Int,
        lastPosition: Int
    ) {
        super.bindData(holder, bean, lastBean, position, lastPosition)
        // The base binding above has already run, even when this guard returns early.
        if (holder == null || bean == null) {
            return
        }
        // Every index gets 1 as the last argument, matching the header's four small images.
        bindImage(holder, holder.getView(R.id.siv_0), bean, 0, 1)
        bindImage(holder, holder.getView(R.id.siv_1), bean, 1, 1)
        bindImage(holder, holder.getView(R.id.siv_2), bean, 2, 1)
        bindImage(holder, holder.getView(R.id.siv_3), bean, 3, 1)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_four_image
    }
}
