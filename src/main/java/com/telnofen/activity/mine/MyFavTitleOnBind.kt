/*
 * Binds one favourites category tab, showing its name and styling it as selected only when select
 * equals 1. Both branches set the background, text colour and typeface, so a recycled view never
 * keeps the previous tab's highlight.
 */
package com.telnofen.activity.mine

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telnofen.R
import com.telnofen.bean.MyFavTitleData

internal object MyFavTitleOnBind : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val best = holder.getModel<MyFavTitleData>()
        holder.findView<TextView>(R.id.tv_address).text = best.name
        // Any value other than 1, including 0, is drawn as unselected.
        if (best.select == 1) {
            holder.findView<TextView>(R.id.tv_address).setBackgroundResource(R.drawable.address_selected)
            holder.findView<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#FF4400"))
            holder.findView<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            holder.findView<TextView>(R.id.tv_address).setBackgroundResource(R.drawable.et_login_bg)
            holder.findView<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#666666"))
            holder.findView<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT)
        }
    }
}
