/*
 * Click handler for result rows: a logged-in user gets WebActivity opened with a "url" extra
 * carrying the hash_id of the Info1 at the holder's modelPosition in activity.info1, while anyone
 * else is sent to goLogin instead.
 */
package com.telnofen.activity

import android.content.Intent
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telnofen.WebActivity
import com.telnofen.utils.FuncHelper

class ItemClickHandler(private val activity: SearchResultActivity) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, l: Int) {
        if (FuncHelper.isLogin()) {
            val intent = Intent(activity.mActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                "http://m.mobile-portal.example/#/pages/index/index?id=${(activity.info1[holder.modelPosition]).hash_id}&"
            )
            activity.startActivity(intent)
        } else {
            activity.goLogin()
        }
    }
}
