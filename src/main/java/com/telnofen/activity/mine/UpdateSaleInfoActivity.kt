/*
 * Edits an existing sale listing. initData reads the listing id and type from the intent, and
 * initView registers for EventBus events and sets up the photo grid. doBusiness then loads the
 * listing into the form and fetches the district and validity-day options used by the two popups.
 * Choices made in the popups, photo deletions from the adapter and upload progress all arrive as
 * EventBus events in the subscriber methods. Server photos are tracked by key and locally picked
 * ones by Photo object, so submit either posts the edit at once or waits for an upload-complete
 * event first.
 */
package com.telnofen.activity.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.telnofen.adapter.UpdatePhotoAdapter
import com.telnofen.base.BaseActivity
import com.telnofen.bean.FilterBean
import com.telnofen.bean.FilterRightBean
import com.telnofen.bean.PopDayBean
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.SelectAddressBean
import com.telnofen.bean.UpPhotoBean
import com.telnofen.bean.UpdateSaleData
import com.telnofen.bean.ValidDay
import com.telnofen.databinding.ActivityUpdateSaleInfoBinding
import com.telnofen.utils.FileUpLoad
import com.telnofen.utils.GlideEngine
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.AddressPop
import com.telnofen.view.DaysPop
import com.telnofen.base.BaseData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must stay registered with EventBus between initView and onDestroy, because popups, the adapter
 * and the uploader report back only through events.
 */
