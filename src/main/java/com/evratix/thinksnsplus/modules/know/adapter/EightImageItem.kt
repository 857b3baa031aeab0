/*
 * Row delegate for answers that carry exactly eight images, laid out over three columns. The
 * adapter first asks isForViewType, which matches only when the image list size equals
 * getMaxImageCount(). On a match, convert casts the item and calls bindData. bindData runs the
 * base binding before filling the eight image views in index order.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @describe 正好 8 张图片的展示布局，也并不固定，默认是 3 列，2 个中图，6 个小图
 *
 */
class EightImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    override fun getMaxImageCount(): Int
        = 8

    override fun getColumnCount(): Int
        = 3

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    override fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean or null image list fails, and so does any size other than eight, so a
        // seven-image answer never lands in this layout.
        return bean != null && bean.images != null && bean.images.size == getMaxImageCount()
    }

    override fun bindData(
        holder: ViewHolder?,
        bean: KnowledgeQuestionAnswerBean?,
        lastBean: KnowledgeQuestionAnswerBean?,
        position: Int,
        lastPosition: Int
    ) {
        // The base binding runs even when holder or bean is null; only the image calls below are
        // skipped.
        super.bindData(holder, bean, lastBean, position, lastPosition)
        if (holder == null || bean == null) {
            return
        }
        // Image i goes to view siv_i. The last argument is 2 at indices 3 and 4 and 1 elsewhere,
        // the same two-versus-six split as the medium and small images in the header.
        bindImage(holder, holder.getView(R.id.siv_0), bean, 0, 1)
        bindImage(holder, holder.getView(R.id.siv_1), bean, 1, 1)
        bindImage(holder, holder.getView(R.id.siv_2), bean, 2, 1)
        bindImage(holder, holder.getView(R.id.siv_3), bean, 3, 2)
        bindImage(holder, holder.getView(R.id.siv_4), bean, 4, 2)
        bindImage(holder, holder.getView(R.id.siv_5), bean, 5, 1)
        bindImage(holder, holder.getView(R.id.siv_6), bean, 6, 1)
        bindImage(holder, holder.getView(R.id.siv_7), bean, 7, 1)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_eight_image
    }
}
