/*
 * Shows search results for a keyword passed in by intent, with a horizontal category strip above a
 * paged list that can hold sale, info, question or news rows. At startup, getType loads the
 * categories and getList loads the first page of results. After that, editing the text, pressing
 * search, pull-to-refresh and load-more all set page and keywords and then call getList again.
 * getList reads type to pick which request to send and which list to fill. Each of those lists
 * keeps every page loaded so far until a first-page load clears it.
 */
package com.telnofen.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.activity.login.LoginActivity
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
import com.telnofen.databinding.ActivitySearchResultBinding
import kotlinx.coroutines.job

/**
 * Holds one accumulating list per result kind. Only the list matching the current type is refilled
 * and bound to favRv.
 */
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {
    /**
     * Replaced as a whole by getType rather than updated in place.
     */
    var titleList = arrayListOf<MyFavTitleData>()
    val info1 = arrayListOf<Info1>()
    var lenth = 0
    val sale1 = arrayListOf<Sale1>()
    val quesion = arrayListOf<Question>()
    val news = arrayListOf<New>()
    /**
     * 1-based page for the next request. Refresh, search and text edits reset it to 1, load-more
     * adds 1, and a failed request with page above 1 takes 1 back off.
     */
    var page = 1
    public override fun initData(bundle: Bundle?) {
        // The "content" extra is required, because the !! throws when it is missing.
        keywords = intent.getStringExtra("content")!!
    }
    /**
     * Picks the branch in getList. A value other than the six strings matched there sends no
     * request and leaves the list as it is.
     */
    var type="sale1"
    var infoType="sale"
    var id=1
    var spannableStringBuilder= SpannableStringBuilder()
    var keywords=""
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(mBinding.ivBack,mBinding.btnSearch)
        // The watcher is added after this setText, so filling in the initial keyword does not
        // trigger an extra getList before doBusiness runs.
        mBinding.searchContent.setText(keywords)
        mBinding.searchContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Fires on every change to the text, so each keystroke starts a new first-page search
            // with the current text.
            override fun afterTextChanged(p0: Editable?) {
                this@SearchResultActivity.page=1
                this@SearchResultActivity.keywords =mBinding.searchContent.text.toString()
                getList()
            }
        })
        //分类
        mBinding.titlerv.linear(RecyclerView.HORIZONTAL).setup {
            addType<MyFavTitleData>(R.layout.address_layout)
            onBind(TitleBinder)
            onClick(R.id.tv_address, block = TitleClickHandler(this@SearchResultActivity))
        }
        //下拉刷新
        mBinding.page.onRefresh {
            this@SearchResultActivity.page=1
            getList()
            // The refresh indicator is finished right after getList is launched, whatever the
            // outcome of the request.
            finishRefresh(2000)
        }
        mBinding.page.onLoadMore {
            // With page at 2 this asks for page 3. If that load fails, the completion handler in
            // getList puts page back to 2.
            this@SearchResultActivity.page+=1
            getList()
            finishLoadMore(2000)
        }
        // Each result class has its own addType entry. Binding and clicks go to shared handlers
        // that are given this activity.
        mBinding.favRv.linear().setup {
            addType<New>(NewLayoutPicker)
            addType<Sale1>(SaleLayoutPicker(this@SearchResultActivity))//需要区分sale类型
            addType<Info1>(InfoLayoutPicker)
            addType<Question>(QuestionLayoutPicker(R.layout.item_fav_queson))
            onBind(ListItemBinder(this@SearchResultActivity))
            onClick(R.id.itemClick, block = SearchResultItemClickHandler(this@SearchResultActivity, this))
        }
    }
    /**
     * getType and getList each launch their own scope, so the categories and the first results may
     * arrive in either order.
     */
    override fun doBusiness() {
        getType()
        getList()
    }
    override fun onDebouncingClick(view: View) {
        when(view){
            mBinding.ivBack->{
                finish()
            }
            mBinding.btnSearch->{//搜索
                this@SearchResultActivity.page=1
                this@SearchResultActivity.keywords =mBinding.searchContent.text.toString()
                getList()
            }
        }
    }
    private fun getType(){
        scopeDialog {
            val item = Get<FavTitleData>("https://api.listing-search.example/api/category", block = FavKeysRequestBlock).await()
            // Marks the first category as selected. This assumes the response has at least one
            // category, because get(0) throws on an empty list.
            item.fav.get(0).select=1
            this@SearchResultActivity.titleList = ArrayList(item.fav)
            mBinding.titlerv.setModels(titleList)
        }
    }
    /**
     * Page 1 replaces the chosen list and later pages append to it. The whole accumulated list is
     * then bound. For example, 10 rows on page 1 plus 10 on page 2 binds 20.
     */
    fun getList(){
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            when(this@SearchResultActivity.type){
                "info1","info2"->{
                    val item = Get<MyFavInfo1>("https://api.listing-search.example/api/query/search",
                        block = if (this@SearchResultActivity.type=="info1") SearchInfo1Params(this@SearchResultActivity) else SearchInfo2Params(this@SearchResultActivity)).await()
                    if(page==1){
                        info1.clear()
                    }
                    info1.addAll(item.list)
                    // Emptiness is checked on the accumulated list, so an empty later page still
                    // leaves the earlier rows on screen.
                    if(info1.isEmpty()){
                        mBinding.page.visibility=View.GONE
                        mBinding.empty.empty.visibility=View.VISIBLE
                    }else{
                        mBinding.page.visibility=View.VISIBLE
                        mBinding.empty.empty.visibility=View.GONE
                        mBinding.favRv.setModels(info1)
                    }
                }
                "sale1","sale2"->{
                    val item = Get<MyFavSale1>("https://api.listing-search.example/api/query/search",
                        block = if (this@SearchResultActivity.type=="sale1") SearchSale1Params(this@SearchResultActivity) else SearchSale2Params(this@SearchResultActivity)).await()
                    if(page==1){
                        sale1.clear()
                    }
                    sale1.addAll(item.list)
                    // Same page, append and empty handling as the info branch, applied to sale1.
                    if(sale1.isEmpty()){
                        mBinding.page.visibility=View.GONE
                        mBinding.empty.empty.visibility=View.VISIBLE
                    }else{
                        mBinding.page.visibility=View.VISIBLE
                        mBinding.empty.empty.visibility=View.GONE
                        mBinding.favRv.setModels(sale1)
                    }
                }
                "question"->{
                    // Questions and news are searched without a type, so the selected category
                    // id does not affect them.
                    val item = Get<MyFavQue>("https://api.listing-search.example/api/query/search", block = SearchQuestionParams(this@SearchResultActivity)).await()
                    if(page==1){
                        quesion.clear()
                    }
                    // Same accumulation as the other branches, using the question list.
                    quesion.addAll(item.list)
                    if(quesion.isEmpty()){
                        mBinding.page.visibility=View.GONE
                        mBinding.empty.empty.visibility=View.VISIBLE
                    }else{
                        mBinding.page.visibility=View.VISIBLE
                        mBinding.empty.empty.visibility=View.GONE
                        mBinding.favRv.setModels(quesion)
                    }
                }
                "news"->{
                    val item = Get<MyFavNews>("https://api.listing-search.example/api/query/search", block = SearchNewsParams(this@SearchResultActivity)).await()
                    if(page==1){
                        news.clear()
                    }
                    // Same accumulation as the other branches, using the news list.
                    news.addAll(item.list)
                    if(news.isEmpty()){
                        mBinding.page.visibility=View.GONE
                        mBinding.empty.empty.visibility=View.VISIBLE
                    }else{
                        mBinding.page.visibility=View.VISIBLE
                        mBinding.empty.empty.visibility=View.GONE
                        mBinding.favRv.setModels(news)
                    }
                }
            }
        }
    }

    //去登录
    fun goLogin() {
        ToastUtils.showLong( "请先登录")
        val intent = Intent(mActivity, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current task's activities, this one
        // included, so the login screen starts on its own.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
