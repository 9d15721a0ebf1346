/*
 * Shows a news screen with a horizontal row of category tabs above a paged, searchable list of
 * articles. doBusiness loads the categories and the first page. Tab clicks, the search and clear
 * buttons, emptying the search field, pull-to-refresh and load-more each change the shared type,
 * page or keyword state and then call getList. getList fetches one page for the current category,
 * page number and search text, then either replaces or extends infoList before handing it to the
 * list adapter. Tapping an article opens it in WebActivity for a logged-in user; otherwise the
 * user is sent to LoginActivity.
 */
package com.telnofen

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseActivity
import com.telnofen.bean.NewsData
import com.telnofen.bean.NewsInfoData
import com.telnofen.bean.NewsListData
import com.telnofen.bean.NewsTitle
import com.telnofen.databinding.ActivityNewsBinding
import com.telnofen.utils.FuncHelper
import kotlinx.coroutines.job

class NewsActivity : BaseActivity<ActivityNewsBinding>() {

    /**
     * Category id sent as the "type" query parameter; it changes only when a tab is clicked.
     */
    var type: Int = 0
    /**
     * Tab models; after getType or a tab click exactly one has select set to 1, and the binder
     * draws that one highlighted.
     */
    var titleList = ArrayList<NewsTitle>()
    /**
     * Articles accumulated across loaded pages; the item click handler indexes it by
     * modelPosition, so it must stay in step with the models given to infoRv.
     */
    var infoList = ArrayList<NewsInfoData>()
    /**
     * 1-based page number; every reset to 1 makes getList replace infoList rather than append to
     * it.
     */
    var page = 1
    /**
     * One builder is reused for every bound row, so it is cleared before each title is written.
     */
    var spannableStringBuilder = SpannableStringBuilder()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.toolbar.btnSearch,
            mBinding.toolbar.deleteWord
        )
        // Only the change to an empty field matters: typing does not search by itself, but
        // clearing the text swaps back to the search button and reloads page 1 with no keywords.
        mBinding.toolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (mBinding.toolbar.etSearch.text.toString() == "") {
                    mBinding.toolbar.deleteWord.visibility = View.GONE
                    mBinding.toolbar.btnSearch.visibility = View.VISIBLE
                    page = 1
                    getList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Load-more advances the page before fetching; if that fetch fails, the completion handler
        // in getList steps the page back.
        mBinding.page.onLoadMore {
            page++
            getList()
            mBinding.page.finishLoadMore(2000)
        }
        // Refresh restarts at page 1, so getList replaces the list instead of appending to it.
        mBinding.page.onRefresh {
            page = 1
            getList()
            mBinding.page.finishRefresh(2000)
        }
        mBinding.toolbar.tvTitle.text = "新闻资讯"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.titleRv.linear(RecyclerView.HORIZONTAL).setup {
            addType<NewsTitle> { R.layout.address_layout }
            onBind {
                val model = getModel<NewsTitle>()
                itemView.findViewById<TextView>(R.id.tv_address).text = model.name
                // A selected tab gets the highlight colour, bold text and the selected background;
                // the else branch restores all three so a recycled view never keeps the old look.
                if (model.select == 1) {
                    itemView.findViewById<TextView>(R.id.tv_address).setTextColor(
                        Color.parseColor("#ff4400")
                    )
                    itemView.findViewById<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT_BOLD)
                    itemView.findViewById<TextView>(R.id.tv_address).setBackgroundResource(R.drawable.address_selected)
                } else {
                    itemView.findViewById<TextView>(R.id.tv_address).setTextColor(
                        Color.parseColor("#666666")
                    )
                    itemView.findViewById<TextView>(R.id.tv_address)
                        .setBackgroundResource(R.drawable.et_login_bg)
                    itemView.findViewById<TextView>(R.id.tv_address).setTypeface(Typeface.DEFAULT)
                }
            }
            // Clearing every flag before setting the clicked one keeps a single selection;
            // re-setting the models redraws the tabs, and the list restarts at page 1 for the new
            // category id.
            onClick(R.id.tv_address) {
                for (item in titleList) {
                    item.select = 0
                }
                titleList[modelPosition].select = 1
                type = titleList[modelPosition].id
                page = 1
                getList()
                mBinding.titleRv.setModels(titleList)
            }

        }
        mBinding.infoRv.linear().setup {
            // The returned layout id becomes itemViewType in onBind, so the when below branches on
            // these same two layouts; rows with an empty thumb get item_queson, which loads no
            // picture.
            addType<NewsInfoData> {
                if (thumb == "") {
                    R.layout.item_queson
                } else {
                    R.layout.item_suggest
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_suggest -> {
                        val model = getModel<NewsInfoData>()
                        // For a category name "Tech" the text is "[Tech]Title", and the colour
                        // span covers 0 until 6, which is the name plus both brackets; the bold
                        // span then covers the whole string.
                        spannableStringBuilder.clear()
                        spannableStringBuilder.append("[${model.category.name}]${model.title}")
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#2440B3")),
                            0,
                            model.category.name.length + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            StyleSpan(Typeface.BOLD), // 加粗
                            0, spannableStringBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        itemView.findViewById<TextView>(R.id.content).text = spannableStringBuilder
                        itemView.findViewById<TextView>(R.id.fabu_address).text = model.source
                        itemView.findViewById<TextView>(R.id.fabu_time).text =
                            model.time_fmt
                        // The thumbnail is loaded through Glide with a rounded-corner transform of
                        // radius 15.
                        val roundCorners = 15
                        val options: RequestOptions =
                            RequestOptions.bitmapTransform(RoundedCorners(roundCorners))
                        Glide.with(mActivity)
                            .load(model.thumb)
                            .apply(options)
                            .into(itemView.findViewById<ImageView>(R.id.suggest_pic))
                    }
                    R.layout.item_queson -> {
                        val model = getModel<NewsInfoData>()
                        spannableStringBuilder.clear()
                        spannableStringBuilder.append("[${model.category.name}]${model.title}")
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#2440B3")),
                            0,
                            model.category.name.length + 2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            StyleSpan(Typeface.BOLD), // 加粗
                            0, spannableStringBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // This layout's avatar view has no use for news rows, so it is hidden, and
                        // the source name goes into the user-name field.
                        itemView.findViewById<ImageView>(R.id.user_tx).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.publish_conent).text =
                            spannableStringBuilder
                        itemView.findViewById<TextView>(R.id.user_name).text = model.source
                        itemView.findViewById<TextView>(R.id.publish_time).text =
                            model.time_fmt
                    }
                }
            }
            onClick(R.id.itemClick) {
                // Login is checked at click time, so a user who logs in later can open articles
                // without reloading the list.
                if (FuncHelper.isLogin()) {
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra("url", "http://m.newsapp.example/#/pages/news/index?id=" + infoList[modelPosition].id + "&")
                    startActivity(intent)
                } else {
                    ToastUtils.showLong("请先登录")
                    val intent = Intent(mActivity, LoginActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the current task, so the login
                    // screen starts a fresh one and pressing back does not return here.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    override fun doBusiness() {
        getType()
        getList()
    }

    /**
     * Views are compared by identity; only the three registered in initView reach this handler.
     */
    override fun onDebouncingClick(view: View) {
        if (view === mBinding.toolbar.llBack) {
            finish()
        } else if (view === mBinding.toolbar.btnSearch) {
            search()
        }else if(view === mBinding.toolbar.deleteWord){
            delete()
        }
    }

    /**
     * Swaps the search button for the clear button and reloads page 1, using the current field
     * text as keywords.
     */
    fun search() {
        mBinding.toolbar.deleteWord.visibility = View.VISIBLE
        mBinding.toolbar.btnSearch.visibility = View.GONE
        page = 1
        getList()
    }

    fun delete() {
        // Emptying the field also fires onTextChanged in initView, which runs the same button swap
        // and page-1 reload.
        mBinding.toolbar.etSearch.setText("")
        mBinding.toolbar.deleteWord.visibility = View.GONE
        mBinding.toolbar.btnSearch.visibility = View.VISIBLE
        page = 1
        getList()
    }

    fun getType() {
        // Runs inside scopeDialog, so a loading dialog is shown while the request is waiting.
        scopeDialog {
            val result = Get<NewsData>("https://api.newsapp.example/api/category") {
                param("keys", "[\"news\"]")
            }.await()
            // The first category is marked selected, which requires result.news to be non-empty.
            result.news[0].select = 1
            titleList = result.news as java.util.ArrayList<NewsTitle>
            mBinding.titleRv.setModels(titleList)
        }
    }

    fun getList() {
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            // The category, page and keywords are read when the request is built, so whatever
            // state the caller set just before calling is what gets sent, with a fixed page size
            // of 10.
            val result = Get<NewsListData>("https://api.newsapp.example/api/query/search") {
                param("info_type", "news")
                param("page", page)
                param("list_rows", 10)
                param("scope", "all")
                param("type", type)
                param("keywords", mBinding.toolbar.etSearch.text.toString())
            }.await()
            // Page 1 replaces the list and later pages append to it; if the combined list is
            // empty, the refresh layout is hidden and the empty view is shown, otherwise the full
            // list is set on the adapter again.
            if (page == 1) {
                infoList.clear()
            }
            infoList.addAll(result.list)
            if (infoList.isEmpty()) {
                mBinding.page.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.page.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.infoRv.setModels(infoList)
            }
        }
    }

}
