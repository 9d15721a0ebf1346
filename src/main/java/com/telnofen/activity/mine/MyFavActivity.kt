/*
 * Shows the user's favourites of one kind, chosen by the Intent's "fav" extra, in a paged vertical
 * list with a horizontal row of category tabs above it. getType loads the tabs and marks the first
 * or second one as selected for the two sale kinds. getList loads one page for the current type
 * into the list that matches it, clearing that list on page 1 and appending otherwise, then shows
 * either the list or the empty view. Pull-to-refresh resets page to 1 and load-more advances it,
 * and both then call getList, so the page counter and the per-kind lists are the state these calls
 * share. cancleFav runs a cancel request and then the caller's callback.
 */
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
import kotlinx.coroutines.job

class MyFavActivity : BaseActivity<ActivityMyFavBinding>() {
    var titleList: ArrayList<MyFavTitleData> = ArrayList()
    /**
     * There is one list per item kind, and the lists keep their items across load-more calls.
     * getList adds each page to the list for the current type and then points favRv at that list.
     */
    val info1: ArrayList<Info1> = ArrayList()
    val sale1: ArrayList<Sale1> = ArrayList()
    val quesion: ArrayList<Question>  = ArrayList()
    val news: ArrayList<New>  = ArrayList()
    /**
     * This is the 1-based page of the current list. Refresh sets it to 1, and getList clears the
     * matching list whenever it is 1.
     */
    var page: Int = 1
    /**
     * initData replaces this default with the "fav" extra, and getType and getList choose their
     * branch by it. A value that matches no branch of getList loads nothing and leaves both views
     * as they are.
     */
    var type: String = "sale1"
    var spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
    override fun initData(bundle: Bundle?) {
            // The !! means the Intent must carry a string "fav" extra; without one, a
            // NullPointerException is thrown here.
            type = intent.getStringExtra("fav")!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的收藏"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.titlerv.linear(RecyclerView.HORIZONTAL).setup {
            addType<MyFavTitleData>(R.layout.address_layout)
            onBind(MyFavTitleOnBind)
            onClick(R.id.tv_address, block = MyFavTitleOnClick(this@MyFavActivity))
        }
        mBinding.page.onRefresh {
            page = 1
           getList()
            // getList only launches its coroutine and returns at once, so the indicator closes
            // 2000 ms later whether or not the request has finished.
            finishRefresh(2000)
        }
        mBinding.page.onLoadMore {
            // page is 1-based and only grows here (a failed load steps it back); each load-more
            // appends the next page to the current list.
            page++
            getList()
            finishLoadMore(2000)
        }
        mBinding.favRv.linear().setup {
            addType<New>(NewItemLayout)
            addType<Sale1>(SaleItemLayout)
            addType<Info1>(InfoItemLayout)
            addType<Question>(QuestionItemLayout(R.layout.item_fav_queson))
            onBind(FavItemBinder(this@MyFavActivity))
            onLongClick(R.id.itemClick, block = MyFavActivityLongClick(this@MyFavActivity))
            onClick(R.id.itemClick, block = MyFavActivityClick(this@MyFavActivity))
        }
    }

    override fun doBusiness() {
        getType()
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.toolbar.llBack -> {
               finish()
            }

        }
    }
    fun getType()  {
        scopeDialog {
            val data = Get<FavTitleData>("https://api.favapp.example/api/category", block = MyFavTypeParams).await()
            // The selected tab follows type: sale1 marks the first entry and sale2 the second, so
            // fav needs at least two entries when type is sale2. For other types every entry keeps
            // the select value it was sent with.
            if (type == "sale1") data.fav[0].select = 1
            if (type == "sale2") data.fav[1].select = 1
            titleList=data.fav as ArrayList<MyFavTitleData>
            mBinding.titlerv.models = titleList
        }
    }

    fun getList() {
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            when (type) {
                "info1" -> {
                   val result = Get<MyFavInfo1>("https://api.favapp.example/api/favorite/list", block = MyFavInfo1Params(this@MyFavActivity)).await()
                    if (page==1)  info1.clear()
                    info1.addAll(result.list)
                    // The empty check runs on the accumulated list, not on this page alone. If
                    // page 1 gave 10 items and page 2 gives none, the list stays visible with its
                    // 10 items.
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

                    // info2 differs from info1 only in its params block, and both fill and show
                    // the same info1 list.
                    val result = Get<MyFavInfo1>("https://api.favapp.example/api/favorite/list", block = MyFavInfo2Params(this@MyFavActivity)).await()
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

                    val result = Get<MyFavSale1>("https://api.favapp.example/api/favorite/list", block = MyFavSale1Params(this@MyFavActivity)).await()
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

                    // sale2 differs from sale1 only in its params block, and both share the sale1
                    // list.
                    val result = Get<MyFavSale1>("https://api.favapp.example/api/favorite/list", block = MyFavSale2Params(this@MyFavActivity)).await()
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
                    val result = Get<MyFavQue>("https://api.favapp.example/api/favorite/list", block = MyFavQuestionParams(this@MyFavActivity)).await()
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

                    val result = Get<MyFavNews>("https://api.favapp.example/api/favorite/list", block = MyFavNewsParams(this@MyFavActivity)).await()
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
     * runs; cancelled follows a successful answer.
     */
    fun cancleFav(id: Int, cancelled: () -> Unit) {
        scopeDialog {
            with(CancleFavCoroutine(id)) { invokeSuspend() }
            cancelled()
        }
    }
}
