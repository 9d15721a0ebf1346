/*
 * Fills a supply row from a SupplyInfoBean, reusing the activity's shared spannableStringBuilder
 * for the content text. For type 2 the content is shown plain; otherwise it is prefixed with the
 * bracketed district name in blue.
 */
package com.telnofen.activity.mine

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.telnofen.R
import com.telnofen.bean.SupplyInfoBean

class SupplyInfoBinder(private val activity: MyPublishActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) = holder.run {
        activity.run {
            // Cleared first because the builder is shared across binds and would otherwise keep
            // earlier rows' text.
            spannableStringBuilder.clear()
            val model = holder.getModel<SupplyInfoBean>()
            if (type == 2) {
                findView<TextView>(R.id.content).text = model.content
            } else {
                spannableStringBuilder.append("[${model.district!!.name}]${model.content}")
                val foregroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#2440B3"))
                // The span covers the name plus both brackets; a four-letter name gives the range
                // 0 to 6, which is exactly the bracketed prefix.
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    0,
                    model.district!!.name!!.length + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                findView<TextView>(R.id.content).text = spannableStringBuilder
            }
            findView<TextView>(R.id.days).text = "有效期:${model.valid_days_fmt}"
            findView<TextView>(R.id.time).text = "发布日期:${model.time_fmt}"
            findView<TextView>(R.id.supply_option).text =
                "${model.qnet}k |硫${model.st} |水${model.mt}"
            findView<TextView>(R.id.money).text = "意向价:${model.price_fmt}"
        }
    }
}