class UpdateSaleInfoActivity : BaseActivity<ActivityUpdateSaleInfoBinding>() {
    /**
     * Built over totalPhotoList itself, so in-place changes to that list followed by
     * notifyDataSetChanged refresh the grid.
     */
    var adapter: UpdatePhotoAdapter? = null
    /**
     * addressId, dayId, enable and infoId are filled from the loaded listing and sent back
     * unchanged by the edit request unless a popup event replaces addressId or dayId.
     */
    var addressId = 0
    var dayId = 0
    var enable = 0
    var infoId = 0
    /**
     * Listing id from the intent, used only as the query parameter of the detail request.
     */
    var id = ""
    /**
     * Both option lists stay empty until getFilter completes.
     */
    var district: List<FilterRightBean> = ArrayList()
    var valid_days: List<ValidDay> = ArrayList()
    /**
     * Holds the server URLs first, then the paths of locally picked photos, so positions 0 to n-1
     * line up with totalPhotoKey for the n server photos.
     */
    var totalPhotoList: ArrayList<String> = ArrayList() //照片列表
    var newPhotoKey: ArrayList<String> = ArrayList() //网络key
    var newPhotoList: ArrayList<Photo> = ArrayList() //本地照片
    var totalPhotoKey: ArrayList<String> = ArrayList() //总key
    /**
     * Starts as the intent value and is replaced by the server value after loading; checkValue and
     * the address row both depend on it.
     */
    var type = 1
    private var uploadDialog: BubbleDialog? = null
    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the "id" extra is absent, so callers must always supply it.
        id = intent.getStringExtra("id")!!
        type = intent.getIntExtra("type", 1)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        EventBus.getDefault().register(this)
        // Sets the address row from the intent type so the layout is right before the network
        // reply, which may reset it.
        if (type == 1) {
            mBinding.updateaddress.visibility = View.VISIBLE
        } else {
            mBinding.updateaddress.visibility = View.GONE
        }
        applyDebouncingClickListener(
            mBinding.days,
            mBinding.address,
            mBinding.add,
            mBinding.btnPublish,
            mBinding.toolbar.llBack,
            mBinding.reliang,
            mBinding.liufen,
            mBinding.shuifen,
            mBinding.huifen,
            mBinding.huifa,
            mBinding.guding,
            mBinding.huirong,
            mBinding.jiaozhi,
            mBinding.nianjie,
            mBinding.huishou
        )
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "修改信息"
        mBinding.rvPhoto.layoutManager = GridLayoutManager(mActivity, 3)
        // The same list instance is passed, so totalPhotoList must never be reassigned or the grid
        // stops tracking it.
        adapter = UpdatePhotoAdapter(mActivity, totalPhotoList)
        mBinding.rvPhoto.adapter = adapter
    }

    override fun doBusiness() {
        // Both requests run independently, and a popup opened before getFilter returns receives an
        // empty option list.
        getInfo()
        getFilter()
    }

    /**
     * Only five of the registered views are dispatched; clicks on the quality fields fall through
     * with no action here.
     */
    override fun onDebouncingClick(view: View) {
        if (view === mBinding.add) {
            showPhoto()
        } else if (view === mBinding.btnPublish) {
            submit()
        } else if (view === mBinding.toolbar.llBack) {
            finish()
        } else if (view === mBinding.days) {
            showDays()
        } else if (view === mBinding.address) {
            showAddress()
        }
    }


    private fun showDays() {
        // The chosen value returns as a PopDayBean event, which selectDays handles.
        XPopup.Builder(this).asCustom(DaysPop(this, valid_days)).show()
    }

    private fun showAddress() {
        // The chosen district returns as a SelectAddressBean event, which selectAddress handles.
        XPopup.Builder(this).asCustom(AddressPop(this, district)).show()
    }


    fun getInfo() {

        // Runs the request in a coroutine with a loading dialog, so the form fields are only
        // filled after the await resumes.
        scopeDialog {
            val data: UpdateSaleData =
                Get<UpdateSaleData>("https://api.coalmarket.example/api/sale") {
                    param("id", id)
                }.await()

            // Concatenating with an empty string turns the price into text for the EditText.
            mBinding.sellmoney.setText("" + data.price)
            mBinding.days.setText(data.valid_days_fmt)
            mBinding.rentEt.setText(data.content)
            mBinding.reliang.setText(data.qnet)
            mBinding.liufen.setText(data.st)
            mBinding.shuifen.setText(data.mt)
            mBinding.huifen.setText(data.ad)
            mBinding.huifa.setText(data.vad)
            mBinding.guding.setText(data.fcad)
            mBinding.huirong.setText(data.t2)
            mBinding.jiaozhi.setText(data.y)
            mBinding.nianjie.setText(data.g)
            mBinding.huishou.setText(data.recovery_rate)
            if (data.type == 1) {
                mBinding.updateaddress.visibility = View.VISIBLE
                mBinding.address.setText(data.district.name)
            } else {
                mBinding.updateaddress.visibility = View.GONE
            }
            // URLs and keys are appended in the same order, keeping index i of totalPhotoList
            // paired with index i of totalPhotoKey, which deletePic relies on.
            if (!data.media_url.isEmpty()) {
                totalPhotoList.addAll(data.media_url)
                adapter?.notifyDataSetChanged()
                totalPhotoKey.addAll(data.media)
            }
            // These values are kept for the edit request rather than re-read from the form.
            infoId = data.id
            addressId = data.district.id
            dayId = data.valid_days
            enable = data.enable
            // Overwrites the intent type, so validation follows the listing's real type.
            type = data.type


        }
    }

    fun showPhoto() {
        // setCount limits a single pick only; picks add up, so 3 server photos plus two picks of 9
        // give 21 entries.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
            .setCount(9)
            .setPuzzleMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // Photo objects are kept for upload, while their paths join the displayed list
                    // after the server URLs.
                    newPhotoList.addAll(photos)
                    for (i in photos.indices) {
                        totalPhotoList.add(photos[i].path)
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Stops at the first empty required field and shows its toast. The two branches differ only in
     * the origin check, which applies when type is 1. The last five quality fields are never
     * checked and may be sent empty.
     */
    private fun checkValue(): Boolean {
        if (type == 1) {
            if (mBinding.sellmoney.text.toString() == "") {
                ToastUtils.showShort("请输入出售金额")
                return false
            }
            if (mBinding.days.text.toString() == "") {
                ToastUtils.showShort("请输入有效期")
                return false
            }
            if (mBinding.address.text.toString() == "") {
                ToastUtils.showShort("请输入产地")
                return false
            }
            if (mBinding.rentEt.text.toString() == "") {
                ToastUtils.showShort("请输入发布内容")
                return false
            }
            if (mBinding.reliang.text.toString() == "") {
                ToastUtils.showShort("请输入热量")
                return false
            }
            if (mBinding.liufen.text.toString() == "") {
                ToastUtils.showShort("请输入硫分")
                return false
            }
            if (mBinding.shuifen.text.toString() == "") {
                ToastUtils.showShort("请输入水分")
                return false
            }
            if (mBinding.huifen.text.toString() == "") {
                ToastUtils.showShort("请输入灰分")
                return false
            }
            if (mBinding.huifa.text.toString() == "") {
                ToastUtils.showShort("请输入挥发分")
                return false
            }
        } else {
            if (mBinding.sellmoney.text.toString() == "") {
                ToastUtils.showShort("请输入出售金额")
                return false
            }
            if (mBinding.days.text.toString() == "") {
                ToastUtils.showShort("请输入有效期")
                return false
            }
            if (mBinding.rentEt.text.toString() == "") {
                ToastUtils.showShort("请输入发布内容")
                return false
            }
            if (mBinding.reliang.text.toString() == "") {
                ToastUtils.showShort("请输入热量")
                return false
            }
            if (mBinding.liufen.text.toString() == "") {
                ToastUtils.showShort("请输入硫分")
                return false
            }
            if (mBinding.shuifen.text.toString() == "") {
                ToastUtils.showShort("请输入水分")
                return false
            }
            if (mBinding.huifen.text.toString() == "") {
                ToastUtils.showShort("请输入灰分")
                return false
            }
            if (mBinding.huifa.text.toString() == "") {
                ToastUtils.showShort("请输入挥发分")
                return false
            }
        }
        return true
    }

    /*
    * 发布
    * */
    fun submit() {
        if (checkValue()) {
            // With no local photos, totalPhotoKey already holds every key, so the edit is posted
            // at once.
            if (newPhotoList.size == 0) {
                scopeDialog {
                    Post<BaseData>("https://api.coalmarket.example/api/sale/edit") {
                        json(
                            "enable" to enable,
                            "id" to infoId,
                            "content" to mBinding.rentEt.text.toString(),
                            "price" to mBinding.sellmoney.text.toString(),
                            "valid_days" to dayId,
                            "district_id" to addressId,
                            "qnet" to mBinding.reliang.text.toString(),
                            "st" to mBinding.liufen.text.toString(),
                            "mt" to mBinding.shuifen.text.toString(),
                            "ad" to mBinding.huifen.text.toString(),
                            "vad" to mBinding.huifa.text.toString(),
                            "fcad" to mBinding.guding.text.toString(),
                            "t2" to mBinding.huirong.text.toString(),
                            "y" to mBinding.jiaozhi.text.toString(),
                            "g" to mBinding.nianjie.text.toString(),
                            "media" to totalPhotoKey,
                            "recovery_rate" to mBinding.huishou.text.toString()
                        )
                    }.await()
                    ToastUtils.showShort("修改成功")
                    // Other subscribers can refresh on this event; deletePic ignores it because
                    // its title is not "deletePic".
                    EventBus.getDefault().post(RefreshEventBean(90, "update"))
                    finish()
                }
            } else {
                // Kept in a field so the event handler can dismiss it when the uploads finish.
                val tip = BubbleDialog(this, "上传图片中")
                uploadDialog = tip
                tip.show()
                // the edit request is sent from uploadPicSuccess once all uploads are done
                newPhotoKey =
                    FileUpLoad().uploadmore(this, SPStaticUtils.getString("QNToken"), newPhotoList)
            }
        }
    }

    /**
     * POSTING mode runs this handler on whatever thread posted the UpPhotoBean.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun uploadPicSuccess(upPhotoBean: UpPhotoBean) {
        // Only an event whose flag equals the number of local photos triggers the request; with 2
        // local photos, flag 1 is ignored and flag 2 proceeds.
        if (upPhotoBean.flag == newPhotoList.size) {
            uploadDialog?.dismiss()
            // New keys go after the server keys, matching the order of paths in totalPhotoList.
            totalPhotoKey.addAll(newPhotoKey)
            scopeDialog {
                Post<BaseData>("https://api.coalmarket.example/api/sale/edit") {
                    json(
                        "enable" to enable,
                        "id" to infoId,
                        "content" to mBinding.rentEt.text.toString(),
                        "price" to mBinding.sellmoney.text.toString(),
                        "valid_days" to dayId,
                        "district_id" to addressId,
                        "qnet" to mBinding.reliang.text.toString(),
                        "st" to mBinding.liufen.text.toString(),
                        "mt" to mBinding.shuifen.text.toString(),
                        "ad" to mBinding.huifen.text.toString(),
                        "vad" to mBinding.huifa.text.toString(),
                        "fcad" to mBinding.guding.text.toString(),
                        "t2" to mBinding.huirong.text.toString(),
                        "y" to mBinding.jiaozhi.text.toString(),
                        "g" to mBinding.nianjie.text.toString(),
                        "media" to totalPhotoKey,
                        "recovery_rate" to mBinding.huishou.text.toString()
                    )
                }.await()
                ToastUtils.showShort("修改成功")
                EventBus.getDefault().post(RefreshEventBean(90, "update"))
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun deletePic(refreshEventBean: RefreshEventBean) {

        if (refreshEventBean.title == "deletePic") {
            // The URL must be read before the list entry is removed, because it decides which
            // parallel list to update.
            val url = totalPhotoList[refreshEventBean.id]
            // only photos already on the server have a key in totalPhotoKey
            if (url.startsWith("http:")) {
                // For example, with [http a, http b, local c], deleting position 1 removes key 1,
                // since server photos occupy the front of both lists.
                totalPhotoKey.removeAt(refreshEventBean.id)
            } else {
                // Local photos have no key yet, so the matching Photo is found by path and dropped
                // from the upload set.
                newPhotoList.removeAt(newPhotoList.indexOfFirst { it.path == url })
            }

            totalPhotoList.removeAt(refreshEventBean.id)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery after the activity is gone.
        EventBus.getDefault().unregister(this)
    }


    fun getFilter() {
        scopeDialog {
            val bean = Get<FilterBean>("https://api.coalmarket.example/api/category") {
                // Requests only the two categories the popups need, passed as a JSON array string.
                param("keys", "[\"district\",\"valid_days\"]")
            }.await()


            district = bean.district
            valid_days = bean.valid_days
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selectAddress(selectAddressBean: SelectAddressBean) {
        // Becomes district_id in the edit request, while the name is only displayed.
        addressId = selectAddressBean.id
        mBinding.address.text = selectAddressBean.name
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selectDays(popDayBean: PopDayBean) {
        // Becomes valid_days in the edit request, while the name is only displayed.
        dayId = popDayBean.id
        mBinding.days.text = popDayBean.name
    }
}
