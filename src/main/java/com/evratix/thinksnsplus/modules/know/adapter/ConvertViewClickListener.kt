/*
 * Forwards a tap on a ShowAllSpan to the row's convert view, so that tapping the expand text acts
 * like tapping the row.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.view.View

import com.evratix.baseproject.widget.textview.ShowAllSpan
import com.zhy.adapter.recyclerview.base.ViewHolder

internal class ConvertViewClickListener(private val holder: ViewHolder) : ShowAllSpan.OnAllSpanClickListener {

    override fun onClick(view: View) {
        holder.convertView.performClick()
    }
}
