/*
 * Item delegate for the purchased curriculum list. convert casts each item to ClassIndexBean, and
 * bindItem shows the cover, title and a learning progress bar with a caption. The state comes from
 * comparing chapter_read with chapter_num. Equal strings mean finished, and a non-empty value
 * other than "0" means partly read. Anything else means not started. The finished and not-started
 * branches set their own caption colour over the default applied at the top of bindItem.
 */
package com.evratix.thinksnsplus.modules.curriculum.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 已购课程
 */
class PurchasedCurriculumDelegate(context: Context) : ItemViewDelegate<Any> {

    var context: Context? = null

    init {
        this.context = context
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.adapter_curriculum_purchased
    }

    override fun convert(holder: ViewHolder?, item: Any?, lastItem: Any?, position: Int, itemCount: Int) {
        bindItem(holder, item as ClassIndexBean?, lastItem as ClassIndexBean?, position, itemCount)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isItemForViewType(item as ClassIndexBean?, position)
    }

    fun isItemForViewType(bean: ClassIndexBean?, position: Int): Boolean {
        return true
    }

    fun bindItem(holder: ViewHolder?, bean: ClassIndexBean?, lastBean: ClassIndexBean?, position: Int, itemCount: Int) {
        if (holder == null) {
            return
        }
        // A recycled row may still show the finished icon and colour, so both are reset before the
        // branch below.
        holder.setVisible(R.id.iv_content, View.GONE)
        holder.setTextColorRes(R.id.tv_content, R.color.normal_for_assist_text)
        ImageUtils.loadRoundedCornersImageDefault(context, holder.getView<ImageView>(R.id.siv_0), if (bean != null) bean.class_thumb else null, 20)
        holder.setText(R.id.tv_title, (if (bean != null) bean.title else null).toString()) //标题

        var learningRatio = 0
        val pb_bar = holder.getView<ProgressBar>(R.id.pb_bar)
        // The raw strings are compared, so "10" matches "10" but not "010". The !! throws if the
        // bean is null.
        if (bean!!.chapter_num == bean.chapter_read) {//已学完因为对比的都是string所以这样对比正确
            pb_bar.max = 100
            pb_bar.progress = 100
            holder.setVisible(R.id.iv_content, View.VISIBLE)
            holder.setText(R.id.tv_content, if (context != null) context!!.getString(R.string.curriculum_completed) else null)
            holder.setTextColorRes(R.id.tv_content, R.color.normal_for_tags_list_content)
        } else if (!TextUtils.isEmpty(bean.chapter_read) && "0" != bean.chapter_read) {//已开始学习
            var progress = 0 //当前
            var typeNum = 100 //总数
            try {
                typeNum = bean.chapter_num.toInt()
                progress = bean.chapter_read.toInt()
                // The percentage is truncated: 3 of 7 chapters gives 300 / 7 = 42. If chapter_num
                // does not parse, the bar keeps max 100 and progress 0. A chapter_num of 0 throws
                // on the division after both counts are set, which leaves the ratio at 0.
                learningRatio = progress * 100 / typeNum
            } catch (e: Exception) {
            }

            // The bar uses the raw chapter counts as max and progress, not the percentage.
            pb_bar.max = typeNum
            pb_bar.progress = progress
            holder.setText(R.id.tv_content, "已学" + learningRatio + "%")
        } else { //未学习
            // The not-started case covers an empty, null or "0" chapter_read that does not equal
            // chapter_num.
            pb_bar.max = 100
            pb_bar.progress = 0
            holder.setText(R.id.tv_content, if (context != null) context!!.getString(R.string.curriculum_start_learning) else null)
            holder.setTextColorRes(R.id.tv_content, R.color.normal_for_tags_list_content)
        }
    }
}
