/*
 * Binds a search-result row by branching on the holder's view type, which is the layout id the
 * layout pickers return, and each branch reads the model type that layout is used with. Info1 rows
 * use item_queson or item_fav_rent, Sale1 rows item_supply or item_fav_buy, New rows item_suggest
 * or item_fav_no_pic, and item_fav_queson rows hold a Question. Styled titles are built in the
 * activity's shared spannableStringBuilder, so every branch that uses it clears it before
 * appending. Images load through Glide scoped to activity.mActivity, and a view type outside these
 * branches binds nothing.
 */
package com.telnofen.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telnofen.R
import com.telnofen.bean.Info1
import com.telnofen.bean.New
import com.telnofen.bean.Question
import com.telnofen.bean.Sale1

class ListItemBinder(private val activity: SearchResultActivity) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        when (holder.itemViewType) {
            // Both Info1 layouts are bound the same way; only which layout InfoLayoutPicker chose
            // differs.
            R.layout.item_queson -> {
                val model = holder.getModel<Info1>()
                holder.findView<TextView>(R.id.publish_conent).text = model.content
                // CircleCrop makes Glide crop the avatar to a circle before it is placed in
                // user_tx.
                Glide.with(activity.mActivity).load(model.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.findView<ImageView>(R.id.user_tx))
                holder.findView<TextView>(R.id.publish_time).text = "发布日期:" + model.time_fmt
                holder.findView<TextView>(R.id.user_name).text = model.user.nickname
            }
            // Sale1 row without the bracketed district prefix that item_supply adds; the other
            // fields match item_supply.
            R.layout.item_fav_buy -> {
                val model = holder.getModel<Sale1>()

                holder.findView<TextView>(R.id.content).text = model.content
                holder.findView<TextView>(R.id.days).text = "有效期:" + model.valid_days_fmt
                holder.findView<TextView>(R.id.time).text = "发布日期:" + model.time_fmt
                // Spec line: qnet followed by k, then st and ad, each part separated by a pipe.
                holder.findView<TextView>(R.id.supply_option).text =
                    "${model.qnet}k |硫${model.st} |灰${model.ad}"
                holder.findView<TextView>(R.id.money).text = "意向价:" + model.price_fmt
            }

            R.layout.item_fav_rent -> {
                val model = holder.getModel<Info1>()
                holder.findView<TextView>(R.id.publish_conent).text = model.content
                Glide.with(activity.mActivity).load(model.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.findView<ImageView>(R.id.user_tx))
                holder.findView<TextView>(R.id.publish_time).text = "发布日期:" + model.time_fmt
                holder.findView<TextView>(R.id.user_name).text = model.user.nickname
            }
            R.layout.item_suggest -> {
                val model = holder.getModel<New>()
                // One builder serves all rows, so clearing it first keeps the previous row's text
                // out of this title.
                activity.spannableStringBuilder.clear()
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                val builder =
                    activity.spannableStringBuilder.append("[${model.category.name}]${model.title}")
                // Length of the bracketed prefix: for a category name "News" the text starts
                // "[News]", 4 + 2 = 6, so the color span covers indices 0 to 5.
                val index = model.category.name.length + 2
                builder.setSpan(foregroundColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // Bold covers the whole title, the colored prefix included.
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TextView receives the builder only after both spans are set.
                holder.findView<TextView>(R.id.content).text = activity.spannableStringBuilder
                holder.findView<TextView>(R.id.fabu_address).text = model.source
                holder.findView<TextView>(R.id.fabu_time).text = model.time_fmt

                // RoundedCorners(15) rounds the thumbnail's corners with a 15-pixel radius.
                Glide.with(activity.mActivity).load(model.thumb)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                    .into(holder.findView<ImageView>(R.id.suggest_pic))
            }

            // Same styled title as item_suggest but without a thumbnail; user_tx is hidden, and
            // user_name and publish_time carry the source and the time.
            R.layout.item_fav_no_pic -> {
                val model = holder.getModel<New>()
                activity.spannableStringBuilder.clear()
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                val builder =
                    activity.spannableStringBuilder.append("[${model.category.name}]${model.title}")
                val index = model.category.name.length + 2
                builder.setSpan(foregroundColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.findView<ImageView>(R.id.user_tx).visibility = View.GONE
                holder.findView<TextView>(R.id.publish_conent).text =
                    activity.spannableStringBuilder
                holder.findView<TextView>(R.id.user_name).text = model.source
                holder.findView<TextView>(R.id.publish_time).text = model.time_fmt
            }

            // Title prefixed with the bracketed district name; district and its name are
            // force-unwrapped, so a null there throws NullPointerException.
            R.layout.item_supply -> {
                activity.spannableStringBuilder.clear()
                val model = holder.getModel<Sale1>()
                val builder =
                    activity.spannableStringBuilder.append("[${model.district!!.name}]${model.content}")
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                // Same prefix arithmetic: a district named "East" gives "[East]" and an index of
                // 6.
                val index = model.district!!.name!!.length + 2
                builder.setSpan(foregroundColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.findView<TextView>(R.id.content).text = activity.spannableStringBuilder
                holder.findView<TextView>(R.id.days).text = "有效期:" + model.valid_days_fmt
                holder.findView<TextView>(R.id.time).text = "发布日期:" + model.time_fmt
                holder.findView<TextView>(R.id.supply_option).text =
                    "${model.qnet}k |硫${model.st} |灰${model.ad}"
                holder.findView<TextView>(R.id.money).text = "意向价:" + model.price_fmt

            }
            R.layout.item_fav_queson -> {
                activity.spannableStringBuilder.clear()
                val question = holder.getModel<Question>()
                // The leading "1" is a placeholder that the question icon replaces
                val builder =
                    activity.spannableStringBuilder.append("1 ${question.content}")
                // setBounds sizes the icon to 45 by 45 pixels; ImageSpan draws the drawable using
                // its bounds, so they must be set before the span is made.
                val draw = activity.resources.getDrawable(R.mipmap.queson)
                draw.setBounds(0, 0, 45, 45)
                val imageSpan = ImageSpan(draw)
                // The icon span covers only the character at index 0.
                builder.setSpan(
                    imageSpan,
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.findView<TextView>(R.id.publish_conent).text =
                    activity.spannableStringBuilder
                holder.findView<ImageView>(R.id.user_tx).visibility = View.GONE
                // The stats line shows fav_count and ask_count with labels, and the question time
                // goes to user_name with its own prefix.
                holder.findView<TextView>(R.id.publish_time).text =
                    "${question.fav_count}人收藏 | ${question.ask_count}人回答"
                holder.findView<TextView>(R.id.user_name).text = "提问于" + question.time_fmt
            }
        }
    }

}
