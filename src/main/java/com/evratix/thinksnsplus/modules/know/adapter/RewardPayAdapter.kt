/*
 * Adapter for a single-choice list of payment methods keyed by strings such as "alipay" and
 * "wechat". Each row gets an icon and a label mapped from its key. The row's iv_selected view
 * marks whether it is the current choice. Tapping anywhere on ll_root stores that position in
 * selectedIndex and rebinds all rows, so exactly one row shows as selected.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class RewardPayAdapter(context: Context, layoutId: Int, datas: ArrayList<String>) : CommonAdapter<String>(context, layoutId, datas) {
    /**
     * 选中的位置
     */
    var selectedIndex: Int = 0

    override fun convert(holder: ViewHolder?, s: String?, position: Int) {
        bindData(holder, s, position)
    }

    protected fun bindData(holder: ViewHolder?, s: String?, position: Int) {

        // A null key throws NullPointerException at the !! here.
        holder?.setImageResource(R.id.iv_image, getPayIcon(s!!))
        holder?.setText(R.id.tv_title, getPayName(s!!))
        holder?.getView<ImageView>(R.id.iv_selected)?.isSelected = selectedIndex == position
        holder?.setOnClickListener(R.id.ll_root, View.OnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
        })


    }

    private fun getPayIcon(s: String): Int {
        // Keys are matched exactly and case-sensitively; any other key falls back to
        // R.mipmap.icon.
        when (s) {
            "alipay" -> return R.mipmap.icon_pay_reward_al
            "wechat" -> return R.mipmap.icon_pay_reward_wx
            else -> return R.mipmap.icon
        }
    }

    private fun getPayName(s: String): String {
        // Any key other than "alipay" gets the same label as "wechat".
        when (s) {
            "alipay" -> return "支付宝支付支付"
            "wechat" -> return "微信支付"
            else -> return "微信支付"
        }
    }
}
