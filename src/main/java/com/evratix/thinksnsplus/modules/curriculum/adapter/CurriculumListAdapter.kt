/*
 * Binds one curriculum list row per ClassIndexBean. convert casts each item and passes it to
 * bindItem. bindItem first resets the icon, play and label views, then works out one of four
 * display states. It then colours the pager number, title, time and play count to match that
 * state. Later checks in bindItem override earlier ones, so a bean with playType 1 always ends in
 * the red playing state, whatever its read or purchase fields say.
 */
package com.evratix.thinksnsplus.modules.curriculum.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.ArrayList

class CurriculumListAdapter(context: Context, layoutId: Int, datas: ArrayList<ClassIndexBean>) : CommonAdapter<Any>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, o: Any, i: Int) {
        bindItem(holder, o as ClassIndexBean, i)
    }

    protected fun bindItem(holder: ViewHolder?, bean: ClassIndexBean?, i: Int) {
        if (holder == null) {
            return
        }
        // Rows are recycled, so every optional view is hidden and the label cleared here; the
        // chosen state then shows only the view it needs.
        holder.setVisible(R.id.iv_type, View.GONE)
        holder.setVisible(R.id.iv_play, View.GONE)
        holder.setVisible(R.id.tv_type, View.GONE)
        holder.setText(R.id.tv_type, "")
        //播放按钮
        ImageUtils.loadGIFImageWithNoOptions(mContext, R.drawable.ico_curriculum_list_play, holder.getView<ImageView>(R.id.iv_play))

        var subText = mContext.getString(R.string.curriculum_audiable)
        // State codes: 0 shows the type icon, 1 shows the text label, 2 greys the title and 3
        // marks the playing row. A bean with have 0 and type 2 starts at 1.
        var type = "0"
        if (bean != null && bean.have == 0 && bean.type == 2) {
          type = "1"
        }
        // The label reads audible for listType 1 and viewable for any other value, including a
        // null bean.
        subText = if (bean != null && bean.listType == 1) {
            mContext.getString(R.string.curriculum_audiable)
        } else {
            mContext.getString(R.string.curriculum_may_see)
        }
        //listType 1 = 语音
        val typeIcon = if (bean != null && bean.is_read == 1) { //已读
            type = "2"
            if (bean.listType == 1) R.mipmap.ico_curriculum_list_audio_normal else R.mipmap.ico_curriculum_list_video_normal
        } else {
            if (bean != null && bean.listType == 1) R.mipmap.ico_curriculum_list_audio_high else R.mipmap.ico_curriculum_list_video_high
        }
        // This check comes last, so it overrides both the read and the have/type states.
        if (bean != null && bean.playType == 1) {
            type = "3"
        }

        var titleColor = R.color.important_for_title
        var pagerColor = R.color.color_bbbbbb
        var infoColor = R.color.grue999999
        when (type) {
            "0" -> {
                holder.setImageResource(R.id.iv_type, typeIcon)
                holder.setVisible(R.id.iv_type, View.VISIBLE)
            }
            "1" -> {

                holder.setText(R.id.tv_type, subText)
                holder.setVisible(R.id.tv_type, View.VISIBLE)
            }
            "2" -> {
                // Moving to state 2 would drop the label that state 1 shows, so the same have/type
                // test is repeated here to keep the label on read items.
                if (bean != null && bean.have == 0 && bean.type == 2) {
                    holder.setText(R.id.tv_type, subText)
                    holder.setVisible(R.id.tv_type, View.VISIBLE)
                }
                titleColor = R.color.grue999999
            }
            "3" -> {
                holder.setVisible(R.id.iv_play, View.VISIBLE)

                titleColor = R.color.text_red
                pagerColor = R.color.text_red
                infoColor = R.color.text_red
            }
        }

        // The row number is the adapter position plus one, so position 0 shows as 1.
        holder.setText(R.id.tv_pager, (i + 1).toString())
        holder.setTextColorRes(R.id.tv_pager, pagerColor)

        // toString is called on a nullable value, so a null bean or null field shows the text
        // null.
        holder.setText(R.id.tv_title, (if (bean != null) bean.title else null).toString())
        holder.setTextColorRes(R.id.tv_title, titleColor)

        holder.setText(R.id.tv_time, (if (bean != null) bean.times else null).toString())
        holder.setTextColorRes(R.id.tv_time, infoColor)

        holder.setText(R.id.tv_number,
                mContext.getString(R.string.curriculum_frequency_of_play, (if (bean != null) bean.hits_count else null).toString()))
        holder.setTextColorRes(R.id.tv_number, infoColor)
    }

}
