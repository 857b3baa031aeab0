/*
 * Item delegate for the hot curriculum list. isForViewType returns true for every item. convert
 * casts the item to ClassIndexBean and hands it to bindItem. bindItem fills the cover, title,
 * author, chapter count, price and play count. The constructor's context supplies the formatted
 * strings.
 */
package com.evratix.thinksnsplus.modules.curriculum.adapter

import android.content.Context
import android.widget.ImageView

import com.evratix.baseproject.config.PayConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 热门课程
 */
class HotCurriculumDelegate(context: Context) : ItemViewDelegate<Any> {

    var context: Context? = null

    init {
        this.context = context
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.adapter_curriculum_hot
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
        // The cover comes from head_thumb with corner radius 10; a null bean passes a null image
        // address.
        ImageUtils.loadRoundedCornersImageDefault(context, holder.getView<ImageView>(R.id.siv_0), if (bean != null) bean.head_thumb else null, 10)
        holder.setText(R.id.tv_title, (if (bean != null) bean.title else null).toString()) //标题
        holder.setText(R.id.tv_content, (if (bean != null) bean.author else null).toString()) //作者
        // The chapter count is inserted into the curriculum_speak format; a null context sets the
        // text to null.
        holder.setText(R.id.tv_catalog, if (context != null) context!!.getString(R.string.curriculum_speak,
                (if (bean != null) bean.chapter_num else null).toString()) else null) //章节
        var fl = 0.0
        try {
            fl = PayConfig.realCurrencyFen2Yuan(bean!!.price.toDouble())
        } catch (e: Exception) {
        }

        // The value is shown in the Double's default form, so a zero price reads ¥ 0.0.
        holder.setText(R.id.tv_amount, "¥ $fl") //价格
        holder.setText(R.id.tv_number, if (context != null) context!!.getString(R.string.curriculum_frequency_of_play,
                (if (bean != null) bean.hits_count else null).toString()) else null) //播放次数
    }
}
