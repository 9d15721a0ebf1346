/*
 * Binds one rent entry to its row: content text, a circle-cropped avatar loaded with Glide from
 * the author's avatar, the date label and the nickname.
 */
package com.telnofen.activity.mine

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.BindingAdapter
import com.telnofen.R
import com.telnofen.bean.RentInfoBean

class RentInfoBinder(private val activity: MyPublishActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) = holder.run {
        val model = holder.getModel<RentInfoBean>()
        findView<TextView>(R.id.publish_conent).text = model.content
        // The image load is tied to mActivity through Glide.with, and the CircleCrop transform
        // makes the avatar round.
        Glide.with(activity.mActivity)
            .load(model.user.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findView<ImageView>(R.id.user_tx))
        // time_fmt is shown already formatted, behind a fixed label.
        findView<TextView>(R.id.publish_time).text = "发布日期:${model.time_fmt}"
        findView<TextView>(R.id.user_name).text = model.user.nickname
    }
}
