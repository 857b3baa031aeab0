/*
 * Row delegate for the placeholder shown when a question has no answers, inviting the user to
 * answer. isForViewType matches when the bean's isEmpty flag is set. Binding only wires the
 * iv_answer click to the optional listener. The listener may come through the second constructor
 * or be assigned later.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 问答详情页为空是的展示，提示用户回答问答
 */
class ProblemDetailsListItemForEmpty : ProblemDetailsListBaseItem {
    interface OnProblemDetailsListItemForEmptyClickListener {
        /**
         * 用户点击了回答按钮
         */
        fun onAnswerClick()
    }

    /**
     * The listener is read when the click happens, not at bind time, so a listener set after
     * binding still receives clicks.
     */
    var listener: OnProblemDetailsListItemForEmptyClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, listener: OnProblemDetailsListItemForEmptyClickListener) : super(context) {
        this.listener = listener
    }

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, lastItem as KnowledgeQuestionAnswerBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    override fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // A null bean gives false, so only a non-null bean flagged as empty selects this row.
        return bean?.isEmpty ?: false
    }

    override fun bindData(
        holder: ViewHolder?,
        bean: KnowledgeQuestionAnswerBean?,
        lastBean: KnowledgeQuestionAnswerBean?,
        position: Int,
        lastPosition: Int
    ) {
        // super.bindData is not called here, so the base row binding that the image items rely on
        // does not run for this row.
        holder?.setOnClickListener(R.id.iv_answer) { listener?.onAnswerClick() }
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_empty
    }
}
