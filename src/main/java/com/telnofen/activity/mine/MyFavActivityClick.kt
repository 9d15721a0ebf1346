/*
 * Handles a tap on a favourites row. It opens the matching page in WebActivity, or shows a toast
 * if the entry is flagged deleted. The activity's current type chooses which of its lists is
 * indexed by the holder's model position and which URL path is built. That list must therefore be
 * the one currently bound to the rows.
 */
package com.telnofen.activity.mine

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.telnofen.WebActivity

class MyFavActivityClick (val activity: MyFavActivity): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Types pair up on shared lists: "sale2" reads sale1 and "info2" reads info1, and any type
        // not listed here makes the tap do nothing.
        when (activity.type) {
            "sale1", "sale2" -> {
                if (activity.sale1[holder.modelPosition].is_del == 1) {
                    ToastUtils.showShort("该信息已被删除")
                }else {
                    val intent= Intent(activity.mActivity, WebActivity::class.java)
                    // For example, type "sale2" at model position 3 with hash_id "abc" opens the
                    // sale page with a URL ending in "?id=abc&".
                    intent.putExtra("url","http://m.favsite.example/#/pages/sale/sale?id=${activity.sale1[holder.modelPosition].hash_id}&")
                    activity.startActivity(intent)
                }
            }
            "info1", "info2" -> {
                if (activity.info1[holder.modelPosition].is_del == 1) {
                    ToastUtils.showShort("该信息已被删除")
                } else {
                    val intent= Intent(activity.mActivity, WebActivity::class.java)
                    intent.putExtra("url","http://m.favsite.example/#/pages/index/index?id=${activity.info1[holder.modelPosition].hash_id}&")
                    activity.startActivity(intent)
                }

            }
            "news" -> {
                if (activity.news[holder.modelPosition].is_del == 1) {
                    ToastUtils.showShort("该信息已被删除")
                } else {
                    val intent= Intent(activity.mActivity, WebActivity::class.java)
                    // News entries are addressed by id, while the other three branches use
                    // hash_id.
                    intent.putExtra("url","http://m.favsite.example/#/pages/news/index?id=${activity.news[holder.modelPosition].id}&")
                    activity.startActivity(intent)
                }

            }
            "question" -> {
                if (activity.quesion[holder.modelPosition].is_del == 1) {
                    ToastUtils.showShort("该信息已被删除")
                } else {
                    val intent= Intent(activity.mActivity, WebActivity::class.java)
                    intent.putExtra("url","http://m.favsite.example/#/pages/qa/qa?id=${activity.quesion[holder.modelPosition].hash_id}&")
                    activity.startActivity(intent)
                }
            }
        }

    }
}
