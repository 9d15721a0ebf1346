/*
 * Search screen: shows saved search history as tappable tags, a ranked list of hot suggestions
 * fetched from the server, and a search box. History is kept in preferences as the string form of
 * a list. initView parses that string into historyList, and the search and delete buttons update
 * both the list and the stored string. Tapping a tag or searching opens SearchResultActivity with
 * the term. Tapping a suggestion opens it in WebActivity for logged-in users and otherwise sends
 * them to login, and doBusiness loads the suggestions after the views are set up.
 */
package com.telnofen.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseActivity
import com.telnofen.bean.SuggestInfoData
import com.telnofen.databinding.ActivitySearchBinding
import com.telnofen.utils.FuncHelper
import com.telnofen.utils.SPStaticUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * In-memory search history, with new searches inserted at the front; the flow layout's adapter
     * reads this same list.
     */
    var historyList = ArrayList<String>()
    /**
     * Scratch counter used only in the suggestion binder to turn a row position into a displayed
     * rank.
     */
    var i: Int = 0
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(mBinding.deleteSearch, mBinding.ivBack, mBinding.btnSearch, mBinding.deleteSearch)
        // The stored value is the toString of historyList, written when a search is made.
        val historyStr = SPStaticUtils.getString("historySearch")
        //流式布局
        val mInflater = LayoutInflater.from(mActivity)
        if (historyStr.length > 0) {
            mBinding.searchHistory.visibility = View.VISIBLE
            // Strips the brackets and every space, then splits on commas; for "[cats, dog food]"
            // this gives "cats" and "dogfood".
            var strArray = historyStr.replace("[", "").replace("]", "").replace(" ", "").split(",")
            for (str in strArray) {
                historyList.add(str)
            }
            // The adapter holds historyList itself, so later changes to the list appear after
            // notifyDataChanged.
            mBinding.idFlowlayout.setAdapter(object : TagAdapter<String?>(historyList) {

                override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                    val tv = mInflater.inflate(R.layout.tv,  mBinding.idFlowlayout, false) as TextView
                    tv.setText(t)
                    return tv
                }
            })
            mBinding.idFlowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    val intent = Intent(mActivity, SearchResultActivity::class.java)
                    intent.putExtra("content", historyList.get(position))
                    startActivity(intent)
                    return true
                }
            })
        } else {
            mBinding.searchHistory.visibility = View.GONE
        }
        mBinding.suggestRv.linear().setup {
            addType<SuggestInfoData>(R.layout.item_search_suggest)
            onBind {
                val item = getModel<SuggestInfoData>()
                // 前三条使用不同的序号背景
                i = modelPosition
                when (i++) {
                    // Positions 0 to 2 get their own image backgrounds with white text, and later
                    // rows get a grey background.
                    0 -> {
                        findView<TextView>(R.id.suggest_num).setText(i.toString())
                        findView<TextView>(R.id.suggest_num).setBackgroundResource(R.mipmap.juxing1)
                        findView<TextView>(R.id.suggest_num).setTextColor(Color.parseColor("#ffffff"))
                    }

                    1 -> {
                        findView<TextView>(R.id.suggest_num).setText(i.toString())
                        findView<TextView>(R.id.suggest_num).setBackgroundResource(R.mipmap.juxing2)
                        findView<TextView>(R.id.suggest_num).setTextColor(Color.parseColor("#ffffff"))
                    }

                    2 -> {
                        findView<TextView>(R.id.suggest_num).setText(i.toString())
                        findView<TextView>(R.id.suggest_num).setBackgroundResource(R.mipmap.juxing3)
                        findView<TextView>(R.id.suggest_num).setTextColor(Color.parseColor("#ffffff"))
                    }

                    else -> {
                        findView<TextView>(R.id.suggest_num).setText(i.toString())
                        findView<TextView>(R.id.suggest_num).setBackgroundColor(Color.parseColor("#F6F6F6"))
                        findView<TextView>(R.id.suggest_num).setTextColor(Color.parseColor("#666666"))
                    }
                }
                findView<TextView>(R.id.suggest_content).setText(item.title)
            }
            onClick(R.id.itemClick) {
                // Suggestions open only when logged in; otherwise goLogin replaces this screen's
                // task with the login screen.
                if (FuncHelper.isLogin()){
                    var intent = Intent(mActivity, WebActivity::class.java)
                    // The item's id is passed as a query parameter on the page address.
                    intent.putExtra("url", "http://m.newsapp.example/#/pages/news/index?id=" + getModel<SuggestInfoData>(modelPosition).id + "&")
                    startActivity(intent)
                }else{
                    goLogin()
                }
            }
        }
    }

    /**
     * Called after setup to fill the suggestion list.
     */
    override fun doBusiness() {
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.btnSearch -> {
                // Blank or whitespace-only input is ignored, although the untrimmed text is what
                // gets stored and sent.
                if (mBinding.searchContent.getText().trim().length > 0) {
                    // With 11 stored terms, the one at index 9 is removed before the new term goes
                    // in at index 0.
                    if (historyList.size > 10) {
                        historyList.removeAt(9)
                    }
                    historyList.add(0, mBinding.searchContent.getText().toString())
                    // Saved in the bracketed, comma-separated form that initView parses.
                    SPStaticUtils.put("historySearch", historyList.toString())
                    // The safe call does nothing when no adapter was set because the history was
                    // empty when the screen opened.
                    mBinding.idFlowlayout.adapter?.notifyDataChanged()
                    val intent = Intent(mActivity, SearchResultActivity::class.java)
                    intent.putExtra("content", mBinding.searchContent.getText().toString())
                    startActivity(intent)

                }
            }

            mBinding.ivBack -> {
                finish()
            }

            mBinding.deleteSearch -> {
                // Clears both the stored string and the in-memory list, then hides the history
                // section.
                SPStaticUtils.remove("historySearch")
                historyList.clear()
                mBinding.searchHistory.visibility = View.GONE
            }
        }
    }

    fun getList() {
        // Runs the request in a coroutine scope that shows a loading dialog until it finishes; the
        // result replaces the list's models.
        scopeDialog {
            var result = Get<List<SuggestInfoData>>("https://api.newsapp.example/api/news/hot") {
                // Requests a limit of 10 hot items.
                param("limit","10")
            }.await()
            mBinding.suggestRv.setModels(result)
        }
    }

    fun goLogin(){
        ToastUtils.showLong("请先登录")
        val intent = Intent(mActivity, LoginActivity::class.java)
        // Clearing the task and starting a new one leaves the login screen as the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
