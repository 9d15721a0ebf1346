/*
 * Binds one row of the favourites list, choosing which views to fill from the row's layout id. The
 * layout selectors elsewhere pick that id from the item's type or thumbnail. Sale1, New and Info1
 * models each have two layouts, and Question has one. Several branches build their text in the
 * activity's shared SpannableStringBuilder, so each of them clears it before appending. A row
 * whose layout matches no branch is left unbound.
 */
package com.telnofen.activity.mine

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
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

/**
 * Keeps the activity for its shared builder, its resources and the context Glide loads with.
 */
class FavItemBinder(private val activity: MyFavActivity) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        when(holder.itemViewType){
            R.layout.item_supply->{
                // The builder is shared by all rows, so clearing it first keeps the previous row's
                // text and spans out of this one.
                activity.spannableStringBuilder.clear()
                val mModel = holder.getModel<Sale1>()
                // district and its name are force-unwrapped, so an item without a district throws
                // a NullPointerException during binding.
                activity.spannableStringBuilder.append("["+mModel.district!!.name+"]"+mModel.content)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                // The span covers the bracketed tag. For name "AB" the text is "[AB]..." and the
                // span runs from 0 to 4, the extra 2 being the brackets. EXCLUSIVE_INCLUSIVE lets
                // text inserted at the span's end take the colour.
                activity.spannableStringBuilder.setSpan(
                    colorSpan,
                    0,
                    mModel.district!!.name!!.length+2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.findView<TextView>(R.id.content).text = activity.spannableStringBuilder
                holder.findView<TextView>(R.id.days).text =
                    "有效期:" + mModel.valid_days_fmt
                holder.findView<TextView>(R.id.time).text =
                    "发布日期:" + mModel.time_fmt
                // Shows qnet with a k suffix, then st and mt, separated by bars.
                holder.findView<TextView>(R.id.supply_option).text =
                    mModel.qnet.toString() + "k |硫" + mModel.st + " |水" + mModel.mt
                holder.findView<TextView>(R.id.money).text =
                    "意向价:" + mModel.price_fmt
            }
            // Binds the same Sale1 fields as item_supply, but the content is plain text with no
            // coloured tag. This layout is chosen when type is not 1.
            R.layout.item_fav_buy->{
                val mModel = holder.getModel<Sale1>()
                holder.findView<TextView>(R.id.content).text = mModel.content
                holder.findView<TextView>(R.id.days).text="有效期:"+mModel.valid_days_fmt
                holder.findView<TextView>(R.id.time).text=  "发布日期:"+mModel.time_fmt
                holder.findView<TextView>(R.id.supply_option).text=  mModel.qnet.toString()+"k |硫"+mModel.st+" |水"+mModel.mt
                holder.findView<TextView>(R.id.money).text=  "意向价:"+mModel.price_fmt
            }
            // Handles New items with a thumbnail. The category tag is coloured as in item_supply,
            // with the span ending at the category name length plus 2.
            R.layout.item_suggest->{
                val mModel = holder.getModel<New>()
                activity.spannableStringBuilder.clear()
                val colorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                activity.spannableStringBuilder.append("["+mModel.category.name+"]"+mModel.title)
                activity.spannableStringBuilder.setSpan(colorSpan,0,mModel.category.name.length+2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.findView<TextView>(R.id.content).text= activity.spannableStringBuilder
                holder.findView<TextView>(R.id.fabu_address).text=mModel.source
                holder.findView<TextView>(R.id.fabu_time).text= mModel.time_fmt
                // Glide loads the thumbnail through activity.mActivity and rounds its corners with
                // a radius of 15 pixels.
                Glide.with(activity.mActivity).load(mModel.thumb).apply(RequestOptions.bitmapTransform(
                    RoundedCorners(15))).into(holder.findView<ImageView>(R.id.suggest_pic))
            }
            R.layout.item_fav_queson->{
                activity.spannableStringBuilder.clear()
                val mModel = holder.getModel<Question>()
                // The leading "1" is a placeholder character that the ImageSpan below draws over
                // with the icon. The space keeps the icon apart from the question text.
                activity.spannableStringBuilder.append("1 "+mModel.content)
                val drawableQuao =
                    activity.resources.getDrawable(R.mipmap.queson)
                // An ImageSpan sizes itself from the drawable's bounds, so the icon is drawn at 45
                // by 45 pixels.
                drawableQuao.setBounds(0, 0, 45, 45)
                val span2 = ImageSpan(drawableQuao)
                // The span covers only index 0, the placeholder character.
                activity.spannableStringBuilder.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.findView<TextView>(R.id.publish_conent).text=activity.spannableStringBuilder
                // This layout reuses the user-row views. The avatar is hidden, publish_time shows
                // the answer count and user_name shows the question time.
                holder.findView<ImageView>(R.id.user_tx).visibility = View.GONE
                holder.findView<TextView>(R.id.publish_time).text=mModel.ask_count.toString()+"人回答"
                holder.findView<TextView>(R.id.user_name).text="提问于"+mModel.time_fmt
            }
            // Handles Info1 items whose type is not 1. The avatar is cropped to a circle.
            R.layout.item_fav_rent->{
                val mModel = holder.getModel<Info1>()
                holder.findView<TextView>(R.id.publish_conent).text=mModel.content
                Glide.with(activity.mActivity).load(mModel.user.avatar).apply(RequestOptions.bitmapTransform(
                    CircleCrop())).into(holder.findView<ImageView>(R.id.user_tx))
                holder.findView<TextView>(R.id.publish_time).text="发布日期:"+mModel.time_fmt
                holder.findView<TextView>(R.id.user_name).text=mModel.user.nickname
            }
            // Handles New items with an empty thumbnail. The coloured category tag is the same as
            // in item_suggest, but the image view is hidden and source and time go into the user
            // name and time views.
            R.layout.item_fav_no_pic->{
                val mModel = holder.getModel<New>()
                activity.spannableStringBuilder.clear()
                val colorSpan = ForegroundColorSpan(Color.parseColor("#2440B3"))
                activity.spannableStringBuilder.append("["+mModel.category.name+"]"+mModel.title)
                activity.spannableStringBuilder.setSpan(colorSpan,0,mModel.category.name.length+2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.findView<TextView>(R.id.publish_conent).text=activity.spannableStringBuilder
                holder.findView<ImageView>(R.id.user_tx).visibility = View.GONE
                holder.findView<TextView>(R.id.user_name).text=mModel.source
                holder.findView<TextView>(R.id.publish_time).text= mModel.time_fmt
            }
            // Handles Info1 items with type 1, which are bound exactly like item_fav_rent.
            R.layout.item_queson->{
                val mModel = holder.getModel<Info1>()
                holder.findView<TextView>(R.id.publish_conent).text=mModel.content
                Glide.with(activity.mActivity).load(mModel.user.avatar).apply(RequestOptions.bitmapTransform(
                    CircleCrop())).into(holder.findView<ImageView>(R.id.user_tx))
                holder.findView<TextView>(R.id.publish_time).text="发布日期:"+mModel.time_fmt
                holder.findView<TextView>(R.id.user_name).text=mModel.user.nickname
            }
        }
    }
}
