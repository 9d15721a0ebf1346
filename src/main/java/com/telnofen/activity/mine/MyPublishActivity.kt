/*
 * Shows the current user's published entries in four tabs: sell and buy fill salerv from
 * SupplyBean pages through getInfo, while wuliu and zuling fill xinxirv from RentBean pages
 * through getRentInfo, both against the same search URL. Each tab handler resets page to 1, sets
 * type and info_type, restyles all four tab views, then loads; the request parameters are built by
 * MyPublishGetInfoParams and MyPublishGetRentInfoParams, which receive this activity. One page
 * counter is shared by both lists and by the refresh and load-more callbacks of page1 and page2.
 * While registered on EventBus, from initView until onDestroy, a RefreshEventBean with id 90
 * reloads a list.
 */
package com.telnofen.activity.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.base.BaseActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.RentBean
import com.telnofen.bean.RentInfoBean
import com.telnofen.bean.SupplyBean
import com.telnofen.bean.SupplyInfoBean
import com.telnofen.databinding.ActivityMyPublishBinding
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPublishActivity : BaseActivity<ActivityMyPublishBinding>() {

    /**
     * Sent as the "type" query parameter. The tabs only ever set it to 1 or 2.
     */
    var type: Int = 1
    /**
     * Set from the "info_type" extra in initData, then overwritten by each tab handler: "sale" for
     * sell and buy, "info" for wuliu and zuling.
     */
    var  info_type=""

    /**
     * One counter for both lists. Every tab switch and pull-to-refresh resets it to 1, so page 1
     * replaces the shown list and higher pages append.
     */
    var page = 1
    /**
     * Supply rows from every page loaded since the last page-1 request, handed whole to salerv on
     * each load.
     */
    var list = ArrayList<SupplyInfoBean>()
    /**
     * Rent rows, kept the same way as list but for xinxirv.
     */
    var rentList = ArrayList<RentInfoBean>()
    /**
     * Shared by the supply rows; SupplyInfoBinder clears it before each bind.
     */
    var spannableStringBuilder = SpannableStringBuilder()

    override fun initData(bundle: Bundle?) {
        // Falls back to 1 when the "publish" extra is absent.
        type = intent.getIntExtra("publish", 1)
        // Callers must pass "info_type", or the !! throws before the view is built. Its value is
        // sent as the "info_type" query parameter by the first getInfo in doBusiness.
        info_type=intent.getStringExtra("info_type")!!
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        EventBus.getDefault().register(this)
        mBinding.toolbar.search.visibility = View.GONE

        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的发布"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        // All five views route to onDebouncingClick below.
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.sell,
            mBinding.buy,    mBinding.wuliu,
            mBinding.zuling,

            )

        // type from the "publish" extra picks which of sell or buy starts highlighted; any other
        // value leaves no tab highlighted, though salerv's container is still not set visible
        // here.
        if (type == 1) {
            mBinding.xinxill.visibility = View.GONE
            mBinding.salell.visibility = View.VISIBLE
            mBinding.sell.background = resources.getDrawable(R.drawable.address_selected)
            mBinding.sell.typeface = Typeface.DEFAULT_BOLD
            mBinding.sell.setTextColor(Color.parseColor("#ff4400"))
        } else if (type == 2) {
            mBinding.xinxill.visibility = View.GONE
            mBinding.salell.visibility = View.VISIBLE
            mBinding.buy.background = resources.getDrawable(R.drawable.address_selected)
            mBinding.buy.typeface = Typeface.DEFAULT_BOLD
            mBinding.buy.setTextColor(Color.parseColor("#ff4400"))
        }

        // salerv takes one row type, SupplyInfoBean with item_supply; binding and both clicks on
        // R.id.itemClick go to helper objects that get this activity.
        mBinding.salerv.linear().setup {
            addType<SupplyInfoBean>(SupplyInfoLayout(R.layout.item_supply))
            onBind(SupplyInfoBinder(this@MyPublishActivity))
            onLongClick(R.id.itemClick, block = SupplyLongClickHandler(this@MyPublishActivity))
            onClick(R.id.itemClick, block = SupplyClickHandler(this@MyPublishActivity))
        }
        // getInfo only launches a coroutine and returns, so finishRefresh closes the indicator
        // after its 2000 ms delay whether or not the request has ended.
        mBinding.page1.onRefresh {
            page = 1
             getInfo()

            Log.e("diaoyong","2")
            mBinding.page1.finishRefresh(2000)
        }
        mBinding.page1.onLoadMore {
            // page is raised before the request; if it fails, the completion handler in getInfo
            // lowers it again.
            page = page + 1
             getInfo()
            Log.e("diaoyong","3")
            mBinding.page1.finishLoadMore(2000)
        }
        // Same setup as salerv, for RentInfoBean rows in item_queson.
        mBinding.xinxirv.linear().setup {
            addType<RentInfoBean>(RentInfoLayout(R.layout.item_queson))
            onBind(RentInfoBinder(this@MyPublishActivity))
            onLongClick(R.id.itemClick, block = RentLongClickHandler(this@MyPublishActivity))
            onClick(R.id.itemClick, block = OpenPublishDetail(this@MyPublishActivity))
        }
        // Rent counterpart of page1, resetting the same shared page counter.
        mBinding.page2.onRefresh {
            page = 1
             getRentInfo()
            mBinding.page2.finishRefresh(2000)
        }
        mBinding.page2.onLoadMore {
            page = page + 1
             getRentInfo()
            mBinding.page2.finishLoadMore(2000)
        }
    }

    override fun doBusiness() {
        // The first load always uses getInfo, the supply list, whatever info_type was passed in.
        getInfo()
    }

    override fun onDebouncingClick(view: View) {
        if (view == mBinding.sell) {
            showSell()
        } else if (view == mBinding.buy) {
            showBuy()
        } else if (view == mBinding.wuliu) {
            showWuliu()
        } else if (view == mBinding.zuling) {
            showZuling()
        } else if (view == mBinding.toolbar.llBack) {
            finish()
        }
    }

    /**
     * Sell tab: type 1 with "sale", highlights sell, restores the default background, grey text
     * and normal typeface on the other three tabs, then reloads from page 1.
     */
    fun showSell() {
        page = 1
        type = 1
        info_type="sale"
        mBinding.xinxill.visibility = View.GONE
        mBinding.salell.visibility = View.VISIBLE
        mBinding.sell.background = resources.getDrawable(R.drawable.address_selected)
        mBinding.sell.typeface = Typeface.DEFAULT_BOLD
        mBinding.sell.setTextColor(Color.parseColor("#ff4400"))
        mBinding.buy.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.buy.setTextColor(Color.parseColor("#666666"))
        mBinding.buy.typeface = Typeface.DEFAULT

        mBinding.wuliu.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.wuliu.setTextColor(Color.parseColor("#666666"))
        mBinding.wuliu.typeface = Typeface.DEFAULT

        mBinding.zuling.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.zuling.setTextColor(Color.parseColor("#666666"))
        mBinding.zuling.typeface = Typeface.DEFAULT
        getInfo()

    }

    /**
     * Buy tab: like showSell but with type 2, highlighting buy.
     */
    fun showBuy() {
        page = 1
        type = 2
        info_type="sale"
        mBinding.xinxill.visibility = View.GONE
        mBinding.salell.visibility = View.VISIBLE
        mBinding.buy.background = resources.getDrawable(R.drawable.address_selected)
        mBinding.buy.setTextColor(Color.parseColor("#ff4400"))
        mBinding.buy.typeface = Typeface.DEFAULT_BOLD
        mBinding.sell.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.sell.setTextColor(Color.parseColor("#666666"))
        mBinding.sell.typeface = Typeface.DEFAULT

        mBinding.wuliu.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.wuliu.setTextColor(Color.parseColor("#666666"))
        mBinding.wuliu.typeface = Typeface.DEFAULT

        mBinding.zuling.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.zuling.setTextColor(Color.parseColor("#666666"))
        mBinding.zuling.typeface = Typeface.DEFAULT
        getInfo()

    }


    /**
     * Wuliu tab: type 1 with "info", swaps to the xinxill container and loads the rent list with
     * getRentInfo.
     */
    fun showWuliu() {
        page = 1
        type = 1
        info_type="info"

        mBinding.salell.visibility = View.GONE
        mBinding.xinxill.visibility = View.VISIBLE
        mBinding.wuliu.background = resources.getDrawable(R.drawable.address_selected)
        mBinding.wuliu.setTextColor(Color.parseColor("#ff4400"))
        mBinding.wuliu.typeface = Typeface.DEFAULT_BOLD
        mBinding.buy.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.buy.setTextColor(Color.parseColor("#666666"))
        mBinding.buy.typeface = Typeface.DEFAULT
        mBinding.sell.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.sell.setTextColor(Color.parseColor("#666666"))
        mBinding.sell.typeface = Typeface.DEFAULT

        mBinding.zuling.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.zuling.setTextColor(Color.parseColor("#666666"))
        mBinding.zuling.typeface = Typeface.DEFAULT
        getRentInfo()
    }

    /**
     * Zuling tab: like showWuliu but with type 2, highlighting zuling.
     */
    fun showZuling() {
        page = 1
        type = 2
        info_type="info"

        mBinding.salell.visibility = View.GONE
        mBinding.xinxill.visibility = View.VISIBLE
        mBinding.zuling.background = resources.getDrawable(R.drawable.address_selected)
        mBinding.zuling.setTextColor(Color.parseColor("#ff4400"))
        mBinding.zuling.typeface = Typeface.DEFAULT_BOLD
        mBinding.buy.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.buy.setTextColor(Color.parseColor("#666666"))
        mBinding.buy.typeface = Typeface.DEFAULT

        mBinding.wuliu.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.wuliu.setTextColor(Color.parseColor("#666666"))
        mBinding.wuliu.typeface = Typeface.DEFAULT

        mBinding.sell.background = resources.getDrawable(R.drawable.et_login_bg)
        mBinding.sell.setTextColor(Color.parseColor("#666666"))
        mBinding.sell.typeface = Typeface.DEFAULT
        getRentInfo()
    }

    fun getInfo() {
        // scopeDialog shows a loading dialog for as long as the coroutine runs.
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            // await suspends until SupplyBean is parsed; if the request throws, the steps below
            // are skipped and list stays as it was.
            var supplysale =
                Get<SupplyBean>("https://api.app.example/api/query/search", block = MyPublishGetInfoParams(this@MyPublishActivity)).await()
            // Example: page 1 returning 10 rows and then page 2 returning 5 leaves 15 in list; a
            // failed page-1 request leaves page at 1.
            if (page == 1) {
                list.clear()
            }
            list.addAll(supplysale.list)

            // Both containers are hidden so the empty view stands alone; this happens only when no
            // page since the last reset brought rows.
            if (list.isEmpty()) {
                mBinding.xinxill.visibility = View.GONE
                mBinding.salell.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.salell.visibility = View.VISIBLE
                // setModels receives the whole accumulated list, not only the newest page.
                mBinding.salerv.setModels(list)
            }

        }
    }

    fun getRentInfo() {
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            // Same URL as getInfo; only the parameter block and the result type RentBean differ.
            val rentInfo =
                Get<RentBean>("https://api.app.example/api/query/search", block = MyPublishGetRentInfoParams(this@MyPublishActivity)).await()
            // Same paging rule as getInfo: page 1 replaces rentList, later pages append, and the
            // empty view shows only when nothing has accumulated.
            if (page == 1) {
                rentList.clear()
            }
            rentList.addAll(rentInfo.list)

            // An empty result hides both containers, as in getInfo.
            if (rentList.isEmpty()) {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.xinxirv.setModels(rentList)
            }

        }
    }
    /**
     * Deletes the sale on the server; the toast and deleted follow a successful answer.
     */
    fun deletesale(id: Int, deleted: () -> Unit) {
        // If deletesaleCoroutine throws, the scope ends before deleted runs, so the caller's
        // callback sees only completed deletes.
        scopeDialog {
            deletesaleCoroutine(id)
            deleted()
        }
    }

    /**
     * The type parameter shadows the type field, so the value passed by the caller, not the
     * current tab, is sent as the "type" extra.
     */
    fun updatesale(id:String,type:Int){
        var intent=Intent(mActivity,UpdateSaleInfoActivity::class.java)
        intent.putExtra("id",id)
        intent.putExtra("type",type)
        startActivity(intent)
    }
    fun updateinfo(id:String){
        // Nothing here suspends, so the scope only starts UpdateInfoActivity with the "id" extra.
        scopeDialog {
            var intent= Intent(mActivity,UpdateInfoActivity::class.java)
            intent.putExtra("id",id)
            startActivity(intent)
        }
    }
    /**
     * Deletes the notice on the server, as deletesale does for a sale.
     */
    fun deleteInfo(id: Int, deleted: () -> Unit) {
        // As in deletesale, deleted runs only after deleteInfoCoroutine returns without throwing.
        scopeDialog {
            deleteInfoCoroutine(id)
            deleted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initView; without it EventBus would keep delivering to, and
        // holding, the finished activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * POSTING delivers on whatever thread posted the event; id 90 is the only id acted on, and
     * page is reset so the reloaded list replaces the old one. A title of "update" reloads the
     * supply list, and any other title reloads the rent list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.id == 90) {
            page = 1

            if (refreshEventBean.title == "update") {
                getInfo()
            } else {
                getRentInfo()
            }
        }
    }

}
