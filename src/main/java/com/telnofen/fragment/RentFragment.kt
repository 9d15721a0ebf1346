/*
 * Shows a searchable, paged list of rental posts and opens a post's detail web page when it is
 * tapped. Every reload goes through getList, which reads the shared page counter and the search
 * box text, then either replaces or extends the shared list. Pull-to-refresh, search, delete,
 * clearing the text box and the "refreshinfo" event all set page back to 1 before calling it.
 * Load-more increments page before calling it. The fragment registers with EventBus in initView
 * and unregisters in onDestroy.
 */
package com.telnofen.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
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
import com.telnofen.base.BaseImmersionFragment
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.RentBean
import com.telnofen.bean.RentInfoBean
import com.telnofen.databinding.FragmentRentBinding
import com.telnofen.utils.FuncHelper
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RentFragment : BaseImmersionFragment<FragmentRentBinding>() {

    /**
     * Backing rows for the list; the click handler indexes it by modelPosition, so its order must
     * match the rows on screen.
     */
    var list: ArrayList<RentInfoBean> = arrayListOf()
    /**
     * 1-based page number sent to the API; a failed request with page above 1 steps it back by
     * one.
     */
    var page = 1
    var spannableString = SpannableStringBuilder()


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(
            mBinding.ivPublish, mBinding.toolbar.llBack,
            mBinding.toolbar.btnSearch,
            mBinding.toolbar.deleteWord)
        // Paired with the unregister in onDestroy; without that, the bus keeps a reference to this
        // fragment.
        EventBus.getDefault().register(this)
        mBinding.toolbar.tvTitle.text = "设备租赁"

        mBinding.rentList.linear().setup {
            addType<RentInfoBean> { R.layout.item_queson }
            onBind {
                val rentInfoBean = getModel<RentInfoBean>()
                findView<TextView>(R.id.publish_conent).text = rentInfoBean.content
                Glide.with(mActivity).load(rentInfoBean.user.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findView<ImageView>(R.id.user_tx))
                findView<TextView>(R.id.publish_time).text = "发布日期:" + rentInfoBean.time_fmt
                findView<TextView>(R.id.user_name).text = rentInfoBean.user.nickname
            }
            R.id.itemClick.onClick {
                if(FuncHelper.isLogin()){
                    val intent = Intent(mActivity, WebActivity::class.java)
                    // The detail URL carries the tapped row's hash_id, taken from list rather than
                    // the bound model.
                    intent.putExtra("url", "http://m.rental-app.example/#/pages/index/index?id=" + list[modelPosition].hash_id + "&")
                    startActivity(intent)
                }else{
                    ToastUtils.showLong("请先登录")
                    val intent = Intent(mActivity, LoginActivity::class.java)
                    // Clearing the task makes the login screen the only activity left in it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }

        }
        mBinding.page.onRefresh {
            page = 1
            getList()
            // getList only launches a coroutine, so the indicator is closed after a fixed 2000 ms
            // delay, not when the response arrives.
            mBinding.page.finishRefresh(2000)
        }
        mBinding.page.onLoadMore {
            // Incremented before the request; getList's completion handler undoes it if the load
            // fails.
            page++
            getList()
            mBinding.page.finishLoadMore(2000)
        }
        mBinding.toolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Acts only when the box becomes empty, reading the field rather than s. It
                // restores the search button and reloads the unfiltered first page.
                if (mBinding.toolbar.etSearch.text.toString() == "") {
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

    }

    override fun doBusiness() {
        getList()

    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.ivPublish -> {
                publishRent()
            }
            mBinding.toolbar.btnSearch->{
                search()
            }
            mBinding.toolbar.deleteWord->{
                delete()
            }
        }
    }

    /**
     * Empties the rows before the request returns, so old results never show beside filtered ones.
     * It then swaps the search button for the delete button.
     */
    fun search(){
        list.clear()
        mBinding.rentList.adapter?.notifyDataSetChanged()
        page = 1
        getList()
        mBinding.toolbar.deleteWord.visibility =View.VISIBLE
        mBinding.toolbar.btnSearch.visibility = View.GONE
    }

    /**
     * The setText("") at the end fires onTextChanged with empty text, which resets page and calls
     * getList a second time.
     */
    fun delete(){
        list.clear()
        mBinding.rentList.adapter?.notifyDataSetChanged()
        page = 1
        getList()
        mBinding.toolbar.deleteWord.visibility =View.GONE
        mBinding.toolbar.btnSearch.visibility = View.VISIBLE
        mBinding.toolbar.etSearch.setText("")
    }


    fun publishRent() {
        val intent = Intent(mActivity, PublishRentActivity::class.java)
        // Sends type 2, the same value getList sends as its "type" query parameter.
        intent.putExtra("type", 2)
        startActivity(intent)
    }


    fun getList() {
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            val rentBean = Get<RentBean>("https://api.rental-app.example/api/query/search"){
                param("info_type", "info")
                param("type", 2)
                param("page", page)
                param("list_rows", 10)
                param("keywords", mBinding.toolbar.etSearch.text.toString())
            }.await()
            // Page 1 replaces the rows and later pages append. For example, loading page 3 after
            // two full pages of 10 gives 30 rows.
            if (page == 1) {
                list.clear()
            }
            list.addAll(rentBean.list)

            // Checked on the merged list, so the empty view appears only when no rows are held at
            // all.
            if (list.isEmpty()) {
                //加载空布局
                mBinding.page.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.page.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                // Always passes the whole accumulated list, not just the page that was fetched.
                mBinding.rentList.setModels(list)
            }

        }
    }

    /**
     * POSTING delivers the event on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEventBean: RefreshEventBean) {
        // Any other title is ignored.
        if (refreshEventBean.title == "refreshinfo") {
            page = 1
            getList()
        }
    }

    companion object {
        /**
         * @param title Title of the fragment.
         * @return A new instance of RentFragment with the given title.
         */
        @JvmStatic
        fun newInstance(title: String): RentFragment {
            val fragment = RentFragment()
            // mTitle is a property of the base fragment; it is set here instead of through
            // arguments.
            fragment.mTitle = title
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
}
