/*
 * Binds one title tab from its MyFavTitleData: the name goes into tv_address, and a select value
 * of 1 styles the tab as chosen with an accent color, bold type and the selected background. Each
 * branch sets color, background and typeface, so a recycled holder never keeps the previous tab's
 * styling.
 */
package com.telnofen.activity

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.telnofen.R
import com.telnofen.bean.MyFavTitleData

object TitleBinder : Function1<BindingAdapter.BindingViewHolder,Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MyFavTitleData>()
        holder.findView<TextView>(R.id.tv_address).text = model.name
        if (model.select == 1) {
            holder.findView<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#ff4400"))
            holder.findView<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT_BOLD)
            holder.findView<TextView>(R.id.tv_address)
                .setBackgroundResource(R.drawable.address_selected)
        } else {
            holder.findView<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#666666"))
            holder.findView<TextView>(R.id.tv_address).setBackgroundResource(R.drawable.et_login_bg)
            holder.findView<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT)
        }
    }
}
