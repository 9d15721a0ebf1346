package com.telnofen.activity.mine

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.telnofen.R
import com.telnofen.activity.detailsActivity
import com.telnofen.base.BaseActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.RentBean
import com.telnofen.bean.RentInfoBean
import com.telnofen.bean.SupplyBean
import com.telnofen.bean.SupplyInfoBean
import com.telnofen.bean.UserFavoriteBean
import com.telnofen.databinding.ActivityMyPublishBinding
import com.telnofen.databinding.FragmentBottomliuhuangDialogBinding
import com.telnofen.utils.LatLngUtil
import com.telnofen.utils.ZQEventBus
import com.telnofen.utils.xpopup
import com.telnofen.view.MenuXpopup
import com.telnofen.view.MenuXpopup2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPublishActivity : BaseActivity<ActivityMyPublishBinding>() {

    /**
     * Sent as the "provider" query parameter. The tabs only ever set it to 1 or 2.
     */
    var type: Int = 1
    /**
     * "sale" selects the supply list and "info" selects the info list.
     */
    var  info_type=""

    /**
     * One page counter is shared by both lists. Every tab switch, refresh and event reload sets it
     * to 1 before fetching, so one list's paging does not carry into the other.
     */
    var page = 1
    var list = ArrayList<SupplyInfoBean>()
    var list1 = ArrayList<RentInfoBean>()
    /**
     * This is rebuilt on every sheet open so earlier distance text and spans don't accumulate.
     */
    var spannableStringBuilder = SpannableStringBuilder()

    override fun initData(bundle: Bundle?) {
        type = intent.getIntExtra("publish", 1)
        // Callers must pass "info_type", or the !! throws before the view is built. Its value is
        // sent as the "type" query parameter by the first getInfo in doBusiness.
        info_type=intent.getStringExtra("info_type")!!
    }


    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // This pairs with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        mBinding.toolbar.search.visibility = View.GONE

        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的发布"
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        // The four tabs and the back button all route through onDebouncingClick.
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.sell,
            mBinding.buy,    mBinding.wuliu,
            mBinding.zuling,

            )

        // Only types 1 and 2 highlight a tab at start, and both show the supply list. Other values
        // leave every tab unhighlighted.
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

        mBinding.salerv.linear().setup {
            addType<SupplyInfoBean>(R.layout.item_supply)

            onBind {
                val item = getModel<SupplyInfoBean>()
                findView<TextView>(R.id.type).text = item.supply
                findView<TextView>(R.id.warehouse).text = item.warehause
                findView<TextView>(R.id.price).text = item.price
                findView<TextView>(R.id.number).text = item.inventory
                // Sale rows show the user address and hide the driver block. Other rows show the
                // company address.
                if (item.type == "sale") {
                    findView<TextView>(R.id.selleraddress).text = item.user_address
                    findView<ConstraintLayout>(R.id.siji).visibility =View.GONE
                } else {
                    findView<TextView>(R.id.selleraddress).text = item.company_address

                }
                findView<TextView>(R.id.sellername).text = item.supplier
                findView<TextView>(R.id.sellerphone).text = item.phone
                findView<TextView>(R.id.date).text = item.addtime

                if (item.type == "sale") {
                    findView<Button>(R.id.sell).text = "卖报价"
                } else {
                    findView<Button>(R.id.sell).text = "买报价"
                }

                // This must stay after the sale/buy label, because "待审核" for status 0 overrides
                // it.
                if (item.status == 0) {
                    findView<Button>(R.id.sell).text = "待审核"
                }
            }

            onLongClick(R.id.itemClick) {
                xpopup(mActivity) {
                    asCustom(
                        MenuXpopup2(mActivity).get(this@MyPublishActivity)
                            .setLinstener(
                                "删除", object : MenuXpopup2.Linstener {
                                    override fun set(menuXpopup2: MenuXpopup2?) {
                                        //删除
                                        deletesale(getModel<SupplyInfoBean>().id)
                                    }
                                },
                            )
                            .setLinstener(
                                "编辑", object : MenuXpopup2.Linstener {
                                    override fun set(menuXpopup2: MenuXpopup2?) {
                                        //编辑
                                        updatesale(
                                            getModel<SupplyInfoBean>().id.toString(),
                                            getModel<SupplyInfoBean>().provider
                                        )
                                        // Edit dismisses the popup before the edit screen takes
                                        // over.
                                        menuXpopup2!!.dismiss()
                                    }
                                },
                            )
                    )
                }.show()
            }
            onClick(R.id.itemClick) {
                val supplyInfoBean = getModel<SupplyInfoBean>()




                // Only these two supply names open the bottom sheet. Every other item opens a
                // detail screen chosen by sale or buy.
                if (supplyInfoBean.supply == "硫磺" || supplyInfoBean.supply == "硫磺出口价") {
                    val dialogBinding = FragmentBottomliuhuangDialogBinding.inflate(layoutInflater)

                    BottomSheetDialog(mActivity).apply {
                        // The sheet can't be dismissed by back or an outside touch, only through
                        // the close button.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setContentView(dialogBinding.root)
                        // Peek height is set to the full screen height so the sheet opens fully
                        // expanded rather than half-peeked.
                        behavior.peekHeight = resources.displayMetrics.heightPixels
                        // The container behind the content is made transparent so only the
                        // inflated layout's own background shows.
                        window!!.findViewById<View>(R.id.design_bottom_sheet)
                            .setBackgroundResource(android.R.color.transparent)
                    }.show()
                    dialogBinding.close.setOnClickListener {

                        dialog!!.dismiss()
                    }

                    dialogBinding.wls.text = supplyInfoBean.warehause
                    dialogBinding.price.text = supplyInfoBean.price
                    dialogBinding.chengfen.text = supplyInfoBean.content
                    dialogBinding.number.text = supplyInfoBean.inventory

                    // For sale items the company address is not used, and the driver code and
                    // driver-call block are hidden. Buy items show both and use the company
                    // address as the origin.
                    if (supplyInfoBean.type == "sale") {
                        dialogBinding.name.text = supplyInfoBean.user_address
                        dialogBinding.daima.visibility = View.GONE
                        dialogBinding.siji.visibility = View.GONE
                        dialogBinding.dculb.text = "提货地："
                        dialogBinding.dizhi.text = supplyInfoBean.user_address
                    } else {
                        dialogBinding.name.text = supplyInfoBean.company_address
                        dialogBinding.daima.visibility = View.VISIBLE
                        dialogBinding.siji.visibility = View.VISIBLE

                        dialogBinding.daima.text = "优极码：" + supplyInfoBean.driver_code
                        dialogBinding.sijinum.text = supplyInfoBean.driver_phone
                        dialogBinding.siji.setOnClickListener {

                            // The dialer opens only after CALL_PHONE is granted. On refusal, the
                            // denied permissions are listed in a toast.
                            PermissionX.init(mActivity)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {

                                        var uri: Uri = Uri.parse("tel:" + supplyInfoBean.driver_phone)
                                        var intent: Intent = Intent(
                                            Intent.ACTION_DIAL,
                                            uri
                                        )
                                        startActivity(intent)
                                    } else {
                                        ToastUtils.showShort("您拒绝了如下权限：" + deniedList)
                                    }
                                }
                        }
                        dialogBinding.dculb.text = "始发地："
                        dialogBinding.dizhi.text = supplyInfoBean.company_address
                    }

                    dialogBinding.sellphone.text = supplyInfoBean.supplier
                    dialogBinding.sellphone2.text = supplyInfoBean.phone

                    if (supplyInfoBean.type == "sale") {
                        val distance = LatLngUtil.getDistance(
                            LatLngUtil.latLng,   //手机百度定位
                            LatLng(supplyInfoBean.latitude!!.toDouble(), supplyInfoBean.longitude!!.toDouble())
                        ) / 1000
                        spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append("距离我：")
                        spannableStringBuilder.append("${distance.toString()}公里")

                        val what = ForegroundColorSpan(Color.parseColor("#D6800C")) //设置颜色
                        // Colouring starts at index 4, the length of the "距离我：" prefix, so only
                        // the number and unit are coloured. In "距离我：12.5公里" that is "12.5公里".
                        spannableStringBuilder.setSpan(what, 4, spannableStringBuilder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                        dialogBinding.distance.text = spannableStringBuilder // 设置在组件中
                    }

                    dialogBinding.liuhuangdetail.setOnClickListener {

                        var intent = Intent()
                        intent.setClass(mActivity, detailsActivity::class.java)
                        intent.putExtra("title", supplyInfoBean.supply)
                        intent.putExtra("type", supplyInfoBean.provider)

                        // Sale items open the detail with id_sale and all others with id_buy. The
                        // title and provider are passed alongside.
                        if (getModel<SupplyInfoBean>().type == "sale") {
                            intent.putExtra(
                                "id",
                                supplyInfoBean.id_sale.toString()
                            )
                        } else {
                            intent.putExtra(
                                "id",
                                supplyInfoBean.id_buy.toString()
                            )
                        }
                        startActivity(intent)
                    }
                    // The call button gets a listener only for vip_id 2, so for other items
                    // tapping it does nothing.
                    if (supplyInfoBean.vip_id == 2) {
                        dialogBinding.call.setOnClickListener {
                            PermissionX.init(mActivity)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        var uri: Uri = Uri.parse("tel:" + supplyInfoBean.phone)
                                        var intent: Intent = Intent(
                                            Intent.ACTION_DIAL,
                                            uri
                                        )
                                        startActivity(intent)

                                    } else {
                                        ToastUtils.showShort("您拒绝了如下权限：" + deniedList)
                                    }
                                }
                        }
                    }

                } else {
                    var intent = Intent()
                    if (supplyInfoBean.type == "sale") {
                        intent.setClass(mActivity, MyPublishSaleInfoActivity::class.java)
                    } else {
                        intent.setClass(mActivity, MyPublishSupplyInfoActivity::class.java)
                    }

                    intent.putExtra("id", getModel<SupplyInfoBean>().id_sale.toString())
                    intent.putExtra("type", getModel<SupplyInfoBean>().provider)
                    startActivity(intent)

                }


            }
        }
        mBinding.page1.onRefresh {
            page = 1
             getInfo()

            Log.e("diaoyong","2")
            // getInfo returns as soon as its coroutine starts, so the indicator is stopped after
            // 2000 ms whether or not the request has finished.
            mBinding.page1.finishRefresh(2000)
        }
        mBinding.page1.onLoadMore {
            // The page number is incremented before the fetch, and getInfo appends the result to
            // the list.
            page = page + 1
             getInfo()
            Log.e("diaoyong","3")
            mBinding.page1.finishLoadMore(2000)
        }
        mBinding.xinxirv.linear().setup {
            addType<RentInfoBean>(R.layout.item_queson)

            onBind {

                val item = getModel<RentInfoBean>()
                // Drops the last 10 characters of balie for the short label, while time2 shows the
                // full value. For example, a 25-character value shows its first 15. A value
                // shorter than 10 characters makes substring throw.
                val formatted = item.balie.substring(0, item.balie.length - 10)
                findView<TextView>(R.id.promulgator1).text = formatted
                findView<TextView>(R.id.time2).text = item.balie
                findView<TextView>(R.id.queson).text = item.content
                // An empty image string hides the view. Otherwise Glide loads it, and the view is
                // set visible again for reused rows.
                if (item.image.isEmpty()) {
                    findView<ImageView>(R.id.image).visibility = View.GONE
                } else {
                    findView<ImageView>(R.id.image).visibility = View.VISIBLE

                    Glide.with(mActivity).load(item.image).into(findView(R.id.image))



                }
                // The type decides which blocks are visible. Any type other than buy, sale,
                // freight or rent gets the "设备采购" label.
                if (item.type == "buy") {

                    findView<Button>(R.id.btn).text = "求购"
                    findView<LinearLayout>(R.id.phone).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.wechat).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.rent).visibility = View.GONE

                    findView<View>(R.id.view).visibility = View.VISIBLE
                    findView<View>(R.id.v1).visibility = View.VISIBLE
                    findView<View>(R.id.v2).visibility = View.VISIBLE
                } else if (item.type == "sale") {
                    findView<Button>(R.id.btn).text = "供应"
                    findView<LinearLayout>(R.id.phone).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.wechat).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.rent).visibility = View.GONE

                    findView<View>(R.id.view).visibility = View.VISIBLE
                    findView<View>(R.id.v1).visibility = View.VISIBLE
                    findView<View>(R.id.v2).visibility = View.VISIBLE
                } else if (item.type == "freight") {
                    findView<Button>(R.id.btn).text = "运力"
                    findView<LinearLayout>(R.id.phone).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.wechat).visibility = View.GONE
                    findView<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.rent).visibility = View.GONE

                    findView<View>(R.id.view).visibility = View.GONE
                    findView<View>(R.id.v1).visibility = View.GONE
                    findView<View>(R.id.v2).visibility = View.GONE
                } else if (item.type == "rent") {
                    findView<Button>(R.id.btn).text = "租赁"
                    findView<LinearLayout>(R.id.phone).visibility = View.GONE
                    findView<LinearLayout>(R.id.wechat).visibility = View.GONE
                    findView<LinearLayout>(R.id.bottom).visibility = View.GONE
                    findView<LinearLayout>(R.id.rent).visibility = View.VISIBLE
                    findView<TextView>(R.id.rentname).text = item.goods
                    findView<TextView>(R.id.renttiem).text = item.days
                    findView<TextView>(R.id.rentarea).text = item.delivery
                    findView<TextView>(R.id.rentdec).text = item.notes

                    findView<View>(R.id.view).visibility = View.GONE
                    findView<View>(R.id.v1).visibility = View.GONE
                    findView<View>(R.id.v2).visibility = View.GONE
                    // The dial handler is attached at bind time and captures this row's item, so
                    // it calls that row's phone.
                    findView<Button>(R.id.rentcall).setOnClickListener {
                        PermissionX.init(mActivity)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    var uri: Uri = Uri.parse("tel:" + item.phone)
                                    var intent: Intent = Intent(Intent.ACTION_DIAL, uri)
                                    startActivity(intent)

                                } else {
                                    ToastUtils.showShort("您拒绝了如下权限：" + deniedList)
                                }
                            }
                    }


                } else {
                    findView<Button>(R.id.btn).text = "设备采购"
                    findView<LinearLayout>(R.id.phone).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.bottom).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.rent).visibility = View.GONE

                    findView<View>(R.id.view).visibility = View.VISIBLE
                    findView<View>(R.id.v1).visibility = View.VISIBLE
                    findView<View>(R.id.v2).visibility = View.VISIBLE
                }
                // This must stay after the type branch, because "待审核" for status 0 overrides
                // whichever label the type chose.
                if (item.status == 0) {
                    findView<Button>(R.id.btn).text = "待审核"
                }
            }

            onLongClick(R.id.itemClick) {

                xpopup(mActivity) {
                    asCustom(
                        MenuXpopup(mActivity).get(this@MyPublishActivity)
                            .setLinstener(
                                "删除", object : MenuXpopup.Linstener {
                                    override fun set(menuXpopup2: MenuXpopup?) {

                                        deleteInfo(getModel<RentInfoBean>().id)

                                    }
                                },
                            )
                            .setLinstener(
                                "编辑", object : MenuXpopup.Linstener {
                                    override fun set(menuXpopup2: MenuXpopup?) {

                                        updateinfo(getModel<RentInfoBean>().id.toString())

                                    }
                                },
                            )
                    )
                }.show()
            }
            onClick(R.id.itemClick) {
                var intent = Intent()
                intent.setClass(mActivity, MyPublishInfoActivity().javaClass)
                intent.putExtra("id", getModel<RentInfoBean>().id.toString())
                intent.putExtra("type", getModel<RentInfoBean>().provider)
                startActivity(intent)

            }
        }
        mBinding.page2.onRefresh {
            page = 1
             getInfo2()
            mBinding.page2.finishRefresh(2000)
        }
        mBinding.page2.onLoadMore {
            page = page + 1
             getInfo2()
            mBinding.page2.finishLoadMore(2000)
        }
    }

    /**
     * The first load always fills the supply list, using the type and info_type from the intent.
     */
    override fun doBusiness() {
        getInfo()
    }

    /**
     * Tab mapping: sell is sale/1, buy is sale/2, wuliu is info/1 and zuling is info/2. The sale
     * tabs load the supply list and the info tabs load the info list.
     */
    override fun onDebouncingClick(view: View) {
        if (view == mBinding.sell) {
            showInfo()
        } else if (view == mBinding.buy) {
            showInfo1()
        } else if (view == mBinding.wuliu) {
            showInfo2()
        } else if (view == mBinding.zuling) {
            showInfo3()
        } else if (view == mBinding.toolbar.llBack) {
            finish()
        }
    }

    fun showInfo() {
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

    fun showInfo1() {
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


    fun showInfo2() {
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
        getInfo2()
    }

    fun showInfo3() {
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
        getInfo2()
    }

    fun getInfo() {
        scopeDialog {
            var supplysale =
                Get<SupplyBean>("https://api.app.example/api/query/search") {
                    param("type", info_type)
                    param("provider", "${type}")
                    param("key", "")
                    param("page", page)
                }.await()
            // Page 1 replaces the list and later pages append to it. Because the empty check below
            // looks at the accumulated list, an empty later page keeps the rows already shown.
            if (page == 1) {
                list.clear()
            }
            list.addAll(supplysale.list)

            // When nothing has accumulated, both list containers are hidden and the shared empty
            // view is shown.
            if (list.isEmpty()) {
                mBinding.xinxill.visibility = View.GONE
                mBinding.salell.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.salell.visibility = View.VISIBLE
                mBinding.salerv.setModels(list)
            }

        }
    }

    fun getInfo2() {
        scopeDialog {
            var supplysale =
                Get<RentBean>("https://api.app.example/api/query/search") {
                    param("type", info_type)
                    param("provider", "${type}")
                    param("key", "")
                    param("page", page)


                }.await()
            // Same paging rule as getInfo: page 1 replaces list1, later pages append, and the
            // empty view shows only when nothing has accumulated.
            if (page == 1) {
                list1.clear()
            }
            list1.addAll(supplysale.list)

            if (list1.isEmpty()) {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.xinxirv.setModels(list1)
            }

        }
    }
    /**
     * Whatever msg the server returns is toasted, then a RefreshEventBean is posted on ZQEventBus.
     */
    fun deletesale(id: Int) {
        scopeDialog {

            var zhifu =
                Get<UserFavoriteBean>("https://api.app.example/api/publish/delete") {
                    param("id", id)

                }.await()

            ToastUtils.showShort(zhifu.msg)

            ZQEventBus.eventBus.post(RefreshEventBean("ss"))
        }

    }

    /**
     * The type parameter here shadows the field. It carries the item's provider as an Int extra.
     */
    fun updatesale(id:String,type:Int){
        var intent=Intent(mActivity,UpdateSaleInfoActivity::class.java)
        intent.putExtra("id",id)
        intent.putExtra("type",type)
        startActivity(intent)
    }
    fun updateinfo(id:String){
        scopeDialog {
            var intent= Intent(mActivity,UpdateInfoActivity::class.java)
            intent.putExtra("id",id)
            startActivity(intent)
        }
    }
    /**
     * This uses the same delete endpoint as deletesale and follows the same toast-then-post order.
     */
    fun deleteInfo(id: Int) {
        scopeDialog {

            var zhifu =
                Get<UserFavoriteBean>("https://api.app.example/api/publish/delete") {
                    param("id", id)

                }.await()

            ToastUtils.showShort(zhifu.msg)

            ZQEventBus.eventBus.post(RefreshEventBean("ss"))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Only events with id 90 do anything. A title of "update" reloads the supply list and any
     * other title reloads the info list. Page goes back to 1 first, so the reload replaces the
     * list instead of appending. POSTING runs this on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.id == 90) {
            page = 1

            if (refreshEventBean.title == "update") {
                getInfo()
            } else {
                getInfo2()
            }
        }
    }

}
