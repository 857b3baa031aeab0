/*
 * Row delegate for answers that carry exactly five images, laid out over three columns.
 * isForViewType matches only when the image list size equals getMaxImageCount(). On a match,
 * convert casts the item and calls bindData. bindData runs the base binding first, then fills the
 * five image views by index.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @describe 正好 5 张图片的展示布局，也并不固定，默认是 3 列，3 个中图，2 个小图
 *
 */
class FiveImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    override fun getMaxImageCount(): Int
        = 5

    override fun getColumnCount(): Int
        = 3

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    override fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean or null image list fails, and so does any count other than five, for example
        // four or six.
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
        // Indices 0, 3 and 4 get 2 as the last argument and indices 1 and 2 get 1, matching the
        // three-medium, two-small split in the header.
        bindImage(holder, holder.getView(R.id.siv_0), bean, 0, 2)
        bindImage(holder, holder.getView(R.id.siv_1), bean, 1, 1)
        bindImage(holder, holder.getView(R.id.siv_2), bean, 2, 1)
        bindImage(holder, holder.getView(R.id.siv_3), bean, 3, 2)
        bindImage(holder, holder.getView(R.id.siv_4), bean, 4, 2)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_five_image
    }
}
