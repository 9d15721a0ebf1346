/*
 * Builds a home screen from one aggregated API response: a banner, two image shortcuts, a
 * today-price entry and six lists (news, buy, sell, logistics, rental, questions). getList awaits
 * a FirstBean under a loading dialog, gives each RecyclerView its models and copies the same data
 * into a matching ArrayList field, because the item click handlers read IDs from those fields by
 * model position. Item clicks and the price entry open WebActivity with a URL built from an id
 * only when FuncHelper.isLogin() is true; otherwise goLogin sends the user to LoginActivity. Data
 * is fetched in doBusiness, again on every onResume and on pull-to-refresh. One shared
 * SpannableStringBuilder is cleared and refilled by several onBind blocks.
 */
package com.telnofen.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.gyf.immersionbar.ImmersionBar
import com.telnofen.NewsActivity
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.activity.LogisticsActivity
import com.telnofen.activity.SearchActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseImmersionFragment
import com.telnofen.bean.FirstBean
import com.telnofen.bean.Info1
import com.telnofen.bean.New
import com.telnofen.bean.Question
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.Sale1
import com.telnofen.bean.Swiper
import com.telnofen.databinding.FragmentFristBinding
import com.telnofen.utils.FuncHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

class FirtstFragment : BaseImmersionFragment<FragmentFristBinding>() {

    /**
     * Shared by the news, sell and question binders; each bind clears it before appending, so it
     * only holds the text of the row being bound at that moment.
     */
    var spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()

    var bannerList: List<Swiper> = ArrayList()
    /**
     * These lists mirror the models of their RecyclerViews and are replaced together with them in
     * getList; the onClick blocks index them with modelPosition, so their order must match what is
     * shown.
     */
    var newsList = ArrayList<New>()
    var quesionList = ArrayList<Question>()
    var sale2 = ArrayList<Sale1>()
    var sale1 = ArrayList<Sale1>()
    var info1 = ArrayList<Info1>()
    var info2 = ArrayList<Info1>()
    var last = 500

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // getList only launches a coroutine and returns at once, so finishRefresh(2000) ends the
        // refresh indicator after 2000 ms whether or not the request has completed yet.
        mBinding.page.onRefresh {
            getList()
            mBinding.page.finishRefresh(2000)
            mBinding.page.showContent(false)
        }

