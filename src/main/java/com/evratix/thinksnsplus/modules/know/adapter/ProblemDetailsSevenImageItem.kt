/*
 * Binds answer rows with exactly seven images into a layout reporting three columns. isForViewType
 * requires an images list of size 7, and convert casts the row and previous row and forwards them
 * to bindData. bindData runs the base binding first and then fills siv_0 to siv_6 through the
 * inherited bindImage.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ProblemDetailsSevenImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    private val IMAGE_COUNT = 7
    private val SPAN_COUNT = 3

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_seven_image
    }

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, itemCounts: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, itemCounts)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        val bean = item as KnowledgeQuestionAnswerBean?
        return isImageCountValid(bean, position)
    }

    override fun getMaxImageCount(): Int {
        return IMAGE_COUNT
    }

    override fun getColumnCount(): Int {
        return SPAN_COUNT
    }

    override fun isImageCountValid(knowledgeQuestionAnswerBean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean, a null list or any size other than 7 returns false.
        return knowledgeQuestionAnswerBean != null && knowledgeQuestionAnswerBean.images != null
                && knowledgeQuestionAnswerBean.images.size == IMAGE_COUNT
    }

    override fun bindData(holder: ViewHolder?, topic: KnowledgeQuestionAnswerBean?, lastOne: KnowledgeQuestionAnswerBean?, position: Int, spanSize: Int) {
        super.bindData(holder, topic, lastOne, position, spanSize)
        if (holder == null || topic == null) {
            return
        }
        // The last argument is a per-image span, here 2,1,1,2,2,1,1, summing to 10 cells against a
        // SPAN_COUNT of 3. Index n pairs with view siv_n, so the layout must declare all seven ids
        // as FilterImageView or the cast throws.
        bindImage(holder, holder.getView(R.id.siv_0) as FilterImageView, topic, 0, 2)
        bindImage(holder, holder.getView(R.id.siv_1) as FilterImageView, topic, 1, 1)
        bindImage(holder, holder.getView(R.id.siv_2) as FilterImageView, topic, 2, 1)
        bindImage(holder, holder.getView(R.id.siv_3) as FilterImageView, topic, 3, 2)
        bindImage(holder, holder.getView(R.id.siv_4) as FilterImageView, topic, 4, 2)
        bindImage(holder, holder.getView(R.id.siv_5) as FilterImageView, topic, 5, 1)
        bindImage(holder, holder.getView(R.id.siv_6) as FilterImageView, topic, 6, 1)
    }
}
