/*
 * Binds answer rows holding exactly two images, with both IMAGE_COUNT and SPAN_COUNT set to 2.
 * isForViewType requires an images list of size 2, and convert forwards the cast row and previous
 * row to bindData. bindData runs the base binding before the inherited bindImage fills siv_0 and
 * siv_1.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ProblemDetailsTwoImageItem(context: Context) : ProblemDetailsListBaseItem(context) {
    private val IMAGE_COUNT = 2
    private val SPAN_COUNT = 2

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_two_image
    }

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, itemCounts: Int) {
        // The as casts allow null but throw ClassCastException if the adapter passes a row of
        // another type.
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
        // A null bean, a null images list or any size other than 2 makes this delegate decline the
        // row.
        return knowledgeQuestionAnswerBean != null && knowledgeQuestionAnswerBean.images != null
                && knowledgeQuestionAnswerBean.images.size == IMAGE_COUNT
    }

    override fun bindData(holder: ViewHolder?, topic: KnowledgeQuestionAnswerBean?, lastOne: KnowledgeQuestionAnswerBean?, position: Int, spanSize: Int) {
        super.bindData(holder, topic, lastOne, position, spanSize)
        if (holder == null || topic == null) {
            return
        }
        // Both images take span 1, two spans against two columns. Index 0 goes to siv_0 and index
        // 1 to siv_1.
        bindImage(holder, holder.getView(R.id.siv_0) as FilterImageView, topic, 0, 1)
        bindImage(holder, holder.getView(R.id.siv_1) as FilterImageView, topic, 1, 1)
    }
}
