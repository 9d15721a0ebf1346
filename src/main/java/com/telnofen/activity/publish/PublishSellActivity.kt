/*
 * Lets the user publish a supply or purchase listing. The intent extra "type" picks the mode, and
 * the mode sets the title, whether the district row shows, and which fields checkValue requires.
 * On start it loads the district and validity options used by the two popups. Choices and photo
 * deletions come back through EventBus subscribers, which update the ids, the labels and the photo
 * list. Submitting validates the form, then either posts it at once when no photos are picked, or
 * starts a photo upload and posts the same form from publish() once an UpPhotoBean reports the
 * full count; a successful post broadcasts a refresh event and closes the screen.
 */
package com.telnofen.activity.publish

import android.os.Bundle
import android.view.View
import android.widget.EditText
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
import com.telnofen.adapter.PhotoAdapter
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.FilterBean
import com.telnofen.bean.FilterRightBean
import com.telnofen.bean.PopDayBean
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.SelectAddressBean
import com.telnofen.bean.UpPhotoBean
import com.telnofen.bean.ValidDay
import com.telnofen.databinding.ActivityPublishSellBinding
import com.telnofen.utils.FileUpLoad
import com.telnofen.utils.GlideEngine
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.AddressPop
import com.telnofen.view.DaysPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出售
 */
class PublishSellActivity : BaseActivity<ActivityPublishSellBinding>() {

    // 所在地点
    var adddressId: Int = 0

    // 有效期ID
    var dayid: Int = 0

    // 产地列表
    var district: List<FilterRightBean> = ArrayList()

    // 有效期数据
    var valid_days: List<ValidDay> = ArrayList()

    // 图片适配器
    var adapter: PhotoAdapter? = null

    // 图片列表
    var selectedPhotoList = ArrayList<Photo>()

    // 七牛返回的key集合
    var qnKey = ArrayList<String>()

    // type 1 --> 供应  0 --> 求购
    var flag = 1

    var oldView: EditText? = null

    // 上传图片时显示的对话框
    private var uploadDialog: BubbleDialog? = null

    override fun initData(bundle: Bundle?) {
        // A missing "type" extra yields 0, so the screen then opens in purchase mode rather than
        // keeping the field's initial 1.
        flag = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Only supply mode (1) shows the district row, and checkValue likewise requires a district
        // only when flag is 1.
        if (flag == 1) {
            mBinding.toolbar.tvTitle.text = "发布供应"
            mBinding.addressPublish.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.tvTitle.text = "发布求购"
            mBinding.addressPublish.visibility = View.GONE
        }
        // The list itself is handed to the adapter and is afterwards only changed in place (clear,
        // addAll, removeAt), each time followed by notifyDataSetChanged.
        adapter = PhotoAdapter(this, selectedPhotoList)
        mBinding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPhoto.adapter = adapter

        // Registration is needed for the address, days, delete and upload-complete subscribers
        // below; onDestroy undoes it.
        EventBus.getDefault().register(this)
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE

        applyDebouncingClickListener(
                mBinding.btnPublish, mBinding.address,
                mBinding.add, mBinding.days, mBinding.toolbar.llBack
        )
    }

