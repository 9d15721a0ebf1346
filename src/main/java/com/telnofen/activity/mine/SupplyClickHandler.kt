/*
 * Opens WebActivity on a tap of a supply row, passing a page address built from that row's hash_id
 * in the activity's list.
 */
package com.telnofen.activity.mine

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.telnofen.WebActivity

class SupplyClickHandler(private val activity: MyPublishActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The entry is looked up by modelPosition, not by the position argument.
        activity.startActivity(
            Intent(
                activity.mActivity,
                WebActivity::class.java
            ).putExtra(
                "url",
                "http://m.coalmarket.example/#/pages/sale/sale?id=${activity.list[holder.modelPosition].hash_id}" + "&"
            )
        )
    }
}
