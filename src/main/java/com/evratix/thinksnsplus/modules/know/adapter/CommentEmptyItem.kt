/*
 * A list row delegate for answer comments whose body is null or empty. The adapter asks
 * isForViewType, which tests only the body text, and on a match convert casts the item and hands
 * it to bindData. Binding just hides the comment_emptyview view in that row.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.text.TextUtils
import android.view.View

import com.evratix.baseproject.widget.EmptyView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean
import com.evratix.thinksnsplus.widget.EmptyItem
import com.zhy.adapter.recyclerview.base.ViewHolder

class CommentEmptyItem : EmptyItem() {

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, lastPosition: Int) {
        // Items must be KnowledgeAnswerCommentBean or null; any other type throws
        // ClassCastException in these casts.
        bindData(holder, item as KnowledgeAnswerCommentBean?, lastItem as KnowledgeAnswerCommentBean?, position, lastPosition)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isEmptyComment(item as KnowledgeAnswerCommentBean?, position)
    }

    fun isEmptyComment(bean: KnowledgeAnswerCommentBean?, position: Int): Boolean {
        // A null bean also counts as empty, because bean?.body is then null.
        return TextUtils.isEmpty(bean?.body)
    }

    fun bindData(
        holder: ViewHolder?,
        bean: KnowledgeAnswerCommentBean?,
        lastBean: KnowledgeAnswerCommentBean?,
        position: Int,
        lastPosition: Int
    ) {
        val emptyView = holder!!.getView<EmptyView>(R.id.comment_emptyview)
        emptyView.visibility = View.GONE
    }
}
