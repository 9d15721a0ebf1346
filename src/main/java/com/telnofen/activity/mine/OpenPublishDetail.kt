package com.telnofen.activity.mine

import android.content.Intent

import com.drake.brv.BindingAdapter
import com.telnofen.WebActivity


/**
 * 打开发布详情
 * */
class OpenPublishDetail(private val activity: MyPublishActivity):
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, pos: Int) {
        val intent = Intent(activity.mActivity, WebActivity::class.java)
        // Indexes rentList by modelPosition rather than pos, so header rows are skipped; rentList must
        // stay aligned with the adapter's models.
        val url: String =
            "http://m.rental-app.example/#/pages/index/index?id=" + activity.rentList[onClick.modelPosition].hash_id + "&"
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }

}
