/*
 * Row delegate for answers that carry exactly nine images, laid out over three columns.
 * isForViewType matches only when the image list size equals getMaxImageCount(). On a match,
 * convert casts the item and calls bindData. bindData runs the base binding, fills the nine image
 * views when both holder and bean exist, and then hides the tv_numshadow view.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.view.View

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @describe 正好 9 张图片的展示布局，也并不固定，默认是 3 列，9 个小图
 *
 */
class NineImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    override fun getMaxImageCount(): Int
        = 9

    override fun getColumnCount(): Int
        = 3

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    override fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean or null image list fails; eight or ten images do not match either.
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
        // Unlike the early-return guard in the other image rows, this block lets execution
        // continue to the tv_numshadow step below.
        if (holder != null && bean != null) {
            // Image i goes to view siv_i, and every index gets 1 as the last argument, matching
            // nine small images.
            bindImage(holder, holder.getView(R.id.siv_0), bean, 0, 1)
            bindImage(holder, holder.getView(R.id.siv_1), bean, 1, 1)
            bindImage(holder, holder.getView(R.id.siv_2), bean, 2, 1)
            bindImage(holder, holder.getView(R.id.siv_3), bean, 3, 1)
            bindImage(holder, holder.getView(R.id.siv_4), bean, 4, 1)
            bindImage(holder, holder.getView(R.id.siv_5), bean, 5, 1)
            bindImage(holder, holder.getView(R.id.siv_6), bean, 6, 1)
            bindImage(holder, holder.getView(R.id.siv_7), bean, 7, 1)
            bindImage(holder, holder.getView(R.id.siv_8), bean, 8, 1)
        }
        // This runs after the images on every bind, even when bean is null. With a null holder,
        // the safe calls make it do nothing.
        holder?.getTextView(R.id.tv_numshadow)?.let { it.visibility = View.GONE }
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_nine_image
    }
}
