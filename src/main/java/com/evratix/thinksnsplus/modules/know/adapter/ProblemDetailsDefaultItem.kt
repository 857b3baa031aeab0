/*
 * Acts as a fallback row delegate for problem-detail answers. convert casts the row and the
 * previous row to KnowledgeQuestionAnswerBean and passes them to bindData. Both the view-type test
 * and the binding defer entirely to ProblemDetailsListBaseItem, so any change in behaviour has to
 * be made by overriding one of these methods.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class ProblemDetailsDefaultItem(context: Context) : ProblemDetailsListBaseItem(context) {
    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, itemCounts: Int) {
        // The as casts accept null but throw ClassCastException if the adapter hands in a row of
        // any other type.
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, itemCounts)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        val bean = item as KnowledgeQuestionAnswerBean?
        return isImageCountValid(bean, position)
    }

    override fun isImageCountValid(item: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        return super.isImageCountValid(item, position)
    }

    override fun bindData(holder: ViewHolder?, topic: KnowledgeQuestionAnswerBean?, lastOne: KnowledgeQuestionAnswerBean?, position: Int, spanSize: Int) {
        super.bindData(holder, topic, lastOne, position, spanSize)
    }


}