        // Every view listed here is dispatched through onDebouncingClick, which compares the
        // clicked view against these bindings.
        applyDebouncingClickListener(
            mBinding.wuliu,
            mBinding.xinwen,
            mBinding.firstSearch,
            mBinding.buyMore,
            mBinding.newsMore,
            mBinding.zulingMore,
            mBinding.quesionMore,
            mBinding.sellMore,
            mBinding.wuliuMore,
            mBinding.todayPrice
        )
        // News items choose between two layouts per item, and onBind switches on the chosen layout
        // id to fill the matching views.
        mBinding.firstNewsRv.linear().setup {

            // news without a thumbnail use the plain layout
            addType<New>{
                if(thumb==""){
                    R.layout.item_fav_no_pic
                }else{
                    R.layout.item_suggest
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_fav_no_pic -> {
                        val model = getModel<New>()
                        spannableStringBuilder.clear()
                        val span = ForegroundColorSpan(Color.parseColor("#2440B3"))
                        val append =
                            spannableStringBuilder.append("[" + model.category.name + "]" + model.title)
                         // The color span covers the brackets plus the category name: for category
                         // "Coal" the text is "[Coal]Title" and the span runs from 0 to 2+4=6,
                         // coloring "[Coal]"; the bold span then covers the whole text.
                         spannableStringBuilder.setSpan(span, 0, 2+ model.category.name.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, append.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // This layout also holds an avatar view, which news rows hide because they
                        // carry no user.
                        findView<ImageView>(R.id.user_tx).visibility= View.GONE
                        findView<TextView>(R.id.publish_conent).setText(spannableStringBuilder)
                        findView<TextView>(R.id.user_name).setText(model.source)
                        findView<TextView>(R.id.publish_time).setText(model.time_fmt)
                    }

                    R.layout.item_suggest -> {
                        val model = getModel<New>()
                        spannableStringBuilder.clear()
                        val span = ForegroundColorSpan(Color.parseColor("#2440B3"))
                        val append =
                            spannableStringBuilder.append("[" + model.category.name + "]" + model.title)
                        // Same prefix coloring as the plain layout; only the target views differ
                        // and a thumbnail is added.
                        spannableStringBuilder.setSpan(span, 0, 2+ model.category.name.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, append.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findView<TextView>(R.id.content).setText(spannableStringBuilder)
                        findView<TextView>(R.id.fabu_address).setText(model.source)
                        findView<TextView>(R.id.fabu_time).setText(model.time_fmt)
                        // The thumbnail is drawn with corners rounded by a radius of 15 pixels.
                        Glide.with(mActivity).load(model.thumb)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                            .into(findView<ImageView>(R.id.suggest_pic));
                    }
                }
            }
            // Builds the page URL from the id of the news at this position in newsList and ends it
            // with "&"; logged-out users are sent to login instead.
            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/news/index?id=" + newsList.get(modelPosition)
                            .id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }



        // The buy section shows sale2 data, so its click handler reads hash_id from sale2, not
        // sale1.
        mBinding.firstBuyRv.linear().setup {
            addType<Sale1> { R.layout.item_supply }
            onBind {
                val model = getModel<Sale1>()
                findView<TextView>(R.id.content).setText(model.content)
                findView<TextView>(R.id.days).setText("有效期:" + model.valid_days_fmt)
                findView<TextView>(R.id.time).setText("发布日期:" + model.time_fmt)
                // Joins the quality figures into one line, e.g. qnet 5500, st 0.8, mt 10 gives
                // "5500k |硫0.8 |水10".
                findView<TextView>(R.id.supply_option).setText(
                    "${model.qnet}k |硫${model.st} |水${model.mt}"
                )
                // The labels read validity, publish date and intended price, each followed by the
                // preformatted value from the model.
                findView<TextView>(R.id.money).setText("意向价:" + model.price_fmt)
            }
            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/sale/sale?id=" + sale2.get(modelPosition) .hash_id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }

        // The sell section shows sale1 data with a colored district prefix in front of the
        // content.
        mBinding.firstSellRv.linear().setup {
            addType<Sale1> { R.layout.item_supply }
            onBind {
                spannableStringBuilder.clear()
                val model = getModel<Sale1>()
                val append =
                    spannableStringBuilder.append("[" + model.district!!.name + "]" + model.content)
                val span = ForegroundColorSpan(Color.parseColor("#2440B3"))
                // Colors the bracketed district: for district "Shanxi" the text is "[Shanxi]..."
                // and the span covers 0 to 2+6=8, the brackets and the name.
                spannableStringBuilder.setSpan(span, 0, 2+model.district!!.name!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, append.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findView<TextView>(R.id.content).setText(spannableStringBuilder)
                findView<TextView>(R.id.days).setText("有效期:" + model.valid_days_fmt)
                findView<TextView>(R.id.time).setText("发布日期:" + model.time_fmt)
                findView<TextView>(R.id.supply_option).setText(
                    "${model.qnet}k |硫${model.st} |水${model.mt}"
                )
                findView<TextView>(R.id.money).setText("意向价:" + model.price_fmt)
            }
            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/sale/sale?id=" + sale1.get(modelPosition) .hash_id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }

        // Logistics entries reuse the question layout but keep the avatar, loaded with a circle
        // crop, and show the poster's nickname.
        mBinding.firstWuliuRv.linear().setup {
            addType<Info1> { R.layout.item_queson }
            onBind {
                val model = getModel<Info1>()
                findView<TextView>(R.id.publish_conent).setText(model.content)
                Glide.with(mActivity).load(model.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findView<ImageView>(R.id.user_tx));
                findView<TextView>(R.id.publish_time).setText("发布日期:" + model.time_fmt)
                findView<TextView>(R.id.user_name).setText(model.user.nickname)
            }
            // Reads the hash_id from info1, which mirrors this list's models.
            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/index/index?id=" + info1.get(modelPosition).hash_id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }


        mBinding.firstQuesionRv.linear().setup {
            addType<Question> { R.layout.item_queson }
            onBind {
                spannableStringBuilder.clear()
                val model = getModel<Question>()
                // the leading "1" is replaced by the question icon
                spannableStringBuilder.append("1 " + model.content)
                val drawable =
                    resources.getDrawable(R.mipmap.queson)
                drawable.setBounds(0, 0, 45, 45) // 设置图片的高度和宽度
                val imageSpan = ImageSpan(drawable)
                spannableStringBuilder.setSpan(
                    imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                findView<TextView>(R.id.publish_conent).setText(spannableStringBuilder)
                findView<ImageView>(R.id.user_tx).visibility= View.GONE
                // Shows favorite and answer counts, and the second line reads "asked at" followed
                // by the formatted time; the avatar is hidden since questions show no user
                // picture.
                findView<TextView>(R.id.publish_time).setText("${model.fav_count}人收藏 | ${model.ask_count}人回答")
                findView<TextView>(R.id.user_name).setText("提问于"+model.time_fmt)
            }
            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/qa/qa?id=" + quesionList.get(modelPosition).hash_id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }


        // The rental list binds like the logistics list but reads its ids from info2.
        mBinding.firstZulinRv.linear().setup {
            addType<Info1> { R.layout.item_queson }
            onBind {
                val model = getModel<Info1>()
                findView<TextView>(R.id.publish_conent).setText(model.content)
                Glide.with(mActivity).load(model.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findView<ImageView>(R.id.user_tx));
                findView<TextView>(R.id.publish_time).setText("发布日期:" + model.time_fmt)
                findView<TextView>(R.id.user_name).setText(model.user.nickname)
            }

            onClick(R.id.itemClick) {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "http://m.platform.example/#/pages/index/index?id=" + info2.get(modelPosition).hash_id + "&"
                    )
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }
    }

    override fun initImmersionBar() {
        // titleBar keeps the bg view clear of the transparent status bar so the header is not
        // drawn under it.
        ImmersionBar.with(this)
            .titleBar(mBinding.bg)
            .statusBarColor("#00000000") //透明状态栏
            .init();
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun doBusiness() {
        // Also called from onResume, so the home data is requested on each resume as well.
        getList()
    }

    /**
     * Logistics and news each have two triggers, the "more" button and the image shortcut, and
     * both open the same activity.
     */
    override fun onDebouncingClick(view: View?) {
        if (view == mBinding.wuliuMore || view == mBinding.wuliu) {
            startActivity(Intent(mActivity, LogisticsActivity::class.java))
        } else if (view == mBinding.newsMore || view == mBinding.xinwen) {
            startActivity(Intent(mActivity, NewsActivity::class.java))
        } else if (view == mBinding.firstSearch) {
            startActivity(Intent(mActivity, SearchActivity::class.java))
        } else if (view == mBinding.buyMore) {
            // The buy, sell, question and rental "more" buttons start nothing here; they post a
            // RefreshEventBean with 88 and a section key on the default EventBus.
            EventBus.getDefault().post(RefreshEventBean(88, "buy"))
        } else if (view == mBinding.sellMore) {
            EventBus.getDefault().post(RefreshEventBean(88, "sale"))
        } else if (view == mBinding.quesionMore) {
            EventBus.getDefault().post(RefreshEventBean(88, "quesion"))
        } else if (view == mBinding.zulingMore) {
            EventBus.getDefault().post(RefreshEventBean(88, "zuling"))
        }else if(view==mBinding.todayPrice){
            // Uses today_price_url, which getList sets from the first col2 entry; the button is
            // hidden when col2 is empty.
            if(FuncHelper.isLogin()){
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra(
                    "url",today_price_url+"&"
                )
                startActivity(intent)
            }else{
                goLogin()
            }

        }
    }

    /**
     * Written only by getList when col2 has entries; an empty col2 leaves the previous value in
     * place.
     */
    var today_price_url=""
    fun getList() {
        // scopeDialog shows a loading dialog while the block runs; if await throws, the rest of
        // the block is skipped and none of the views below change.
        scopeDialog {

            val bean = Get<FirstBean>("https://api.platform.example/api/aggregation/index").await()
            // col1 is read by position: entry 1 feeds the news shortcut and entry 0 the logistics
            // shortcut, so at least two entries are expected.
            Glide.with(mActivity) .load(bean.col1.get(1).src).into(mBinding.xinwen)
            Glide.with(mActivity).load(bean.col1.get(0).src).into(mBinding.wuliu)
            if(!bean.col2.isEmpty()){
                mBinding.todayPrice.visibility=View.VISIBLE
                // Only the first col2 entry is used, for both the label and the URL.
                mBinding.mtPrice.text = bean.col2.get(0).title
                today_price_url=bean.col2.get(0).url
            }else{
                mBinding.todayPrice.visibility=View.GONE
            }

            // the click handlers index these lists by model position, so they mirror the shown models
            mBinding.firstNewsRv.models = bean.news
            newsList.clear()
            newsList.addAll(bean.news)
            // Each list is given its models and its mirror list in the same step, so positions in
            // the adapter and the mirror stay aligned.
            mBinding.firstBuyRv.models = bean.sale2
            sale2.clear()
            sale2.addAll(bean.sale2)
            mBinding.firstSellRv.models = bean.sale1
            sale1.clear()
            sale1.addAll(bean.sale1)
            mBinding.firstWuliuRv.models = bean.info1
            info1.clear()
            info1.addAll(bean.info1)
            mBinding.firstZulinRv.models=  bean.info2
            info2.clear()
            info2.addAll(bean.info2)
            mBinding.firstQuesionRv.models  = bean.question
            quesionList.clear()
            quesionList.addAll(bean.question)
            bannerList = bean.swiper
            // The banner is set up again on every load, adding a lifecycle observer, indicator and
            // a new adapter over the latest swiper list each time.
            mBinding.viewpage.addBannerLifecycleObserver(mActivity)
                .setIndicator(CircleIndicator(mActivity))
                .isAutoLoop(true)
                .setAdapter(object : BannerImageAdapter<Swiper?>(bannerList) {
                    // Loads each banner image with corners rounded by 20 pixels; a null item
                    // passes a null source to Glide.
                    override fun onBindView(holder: BannerImageHolder?, data: Swiper?, position: Int, size: Int) {
                        Glide.with(mActivity)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .load(data?.src)
                            .into(holder!!.imageView)
                    }

                })
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetching here means coming back from WebActivity, login or any other screen reloads
        // all sections.
        doBusiness()
    }

    fun goLogin() {
        // Toast text asks the user to log in first.
        ToastUtils.showLong("请先登录")
        val intent = Intent(
            mActivity,
            LoginActivity::class.java
        )
        // NEW_TASK together with CLEAR_TASK clears the current task, so the activity hosting this
        // fragment is finished and LoginActivity becomes the root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