    override fun doBusiness() {
        // Loads the popup options as soon as the screen starts its work.
        getFilter()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.btnPublish -> {
                submit()
            }
            mBinding.address -> {
                showAddress()
            }
            mBinding.add -> {
                showPhoto()
            }
            mBinding.days -> {
                showDays()
            }
            mBinding.toolbar.llBack -> {
                finish()
            }
        }
    }

    /**
     * 获取筛选项
     */
    fun getFilter() {
        // scopeDialog shows a loading dialog while the request runs; district and valid_days stay
        // empty lists until it completes, so a popup opened earlier gets no choices.
        scopeDialog {
            val filterBean = Get<FilterBean>("https://api.publisher.example/api/category") {
                // The value is a JSON array string naming the two option groups, matching the two
                // fields read from the response below.
                param("keys", "[\"district\",\"valid_days\"]")
            }.await()
            district = filterBean.district
            valid_days = filterBean.valid_days
        }
    }

    /**
     * 发布
     */
    fun submit() {
        // Nothing is sent or uploaded unless every required field passes.
        if (checkValue()) {
            // With no photos there is no upload step, and the form is posted at once with qnKey as
            // it currently stands.
            if (selectedPhotoList.size == 0) {
                scopeDialog {
                    Post<BaseData>("https://api.publisher.example/api/sale/add") {
                        // This payload is repeated in publish(), so a field changed here must be
                        // changed there too; fields that checkValue skips are sent as they are,
                        // possibly as empty strings.
                        json(
                            "sale_type" to flag,
                            "content" to mBinding.rentEt.text.toString(),
                            "price" to mBinding.sellmoney.text.toString(),
                            "valid_days" to dayid,
                            "district_id" to adddressId,
                            "qnet" to mBinding.reliang.text.toString(),
                            "st" to mBinding.liufen.text.toString(),
                            "mt" to mBinding.shuifen.text.toString(),
                            "ad" to mBinding.huifen.text.toString(),
                            "vad" to mBinding.huifa.text.toString(),
                            "fcad" to mBinding.guding.text.toString(),
                            "t2" to mBinding.huirong.text.toString(),
                            "y" to mBinding.jiaozhi.text.toString(),
                            "g" to mBinding.nianjie.text.toString(),
                            "media" to qnKey,
                            "recovery_rate" to mBinding.huishou.text.toString()

                    )
                    }.await()
                    ToastUtils.showShort("发布成功")
                    // deletePhoto in this class reacts only to the title "delete", so this refresh
                    // broadcast does not touch the photo list.
                    EventBus.getDefault().post(RefreshEventBean(99, "refreshSale"))
                    finish()
                }
            } else {
                // The dialog is kept in uploadDialog so publish() can dismiss it when the upload
                // event arrives.
                val bubbleDialog = BubbleDialog(this, "上传图片中")
                uploadDialog = bubbleDialog
                bubbleDialog.show()
                // The returned list becomes the media value sent later; the post itself happens in
                // publish() when an UpPhotoBean arrives, not here.
                qnKey = FileUpLoad().uploadmore(
                    this@PublishSellActivity,
                    SPStaticUtils.getString("QNToken"), selectedPhotoList
                )
            }
        }
    }

    /**
     * 选择地址
     */
    fun showAddress() {
        // The popup gets district as it is now; the user's choice comes back through
        // selectAddress.
        XPopup.Builder(this).asCustom(AddressPop(this, district)).show()
    }

    /**
     * 选择有效期
     */
    fun showDays() {
        // The user's choice comes back through selectDays.
        XPopup.Builder(this).asCustom(DaysPop(this, valid_days)).show()
    }

    /**
     * 选择图片
     */
    fun showPhoto() {
        // Guards the 9-photo limit before opening the album, which is itself capped by
        // setCount(9).
        if (selectedPhotoList.size >= 9) {
            ToastUtils.showShort("最多上传9张图片")
        } else {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setCount(9)
                .setPuzzleMenu(false)
                .setSelectedPhotos(selectedPhotoList) //恢复已选图片集合,支持继续编辑
                .start(object : SelectCallback() {
                    override fun onResult(
                        photos: java.util.ArrayList<Photo>,
                        isOriginal: Boolean
                    ) {
                        // The album returns the whole selection, including the restored photos, so
                        // the list is replaced rather than appended to.
                        selectedPhotoList.clear()
                        selectedPhotoList.addAll(photos)
                        adapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }


    /**
     * 接收选择地址的信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selectAddress(selectAddressBean: SelectAddressBean) {
        // The id is sent as district_id, and the name fills the row whose text checkValue tests in
        // supply mode.
        this.adddressId = selectAddressBean.id
        mBinding.address.text = selectAddressBean.name
    }

    /**
     * 接收选择有效期的信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selectDays(popDayBean: PopDayBean) {
        // The id is sent as valid_days, and the shown name is what checkValue tests for the
        // validity period.
        this.dayid = popDayBean.id
        mBinding.days.text = popDayBean.name
    }


    /**
     * 接收删除图片的信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun deletePhoto(eventBean: RefreshEventBean) {
        // RefreshEventBean also carries other events, such as the refreshSale one that submit
        // posts, so only the title "delete" is handled; its id must be a valid index into
        // selectedPhotoList.
        if (eventBean.title == "delete") {
            selectedPhotoList.removeAt(eventBean.id)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 判断入参
     */
    fun checkValue(): Boolean {
        // Checks run top to bottom, and the first empty field shows its toast and returns false;
        // for example, in supply mode with price and days filled but no district, the toast asks
        // for the district. Purchase mode runs the same checks without the district. The guding,
        // huirong, jiaozhi, nianjie and huishou fields are never checked.
        if (flag == 1) {
            when {
                mBinding.sellmoney.text.toString() == "" -> {
                    ToastUtils.showShort("请输入出售金额")
                    return false
                }
                mBinding.days.text.toString() == "" -> {
                    ToastUtils.showShort("请输入有效期")
                    return false
                }
                mBinding.address.text.toString() == "" -> {
                    ToastUtils.showShort("请输入产地")
                    return false
                }
                mBinding.rentEt.text.toString() == "" -> {
                    ToastUtils.showShort("请输入发布内容")
                    return false
                }
                mBinding.reliang.text.toString() == "" -> {
                    ToastUtils.showShort("请输入热量")
                    return false
                }
                mBinding.liufen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入硫分")
                    return false
                }
                mBinding.shuifen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入水分")
                    return false
                }
                mBinding.huifen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入灰分")
                    return false
                }
                mBinding.huifa.text.toString() == "" -> {
                    ToastUtils.showShort("请输入挥发分")
                    return false
                }
            }
        } else {
            when {
                mBinding.sellmoney.text.toString() == "" -> {
                    ToastUtils.showShort("请输入出售金额")
                    return false
                }
                mBinding.days.text.toString() == "" -> {
                    ToastUtils.showShort("请输入有效期")
                    return false
                }
                mBinding.rentEt.text.toString() == "" -> {
                    ToastUtils.showShort("请输入发布内容")
                    return false
                }
                mBinding.reliang.text.toString() == "" -> {
                    ToastUtils.showShort("请输入热量")
                    return false
                }
                mBinding.liufen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入硫分")
                    return false
                }
                mBinding.shuifen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入水分")
                    return false
                }
                mBinding.huifen.text.toString() == "" -> {
                    ToastUtils.showShort("请输入灰分")
                    return false
                }
                mBinding.huifa.text.toString() == "" -> {
                    ToastUtils.showShort("请输入挥发分")
                    return false
                }
            }
        }
        // Reached only when no when-branch matched, meaning every required field is non-empty.
        return true
    }


    /**
     * 如果存在图片有上传
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun publish(event: UpPhotoBean) {
        // The event's flag is compared with the photo count, and any other count is ignored; with
        // three photos, only an event with flag 3 leads to the post.
        if (event.flag == selectedPhotoList.size) {
            // The upload dialog closes before scopeDialog shows its own dialog for the post.
            uploadDialog?.dismiss()

            scopeDialog {
                // The same payload as in submit, now with the keys held in qnKey.
                Post<BaseData>("https://api.publisher.example/api/sale/add") {
                    json(
                        "sale_type" to flag,
                        "content" to mBinding.rentEt.text.toString(),
                        "price" to mBinding.sellmoney.text.toString(),
                        "valid_days" to dayid,
                        "district_id" to adddressId,
                        "qnet" to mBinding.reliang.text.toString(),
                        "st" to mBinding.liufen.text.toString(),
                        "mt" to mBinding.shuifen.text.toString(),
                        "ad" to mBinding.huifen.text.toString(),
                        "vad" to mBinding.huifa.text.toString(),
                        "fcad" to mBinding.guding.text.toString(),
                        "t2" to mBinding.huirong.text.toString(),
                        "y" to mBinding.jiaozhi.text.toString(),
                        "g" to mBinding.nianjie.text.toString(),
                        "media" to qnKey,
                        "recovery_rate" to mBinding.huishou.text.toString()

                )
                }.await()
                ToastUtils.showShort("发布成功")
                // As in submit, listeners get refreshSale, and the screen closes only after the
                // post succeeds.
                EventBus.getDefault().post(RefreshEventBean(99, "refreshSale"))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the subscribers from touching the binding after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
