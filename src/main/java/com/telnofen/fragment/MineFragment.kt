/*
 * Shows the signed-in user's profile screen, with avatar, nickname and four publish and favourite
 * counts, and routes taps to the matching detail screens. Profile data is loaded through getInfo
 * on each resume while a staff_auth_token is stored, and part of the result is cached in
 * SPStaticUtils. Tapping the avatar opens a popup and then a single-photo album picker that hands
 * the pick to FileUpLoad. A separate EventBus handler saves a new avatar value and redraws the
 * avatar. The fragment is registered with EventBus in initView and unregistered in onDestroy.
 */
package com.telnofen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.telnofen.activity.mine.IdeaActivity
import com.telnofen.activity.mine.MyAnswerActivity
import com.telnofen.activity.mine.MyFavActivity
import com.telnofen.activity.mine.MyPublishActivity
import com.telnofen.activity.mine.MyQuesitionActivity
import com.telnofen.activity.mine.SettingActivity
import com.telnofen.base.BaseImmersionFragment
import com.telnofen.bean.MemberInfoData
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.User
import com.telnofen.databinding.FragmentMineBinding
import com.telnofen.utils.FileUpLoad
import com.telnofen.utils.GlideEngine
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.PopUpdateAva
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseImmersionFragment<FragmentMineBinding>() {


    override fun initImmersionBar() {
        // The transparent status bar with dark icons uses bg as the title bar, so the header is
        // padded below the status bar instead of being covered by it.
        ImmersionBar.with(this)
            .titleBar(mBinding.bg)
            .statusBarColor("#00000000")
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // This registration is paired with the unregister in onDestroy, which stops update from
        // running after the fragment is gone.
        EventBus.getDefault().register(this)
        //一次性设置多个局部监听
        applyDebouncingClickListener(mBinding.publishBuy,mBinding.publishSell, mBinding.favBuy,mBinding.favSell,mBinding.myPublish,mBinding.myShoucang, mBinding.myQueson,mBinding.myAnswer,mBinding.myIdea, mBinding.mySetting,mBinding.avatar)
    }


    override fun doBusiness() {
        getInfo()
    }

    /**
     * Each tap is compared to a binding view by identity, so a view in the listener list with no
     * branch here does nothing.
     */
    override fun onDebouncingClick(view: View) {
        when(view) {
            // The two publish counters open the same screen and differ only by the publish extra:
            // 2 for publishBuy and 1 for publishSell. This matches the pub_sale2 and pub_sale1
            // counts shown in getInfo.
            mBinding.publishBuy->{   //求购条数
                val intent = Intent(mActivity, MyPublishActivity::class.java)
                intent.putExtra("publish",2)
                intent.putExtra("info_type","sale")
                goActivity(intent)
            }

            mBinding.publishSell->{  //供应条数
                val intent = Intent(mActivity, MyPublishActivity::class.java)
                intent.putExtra("publish",1)
                intent.putExtra("info_type","sale")
                goActivity(intent)

            }

            // The favourite counters pass the fav key sale2 or sale1, in the same pairing as
            // fav_sale2 and fav_sale1 in getInfo.
            mBinding.favBuy->{  //求购收藏
                val intent = Intent(mActivity, MyFavActivity::class.java)
                intent.putExtra("fav","sale2")
                goActivity(intent)

            }

            mBinding.favSell->{  //供应收藏
                val intent = Intent(mActivity, MyFavActivity::class.java)
                intent.putExtra("fav","sale1")
                goActivity(intent)

            }

            //我的发布
            mBinding.myPublish->{
                // These extras are the same as the publishSell branch, so this entry opens the
                // publish list on type 1.
                val intent = Intent(mActivity, MyPublishActivity::class.java)
                intent.putExtra("publish",1)
                intent.putExtra("info_type","sale")
                goActivity(intent)
            }

            //我的收藏
            mBinding.myShoucang->{
                // This opens the favourites screen with sale1, the same as the favSell branch.
                val intent = Intent(mActivity, MyFavActivity::class.java)
                intent.putExtra("fav","sale1")
                goActivity(intent)

            }

            //我的提问
           mBinding. myQueson->{
                goActivity(Intent(mActivity,MyQuesitionActivity::class.java))
            }

            //我的回答
           mBinding. myAnswer->{
                goActivity(Intent(mActivity,MyAnswerActivity::class.java))

            }
            //意见反馈
           mBinding. myIdea->{
                goActivity(Intent(mActivity,IdeaActivity::class.java))

            }

            //设置

           mBinding. mySetting->{

                goActivity(Intent(mActivity, SettingActivity::class.java))
            }

            mBinding.avatar->{

                XPopup.Builder(mActivity)
                    .asCustom(PopUpdateAva(mActivity).setUpdate{
                    // The album is limited to one photo, with the puzzle menu turned off.
                    EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setCount(1)//参数说明：最大可选择数
                        .setPuzzleMenu(false)//拼图
                        .start(object : SelectCallback() {
                            override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                                // The QNToken is read from preferences when the pick returns, so
                                // it must have been stored before the user picks a photo.
                                FileUpLoad().uploadone(SPStaticUtils.getString("QNToken"),photos)
                            }

                            // Cancelling the picker does nothing, and the avatar stays as it was.
                            override fun onCancel() {
                            }

                        })
                })
                    .show()
            }
        }

    }


    private fun goActivity(intent: Intent) {
        startActivity(intent)
    }

    //获取我的信息
    fun getInfo() {
        // The request runs inside scopeDialog, and the views are filled only after await returns
        // the parsed MemberInfoData.
        scopeDialog {
            val data = Get<MemberInfoData>("https://api.shop.example/api/user/info").await()

            Glide.with(mActivity).load(data.avatar).apply(RequestOptions.bitmapTransform(
                CircleCrop())).into(mBinding.avatar)
            mBinding.nickname.text = data.nickname
            // Each count gets the suffix 条, so a pub_sale2 of 3 shows as "3条".
            mBinding.publishBuyNum.text = "${data.count.pub_sale2}条"
            mBinding.publishSupplyNum.text = "${data.count.pub_sale1}条"
            mBinding.shoucangBuyNum.text = "${data.count.fav_sale2}条"
            mBinding.shoucangSupplyNum.text = "${data.count.fav_sale1}条"

            // The mobile, avatar and bind_wx values are cached, so other screens can read them
            // without sending a new request.
            SPStaticUtils.put("mobile",data.mobile)
            SPStaticUtils.put("avatar",data.avatar)
            SPStaticUtils.put("bind_wx",data.bind_wx)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    fun update(upPhotoBean: RefreshEventBean) {
        // Only events with id 100 are handled, and any other id is ignored.
        when (upPhotoBean.id) {
            100 -> {
                scopeDialog {
                    // The event's title is sent as the avatar value, and the avatar returned by
                    // the server is what gets shown and cached.
                    val data = Post<User>("https://api.shop.example/api/user/avatar"){
                        json("avatar" to upPhotoBean.title)
                    }.await()
                    Glide.with(mActivity).load(data.avatar).apply(
                        RequestOptions.bitmapTransform(
                        CircleCrop())).into(mBinding.avatar)
                    SPStaticUtils.put("avatar",data.avatar)

                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile is reloaded only when a token is stored, so returning from a child screen
        // refreshes the counts.
        val token = SPStaticUtils.getString("staff_auth_token")
        if (token.isNotEmpty()) {
            doBusiness()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String): MineFragment {
            // The title is set on the instance through mTitle, not passed in a Bundle.
            val fragment = MineFragment()
            fragment.mTitle = title
            return fragment
        }
    }
}
