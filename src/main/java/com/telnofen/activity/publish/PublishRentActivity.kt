/*
 * Publishes a text post, with up to nine optional photos, to an info/add endpoint, then broadcasts
 * a refresh event and closes. With no photos, submit posts the text straight away. With photos,
 * submit shows a progress dialog and starts an upload through FileUpLoad. The post is sent later
 * from publish, when an UpPhotoBean arrives whose flag equals the photo count, and it includes the
 * keys stored in qnKey. selectedPhotoList is shared by the adapter, the picker callback, the
 * upload and the delete handler.
 */
package com.telnofen.activity.publish

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.telnofen.adapter.PhotoAdapter
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.UpPhotoBean
import com.telnofen.databinding.ActivityPublishRentBinding
import com.telnofen.utils.FileUpLoad
import com.telnofen.utils.GlideEngine
import com.telnofen.utils.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishRentActivity : BaseActivity<ActivityPublishRentBinding>() {
    /**
     * The adapter keeps this same instance, so every change to the list is made in place and
     * followed by notifyDataSetChanged.
     */
    var selectedPhotoList: ArrayList<Photo> = ArrayList()
    var adapter: PhotoAdapter? = null
    /**
     * Filled from the uploadmore result in submit and sent as "media" by publish.
     */
    var qnKey = arrayListOf<String>()
    /**
     * Sent as "type" in both posts and picks the toolbar title: 1 gets the first title, any other
     * value gets the second.
     */
    var type = 1
    private var uploadDialog: BubbleDialog? = null
    override fun doBusiness() {

    }

    override fun initData(bundle: Bundle?) {
        // Falls back to 1 when the intent has no "type" extra.
        type = intent.getIntExtra("type", 1)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Without this registration, publish and deletePhoto never receive events; onDestroy
        // removes it.
        EventBus.getDefault().register(this)
        mBinding.toolbar.search.visibility = View.GONE
        if (type == 1) {
            mBinding.toolbar.tvTitle.text = "发布物流"
        } else {
            mBinding.toolbar.tvTitle.text = "发布租赁"
        }
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(
            mBinding.add, mBinding.btnPublish, mBinding.toolbar.llBack
        )
        adapter = PhotoAdapter(this, selectedPhotoList)
        mBinding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPhoto.adapter = adapter
    }

    override fun onDebouncingClick(view: View?) {
        when (view) {
            mBinding.add -> {
                getPhoto()
            }
            mBinding.btnPublish -> {
                submit()
            }
            mBinding.toolbar.llBack -> {
                finish()
            }
            else -> {
            }
        }
    }

    fun getPhoto() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
            .setCount(9)
            .setPuzzleMenu(false).setSelectedPhotos(selectedPhotoList) // 照片列表
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // The list is cleared and refilled rather than replaced, because the adapter
                    // still points at this instance.
                    selectedPhotoList.clear()
                    selectedPhotoList.addAll(photos)
                    adapter?.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            })
    }

    fun submit() {
        scopeDialog {
            // With no photos, only type and content are posted, and no "media" field is sent.
            if (selectedPhotoList.size == 0) {
                scopeDialog {
                    Post<BaseData>("https://api.publisher.example/api/info/add") {
                        json(
                            "type" to type,
                            "content" to mBinding.rentEt.text.toString()
                        )
                    }.await()
                    ToastUtils.showLong("发布成功")
                    EventBus.getDefault().post(RefreshEventBean(0, "refreshinfo"))
                    finish()
                }
            } else {
                uploadDialog = BubbleDialog(this@PublishRentActivity, "上传图片中")
                uploadDialog?.show()
                // The post is not sent here; it waits for the matching UpPhotoBean in publish.
                qnKey = FileUpLoad().uploadmore(
                    this@PublishRentActivity,
                    SPStaticUtils.getString("QNToken"),
                    selectedPhotoList
                )

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun publish(event: UpPhotoBean) {
        // With three photos selected, only an event whose flag is 3 dismisses the dialog and
        // posts; events with any other flag are ignored.
        if (event.flag == selectedPhotoList.size) {
            uploadDialog?.dismiss()
            scopeDialog {
                Post<BaseData>("https://api.publisher.example/api/info/add") {
                    json(
                        "type" to type,
                        "content" to mBinding.rentEt.text.toString(),
                        "media" to qnKey
                    )
                }.await()
                ToastUtils.showLong("发布成功")
                EventBus.getDefault().post(RefreshEventBean(0, "refreshinfo"))
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun deletePhoto(eventBean: RefreshEventBean) {
        // The event id is used directly as a list index, so an id outside the list's range makes
        // removeAt throw.
        if (eventBean.title == "delete") {
            selectedPhotoList.removeAt(eventBean.id)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
