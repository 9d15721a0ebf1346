/*
 * Shows a paged, searchable list of posts fetched from a remote search endpoint, with each row
 * showing the post content, a round avatar, the nickname and the publish date. All loading goes
 * through getList. It reads the shared page counter and the search box text, and writes into the
 * shared list that backs the adapter. Pull-to-refresh, load-more, search, clearing the keyword and
 * an EventBus refresh event each set page before calling it. Tapping a row opens a web page for
 * that item when logged in; otherwise it sends the user to login in a fresh task.
 */
package com.telnofen.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.activity.publish.PublishRentActivity
import com.telnofen.base.BaseActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.RentBean
import com.telnofen.bean.RentInfoBean
import com.telnofen.databinding.ActivityLogisticsBinding
import com.telnofen.utils.FuncHelper
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {
    /**
     * Holds every page loaded since the last reset to page 1. Row clicks index into it by adapter
     * position, so it must stay the same list that is passed to setModels.
     */
    var list = ArrayList<RentInfoBean>()
    /**
     * 1-based page number sent with each request, reset to 1 by every action that starts a fresh
     * listing.
     */
    var page = 1
    var keywords = ""
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(
            mBinding.ivPublish,
            mBinding.toolbar.llBack,
            mBinding.toolbar.header,
            mBinding.toolbar.btnSearch,
            mBinding.toolbar.deleteWord
        )

        // Registration here lets refresh() receive events; it is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.setText("物流信息")
        mBinding.toolbar.search.visibility = View.VISIBLE
        mBinding.toolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied box triggers a load here, since typing alone never queries and
                // the search button does that. Emptying the box brings back the search button and
                // reloads the unfiltered first page.
                if (mBinding.toolbar.etSearch.getText().toString() == "") {
                    mBinding.toolbar.deleteWord.visibility = View.GONE
                    mBinding.toolbar.btnSearch.visibility = View.VISIBLE
                    page = 1
                    list.clear()
                    mBinding.rentList.adapter?.notifyDataSetChanged()
                    getList()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.rentList.linear().setup {

            addType<RentInfoBean> { R.layout.item_queson }

            onBind {

                val model = getModel<RentInfoBean>()

                var tv_msg: TextView = findView(R.id.publish_conent)
                tv_msg.setText(model.content)
                var logo: ImageView = findView(R.id.user_tx)
                Glide.with(this@LogisticsActivity.mActivity).load(model.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(logo)

                var tv_time: TextView = findView(R.id.publish_time)
                tv_time.setText("发布日期:" + model.time_fmt)
                var tv_name: TextView = findView(R.id.user_name)
                tv_name.setText(model.user.nickname)

            }

            onClick(R.id.itemClick) {
                if (FuncHelper.isLogin()) {
                    var intent = Intent(mActivity, WebActivity::class.java)
                    // Appends the item's hash_id as the id query value. modelPosition lines up
                    // with list because the adapter was given that same list.
                    intent.putExtra("url", "http://m.app.example/#/pages/index/index?id=" + list.get(modelPosition).hash_id + "&")
                    startActivity(intent)
                } else {
                    ToastUtils.showLong("请先登录")
                    var intent = Intent(mActivity, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack, so this screen
                    // is gone once login opens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }

            }

        }


        mBinding.page.onRefresh {
            page = 1

            getList()
            // Ends the refresh indicator after a 2000 ms delay instead of when getList actually
            // finishes.
            mBinding.page.finishRefresh(2000)
        }

        mBinding.page.onLoadMore {
            // Incremented before loading so the request asks for the next page; after pages 1 and
            // 2 have loaded, this asks for page 3.
            page++

            getList()
            mBinding.page.finishLoadMore(2000)
        }

    }


    override fun doBusiness() {
        getList()
    }

    override fun onDebouncingClick(v: View) {
        if (v == mBinding.ivPublish) {
            publishRent()
        } else if (v == mBinding.toolbar.llBack) {
            finish()
        } else if (v == mBinding.toolbar.header) {
            // The toolbar header opens the filter screen.
            startActivity(Intent(mActivity, FilterActivity::class.java))
        } else if (v == mBinding.toolbar.deleteWord) {
            delete()
        } else if (v == mBinding.toolbar.btnSearch) {
            search()
        }
    }

    fun delete() {
        mBinding.toolbar.deleteWord.visibility = View.GONE
        mBinding.toolbar.btnSearch.visibility = View.VISIBLE
        mBinding.toolbar.etSearch.setText("")
        list.clear()
        mBinding.rentList.adapter?.notifyDataSetChanged()
        page = 1
        getList()
    }

    fun search() {
        // Swaps the search button for the clear button. getList reads the keyword straight from
        // the box, so only page needs resetting here.
        mBinding.toolbar.deleteWord.visibility = View.VISIBLE
        mBinding.toolbar.btnSearch.visibility = View.GONE
        list.clear()
        mBinding.rentList.adapter?.notifyDataSetChanged()
        page = 1
        getList()

    }

    fun publishRent() {
        var intent = Intent(mActivity, PublishRentActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    // JVM name differs from the getter of the list property
    @JvmName("getList_2")
    fun getList() {
        // Runs the request in a coroutine scope that shows a loading dialog until the request
        // completes.
        scopeDialog{
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            val data = Get<RentBean>("https://api.app.example/api/query/search"){
                param("info_type","info")
                param("keywords",mBinding.toolbar.etSearch.getText().toString())
                param("type",1)
                param("page",page)
                // Asks for 10 rows per page, so page 3 covers rows 21 to 30.
                param("list_rows",10)
            }.await()
            // Page 1 replaces the current rows, while later pages append to them; pages 1 and 2
            // with 10 rows each give 20 models.
            if (page == 1) {
                list.clear()
            }

            list.addAll(data.list)
            // Emptiness is judged on the accumulated list, so an empty later page keeps the
            // existing rows visible.
            if (list.isEmpty()) {
                mBinding.page.visibility =  View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.page.visibility = View.VISIBLE
                mBinding.empty.empty.visibility =View.GONE
                // Hands over the whole accumulated list each time, not just the newly loaded page.
                mBinding.rentList.setModels(list)
            }

        }
    }


    /**
     * POSTING runs the handler on the thread that posted the event. Only the title refreshinfo
     * triggers a reload from page 1, and that reload uses the current keyword.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.title.equals("refreshinfo")) {
            page = 1
            getList()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

}
