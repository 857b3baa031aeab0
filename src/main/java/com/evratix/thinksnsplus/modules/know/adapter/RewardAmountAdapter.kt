/*
 * Adapter for a single-choice list of reward amounts. Each string is parsed as a Long, passed
 * through AmountUtil.changeF2YZero and shown with " 元" appended. selectedIndex starts at 0, so the
 * first row begins selected. Tapping a row stores its position and redraws every row, so only that
 * row keeps the selected state.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evratix.baseproject.utils.AmountUtil
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class RewardAmountAdapter(context: Context, layoutId: Int, datas: List<String>) : CommonAdapter<String>(context, layoutId, datas) {
    var selectedIndex: Int = 0
    override fun convert(holder: ViewHolder?, s: String?, position: Int) {
        bindData(holder, s, position)
    }

    protected fun bindData(holder: ViewHolder?, s: String?, position: Int) {
        try {
            // A null or non-numeric string throws inside the try and is swallowed, leaving
            // tv_title with whatever text it already had.
            holder?.setText(R.id.tv_title, AmountUtil.changeF2YZero(java.lang.Long.parseLong(s!!)) + " 元")
        } catch (e: Exception) {
        }

        holder?.getView<TextView>(R.id.tv_title)?.isSelected = selectedIndex == position
        // The position is captured at bind time. For example, tapping row 2 sets selectedIndex to
        // 2, and notifyDataSetChanged rebinds all rows so that row 0 loses its selected state.
        holder?.setOnClickListener(R.id.tv_title, View.OnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
        })
    }
}
