/*
 * Edits an existing post. It loads the post's text and photos by id, lets the user remove photos
 * or add new ones up to nine, and then sends the edit. Photos already on the server are kept in a
 * URL list and a matching key list. Newly picked photos are appended to the URL list and held as
 * Photo objects until they are uploaded. If there are no new photos, submit posts at once;
 * otherwise it starts an upload and waits for an UpPhotoBean event before merging the keys and
 * posting. The EventBus subscribers are live from initView until onDestroy.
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
import com.telnofen.adapter.UpdatePhotoAdapter
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.UpPhotoBean
import com.telnofen.bean.UpdateSaleData
import com.telnofen.databinding.ActivityUpdateInfoBinding
import com.telnofen.utils.FileUpLoad
import com.telnofen.utils.GlideEngine
import com.telnofen.utils.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateInfoActivity : BaseActivity<ActivityUpdateInfoBinding>() {

    var adapter: UpdatePhotoAdapter? = null
    /**
     * Holds every image shown in the grid: server URLs first, then the local paths of picked
     * photos. The adapter is given this same list, so each change is followed by
     * notifyDataSetChanged.
     */
    var totalPhotoList: ArrayList<String?> = ArrayList()
    /**
     * Replaced by the return value of uploadmore, and appended to totalPhotoKey only once
     * uploadPicSuccess sees that every upload has finished.
     */
    var newPhotoKey: ArrayList<String?> = ArrayList()
    var newPhotoList: ArrayList<Photo?> = ArrayList()
    /**
     * Server keys, index-aligned with the leading server entries of totalPhotoList. This list is
     * sent as the media field of the edit.
     */
    var totalPhotoKey: ArrayList<String?> = ArrayList()
    var id: String = ""

    /**
     * Overwritten from the fetched record and sent back unchanged in the edit request.
     */
    var infoid = 1;
    var enable = 1;
    var type = "sale"

    private var uploadDialog: BubbleDialog? = null

    override fun initData(savedInstanceState: Bundle?) {

        // The !! throws if the launching intent carries no id extra.
        id = intent.getStringExtra("id")!!

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        EventBus.getDefault().register(this);
        applyDebouncingClickListener(mBinding.add, mBinding.btnPublish, mBinding.toolbar.llBack)

        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "修改信息"

        mBinding.rvPhoto.layoutManager = GridLayoutManager(mActivity, 3)
        adapter = UpdatePhotoAdapter(mActivity, totalPhotoList)
        mBinding.rvPhoto.adapter = adapter
    }

    override fun doBusiness() {
        getInfo()
    }

    override fun onDebouncingClick(view: View) {
        if (view === mBinding.add) {
            showPhoto()
        } else if (view === mBinding.btnPublish) {
            submit()
        } else if (view === mBinding.toolbar.llBack) {
            finish()
        }
    }

    fun getInfo() {
        scopeDialog {
            val data = Get<UpdateSaleData>("https://api.example/api/info") {
                param("id", id)
            }.await()

            mBinding.rentEt.setText(data.content)
            // The URL list and key list are appended together, so index i in one matches index i
            // in the other.
            if (data.media_url.isNotEmpty()) {
                totalPhotoList.addAll(data.media_url)
                adapter?.notifyDataSetChanged()
                totalPhotoKey.addAll(data.media)
            }
            infoid = data.id
            enable = data.enable
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun deletePic(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.title.equals("deletePic")) {
            // only photos already on the server have a key in totalPhotoKey
            val url = totalPhotoList[refreshEventBean.id]!!
            // With [http:a, http:b, /sdcard/c], deleting index 2 takes the else branch: the Photo
            // whose path is /sdcard/c is removed, and the keys stay as they are.
            if (url.startsWith("http:")) {
                totalPhotoKey.removeAt(refreshEventBean.id)
            } else {
                newPhotoList.removeAt(newPhotoList.indexOfFirst { it?.path == url })
            }

            // Runs after the branch because the branch reads the entry at this index first.
            totalPhotoList.removeAt(refreshEventBean.id)
            adapter?.notifyDataSetChanged()
        }
    }

    fun showPhoto() {
        // The picker is asked only for the remaining slots, so with 6 photos shown, at most 3 more
        // can be picked.
        if (totalPhotoList.size >= 9) {
            ToastUtils.showShort("最多上传9张图片")
        } else {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setCount(9 - totalPhotoList.size) //最大选择数量
                .setPuzzleMenu(false) //不显示拼图按钮
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo?>, isOriginal: Boolean) {
                        newPhotoList.addAll(photos)
                        for (i in photos.indices) {
                            totalPhotoList.add(photos[i]!!.path)
                        }

                        adapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    fun submit() {
        if (checkInfo()) {
            // Without new photos, totalPhotoKey already holds every key to send, so the edit is
            // posted directly.
            if (newPhotoList.size == 0) {
                scopeDialog {
                    Post<BaseData>("https://api.example/api/info/edit") {
                        json("id" to infoid, "content" to mBinding.rentEt.text.toString(), "media" to totalPhotoKey, "enable" to enable)
                    }.await()
                    ToastUtils.showShort("修改成功")
                    EventBus.getDefault().post(RefreshEventBean(90, "updateinfo"))
                    finish()
                }
            } else {
                uploadDialog = BubbleDialog(this, "上传图片中")
                uploadDialog?.show()
                // This branch sends nothing itself; the edit request is sent from
                // uploadPicSuccess.
                newPhotoKey = FileUpLoad().uploadmore(this, SPStaticUtils.getString("QNToken"), newPhotoList)
            }
        }
    }

    fun checkInfo(): Boolean {
        // Content shorter than 10 characters is rejected before anything is uploaded or posted.
        if (mBinding.rentEt.text.toString().length < 10) {
            ToastUtils.showShort("发布内容必须超过10个字")
            return false
        }

        return true
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun uploadPicSuccess(
        upPhotoBean: UpPhotoBean
    ) {
        // Only acts when flag equals the number of new photos. With 3 new photos, events with flag
        // 1 or 2 are ignored, and flag 3 dismisses the dialog and posts.
        if (upPhotoBean.flag == newPhotoList.size) {
            uploadDialog?.dismiss()
            totalPhotoKey.addAll(newPhotoKey)
            scopeDialog {
                Post<BaseData>("https://api.example/api/info/edit") {
                    json("id" to infoid, "content" to mBinding.rentEt.text.toString(), "media" to totalPhotoKey, "enable" to enable)
                }.await()
                ToastUtils.showShort("修改成功")
                EventBus.getDefault().post(RefreshEventBean(90, "updateinfo"))

                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a finished activity no longer receives
        // deletePic or upload events.
        EventBus.getDefault().unregister(this)
    }
}
