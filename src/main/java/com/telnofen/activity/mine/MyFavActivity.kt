package com.telnofen.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.base.BaseActivity
import com.telnofen.bean.FavTitleData
import com.telnofen.bean.Info1
import com.telnofen.bean.MyFavInfo1
import com.telnofen.bean.MyFavNews
import com.telnofen.bean.MyFavQue
import com.telnofen.bean.MyFavSale1
import com.telnofen.bean.MyFavTitleData
import com.telnofen.bean.New
import com.telnofen.bean.Question
import com.telnofen.bean.Sale1
import com.telnofen.databinding.ActivityMyFavBinding

class MyFavActivity : BaseActivity<ActivityMyFavBinding>() {
    var titleList: ArrayList<MyFavTitleData> = ArrayList()
    val info1: ArrayList<Info1> = ArrayList()
    val sale1: ArrayList<Sale1> = ArrayList()
    val quesion: ArrayList<Question>  = ArrayList()
    val news: ArrayList<New>  = ArrayList()
    var page: Int = 1
    var type: String = "sale1"
    var spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
    override fun initData(bundle: Bundle?) {
            // The launching Intent must carry a "fav" string extra; without it the non-null
            // assertion throws before the view is built.
            type = intent.getStringExtra("fav")!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的收藏"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.titlerv.linear(RecyclerView.HORIZONTAL).setup {
            addType<MyFavTitleData>(R.layout.address_layout)
            onBind {
                with<MyFavTitleData>()?.let {
                    findView<TextView>(R.id.tv_address)?.text = it.text
                    if (it.select==1){
                        findView<TextView>(R.id.tv_address)?.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.default_primary))
                        findView<TextView>(R.id.tv_address)?.setTextColor(ContextCompat.getColor(context,
                                R.color.bg_ffffff))
                    }else{
                        findView<TextView>(R.id.tv_address)?.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.bg_ffffff))
                        findView<TextView>(R.id.tv_address)?.setTextColor(ContextCompat.getColor(context,
                            R.color.default_primary))
                    }
                }
            }
            R.id.tv_address.onClick {
                // 点击标题
                currentModelOrNullIndex?.let {
                    // Tab positions map to type strings in a fixed order, so the server's category
                    // list must arrive in this same order. For example, tapping the third tab
                    // (index 2) loads "info1".
                    when(it){
                        0->{
                            type = "sale1"
                        }
                        1->{
                            type = "sale2"
                        }
                        2->{
                            type = "info1"
                        }
                        3->{
                            type = "info2"
                        }
                        4->{
                            type = "news"
                        }
                        5->{
                            type = "question"
                        }
                    }

                    // All flags are cleared before one is set, so exactly one tab is highlighted.
                    // Reassigning models redraws the strip with the new colours.
                    for (i in titleList.indices){
                        titleList[i].select=0
                    }
                    titleList[it].select = 1
                    // A new tab always starts again from the first page, which also makes getList
                    // clear the old rows.
                    page = 1
                    mBinding.titlerv.models = titleList
                    getList()
                }
            }
        }
        mBinding.page.onRefresh {
            page = 1
           getList()
            // finishRefresh and finishLoadMore are called right after getList launches, so the
            // indicator is dismissed on a 2000 ms delay rather than when the data arrives.
            finishRefresh(2000)
        }
        mBinding.page.onLoadMore {
            // page is 1-based and only grows here; each load-more appends the next page to the
            // current list.
            page++
            getList()
            finishLoadMore(2000)
        }
        mBinding.favRv.linear().setup {
            addType<New> { R.layout.item_fav_info }
            addType<Sale1> { R.layout.item_fav_info }
            addType<Info1> { R.layout.item_fav_info }
            addType<Question>(R.layout.item_fav_queson)
            // Each with<T>() returns null for any other model type, so only the block for the
            // bound row's class runs.
            onBind {
                with<Question>()?.let {
                    findView<TextView>(R.id.tv_question)?.text = it.title
                    findView<TextView>(R.id.tv_date)?.text =  it.times
                    // A null views or favorite_num count is shown as "0".
                    findView<TextView>(R.id.tv_number)?.text = (it.views?:0).toString()
                    findView<TextView>(R.id.tv_collect)?.text = (it.favorite_num?:0).toString()
                }
                with<Info1>()?.let {
                    findView<TextView>(R.id.infoTitle)?.text = it.title
                    findView<TextView>(R.id.tv_date)?.text =   it.times
                    findView<TextView>(R.id.tv_number)?.text = (it.views?:0).toString()
                    findView<TextView>(R.id.tv_collect)?.text = (it.favorite_num?:0).toString()
                    // A null cover falls back to the image stored by
                    // SharedPreferencesUtil.readImgs().
                    findView<ImageView>(R.id.iv_info)?.loadCoil(it.cover?: SharedPreferencesUtil.readImgs())
                    // A null label shows tag 0.
                    findView<TagTextView>(R.id.tagView)?.setText(it.label?.toInt()?:0)
                }
                with<Sale1>()?.let {
                    findView<TextView>(R.id.infoTitle)?.text = it.title
                    findView<TextView>(R.id.tv_date)?.text =  it.times
                    findView<TextView>(R.id.tv_number)?.text = (it.views?:0).toString()
                    findView<TextView>(R.id.tv_collect)?.text = (it.favorite_num?:0).toString()
                    findView<ImageView>(R.id.iv_info)?.loadCoil(it.cover?: SharedPreferencesUtil.readImgs())
                    findView<TagTextView>(R.id.tagView)?.setText(it.label?.toInt()?:0)
                }

                with<New>()?.let {
                    findView<TextView>(R.id.infoTitle)?.text =it.title
                    findView<TextView>(R.id.tv_date)?.text = it.times
                    findView<TextView>(R.id.tv_number)?.text = (it.views?:0).toString()
                    findView<TextView>(R.id.tv_collect)?.text = (it.favorite_num?:0).toString()
                    findView<ImageView>(R.id.iv_info)?.loadCoil(it.cover?: SharedPreferencesUtil.readImgs())
                    findView<TagTextView>(R.id.tagView)?.setText(it.label?.toInt()?:0)
                }
            }
            onLongClick(R.id.itemClick) {
                MessageDialogUtil.canclefavDialog(this@MyFavActivity,object : MessageDialogUtil.IMessageClickListener{
                    override fun Click() {
                        // modelPosition indexes the list that matches the current type. This holds
                        // because favRv.models is always assigned that same list in getList.
                        when(type){
                            "info1"->{
                                // The row is removed and the list rebound right after cancleFav
                                // launches, without waiting for the request to finish. A null id
                                // is sent as 0.
                                cancleFav(info1[modelPosition].id?:0)
                                info1.removeAt(modelPosition)
                                mBinding.favRv.models = info1
                            }
                            "info2"->{
                                cancleFav(info1[modelPosition].id?:0)
                                info1.removeAt(modelPosition)
                                mBinding.favRv.models = info1
                            }
                            "sale1"->{
                                cancleFav(sale1[modelPosition].id?:0)
                                sale1.removeAt(modelPosition)
                                mBinding.favRv.models = sale1
                            }
                            "news"->{
                                cancleFav(news[modelPosition].id?:0)
                                news.removeAt(modelPosition)
                                mBinding.favRv.models = news
                            }
                            "question"->{
                                cancleFav(quesion[modelPosition].id?:0)
                                quesion.removeAt(modelPosition)
                                mBinding.favRv.models = quesion
                            }
                        }
                    }

                })
            }
            onClick(R.id.itemClick) {
                when(type){
                    "info1"->{
                        startActivity(Intent(this@MyFavActivity,InfomationDetailActivity::class.java).putExtra("id",info1[modelPosition].id).putExtra("answerId",info1[modelPosition].id).putExtra("detail",2))
                    }
                    "info2"->{
                        // This branch matches "info1" except that it passes detail 1 instead of 2.
                        startActivity(Intent(this@MyFavActivity,InfomationDetailActivity::class.java).putExtra("id",info1[modelPosition].id).putExtra("answerId",info1[modelPosition].id).putExtra("detail",1))
                    }
                    "sale1"->{
                        startActivity(Intent(this@MyFavActivity,DetailActivity::class.java).putExtra("id",sale1[modelPosition].id).putExtra("answerId",sale1[modelPosition].id).putExtra("detail",3))
                    }
                    "sale2"->{

                    }
                    "news"->{
                        startActivity(Intent(this@MyFavActivity,NewsDetailActivity::class.java).putExtra("id",news[modelPosition].id).putExtra("answerId",news[modelPosition].id).putExtra("detail",2))
                    }
                    "question"->{
                        // Questions pass only "answerId", while the other types pass the same id
                        // under both "id" and "answerId".
                        startActivity(Intent(this@MyFavActivity, AnswerDetailActivity::class.java).putExtra("answerId",quesion[modelPosition].id?:0).putExtra("detail",4))
                    }
                }
            }
        }
    }

    /**
     * The category list and the first page are each requested in their own scopeDialog. Either
     * request may finish first, and the list does not depend on the tabs having loaded.
     */
    override fun doBusiness() {
        getType_2()
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> {
               finish()
            }

        }
    }
    fun getType_2()  {
        scopeDialog {
            val data = Get<FavTitleData>("https://api.favapp.example/api/category").await()
            // Only "sale1" and "sale2" mark a starting tab here; for any other type no tab is
            // highlighted at first. The "sale2" branch needs at least two categories in the list.
            if (type == "sale1") data.fav[0].select = 1
            if (type == "sale2") data.fav[1].select = 1
            // The cast requires fav to be an ArrayList at runtime, because titleList is typed as
            // one.
            titleList=data.fav as ArrayList<MyFavTitleData>
            mBinding.titlerv.models = titleList
        }
    }

    fun getList() {
        scopeDialog {
            when (type) {
                "info1" -> {
                   val result = Get<MyFavInfo1>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    // Page 1 replaces the list and later pages append to it. For example, page 1
                    // with 10 items and then page 2 with 10 items leaves 20 rows.
                    if (page==1)  info1.clear()
                    info1.addAll(result.list)
                    // When the combined list is empty, the refresh container is hidden and the
                    // empty view is shown. In that case models is not reassigned, so the adapter
                    // keeps its previous rows behind the hidden container.
                    if (info1.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = info1
                    }
                }
                "info2" -> {

                    val result = Get<MyFavInfo1>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    // The same clear-then-append rule as "info1", applied to the shared info1
                    // list.
                    if (page==1) {
                        info1.clear()
                    }
                    info1.addAll(result.list)
                    if (info1.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = info1
                    }
                }
                "sale1" -> {

                    val result = Get<MyFavSale1>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    if (page==1)   sale1.clear()
                    sale1.addAll(result.list)
                    if (sale1.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = sale1
                    }

                }
                "sale2" -> {

                    val result = Get<MyFavSale1>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    // "sale2" fills the same sale1 list with MyFavSale1 pages.
                    if (page==1)  sale1.clear()
                    sale1.addAll(result.list)
                    if (sale1.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = sale1
                    }
                }
                "question" -> {
                    val result = Get<MyFavQue>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    if (page==1)    quesion.clear()
                    quesion.addAll(result.list)
                    if (quesion.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = quesion
                    }
                }
                "news" -> {

                    val result = Get<MyFavNews>("https://api.favapp.example/api/favorite/list") {
                        param("type", type)
                        param("page", page)
                    }.await()
                    if (page==1)  news.clear()
                    news.addAll(result.list)
                    if (news.isEmpty()){
                        mBinding.page.visibility = View.GONE
                        mBinding.empty.empty.visibility = View.VISIBLE
                    }else{
                        mBinding.page.visibility = View.VISIBLE
                        mBinding.empty.empty.visibility = View.GONE
                        mBinding.favRv.models = news
                    }
                }
            }
        }
    }

    /**
     * Runs the cancel request inside a dialog-bound scope, so a loading dialog is shown while it
     * runs.
     */
    fun cancleFav(id: Int) {
        scopeDialog {
            cancleFavRequest(id)
        }
    }
}
