/*
 * Renders one answer comment row as a delegate in a multi-type RecyclerView adapter. isForViewType
 * decides which rows this delegate claims, and convert hands each claimed row to bindComment.
 * bindComment fills in the avatar, name, time and content, then wires up clicks. Every click on
 * the content, the whole row, the name or the avatar is forwarded to the one listener passed to
 * the constructor; the delegate keeps no other state. The content text comes from getContent
 * through buildContentText.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.functions.Action1

class AnswerDetailsCommentItem(private var mOnCommentItemListener: OnCommentItemListener) : ItemViewDelegate<KnowledgeAnswerCommentBean> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_dynamic_detail_comment
    }

    override fun isForViewType(item: KnowledgeAnswerCommentBean?, position: Int): Boolean {
        return isValidComment(item, position)
    }

    fun isValidComment( commentBean: KnowledgeAnswerCommentBean?, position: Int): Boolean {
        // Row 0 is taken even with an empty body, other rows need a non-empty body; an empty body
        // goes to CommentEmptyItem, registered after this one.
        return position == 0 || !TextUtils.isEmpty(commentBean?.getBody())
    }

    override fun convert(holder: ViewHolder?, commentBean: KnowledgeAnswerCommentBean?, prevItem: KnowledgeAnswerCommentBean?, position: Int, itemCount: Int) {
        bindComment(holder, commentBean, prevItem, position, itemCount)
    }

    fun bindComment(holder: ViewHolder?, bean: KnowledgeAnswerCommentBean?, previousBean: KnowledgeAnswerCommentBean?, position: Int, index: Int) {
        // bean, holder and the user's name are forced non-null, so a null bean or holder throws
        // here before any view is bound.
        val user = bean!!.getUser()
        ImageUtils.loadCircleUserHeadPic(user, holder!!.getView<UserAvatarView>(R.id.iv_headpic))
        holder?.setText(R.id.tv_name, bean?.getUser()!!.getName())
        // If the time string cannot be formatted, the exception is caught and the time is left
        // blank, so one bad date does not abort binding the row.
        try {
            if (!TextUtils.isEmpty(bean.getUpdated_at()))
                holder?.setText(R.id.tv_time, TimeUtils.getTimeFriendlyMyNormal(bean.getUpdated_at()))
            else
                holder?.setText(R.id.tv_time, "")
        } catch (e: Exception) {
            holder?.setText(R.id.tv_time, "")
        }

        holder?.setText(R.id.tv_content, getContent(bean!!, position))
        // Taps on the content and on the whole row both report the same position to onItemClick,
        // and the long-click handlers return true so the long press is consumed.
        holder?.setOnClickListener(R.id.tv_content) { v ->
            mOnCommentItemListener.onItemClick(v, holder, position)
        }
        holder!!.getView<View>(R.id.tv_content).setOnLongClickListener { v ->
            mOnCommentItemListener.onItemLongClick(v, holder, position)
            true
        }


        val topFlag = holder.getView<TextView>(R.id.tv_top_flag)
        // The top flag is hidden unconditionally on every bind, so it never shows for these
        // comments.
        topFlag.setVisibility(View.GONE)


        holder.itemView.setOnClickListener({ v ->
            mOnCommentItemListener.onItemClick(v, holder, position)
        }
        )

        holder.itemView.setOnLongClickListener { v ->
            mOnCommentItemListener.onItemLongClick(v, holder, position)
            true
        }

        bindUserClick(holder.getView(R.id.tv_name), bean.getUser())
        bindUserClick(holder.getView(R.id.iv_headpic), bean.getUser())
    }

    private fun bindUserClick(view: View, user: UserInfoBean?) {
        // A new click subscription is made on every bind. The user is captured at bind time and
        // forced non-null only when clicked.
        RxView.clicks(view).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                mOnCommentItemListener.onUserInfoClick(user!!)
            }
        })
    }

    /**
     * 获取评论显示的内容文本
     *
     * @param data 当前评论数据
     * @return 评论的内容文本
     */
    protected fun getContent(data: KnowledgeAnswerCommentBean, position: Int): String {
        return buildContentText(data)
    }

    /**
     * 构建评论的内容文本
     *
     * @param data 当前评论数据
     * @return 评论的内容文本
     */
    private fun buildContentText(data: KnowledgeAnswerCommentBean): String {
        val content: String
        // A reply_user of 0 means a plain comment. Otherwise, a body "ok" replying to name "X"
        // renders as " 回复 X: ok", including the leading space.
        content = if (data.getReply_user() == 0L) {
            data.getBody()
        } else {
            " 回复 " + data.getReply().getName() + ": " + data.getBody()
        }
        return content
    }




    /**
     * Implemented by the host screen; it receives the item and long-press taps with the clicked
     * view, holder and bound position, plus user taps.
     */
    interface OnCommentItemListener {
        fun onItemClick(view:View, holder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(view:View, holder: RecyclerView.ViewHolder, position: Int)
        fun onUserInfoClick(userInfoBean: UserInfoBean)
    }
}
