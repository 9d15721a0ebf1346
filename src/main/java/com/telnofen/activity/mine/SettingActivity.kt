/*
 * Runs the account settings screen: it fills the header from values stored through SPStaticUtils,
 * sends taps through one debounced click handler, and opens dialogs, web pages or other screens.
 * Account cancellation and logout both end by calling SPStaticUtils.clearExcWhite and starting
 * LoginActivity with NEW_TASK and CLEAR_TASK, so the old back stack is dropped. WeChat binding
 * takes two steps: a tap sends a SendAuth request, and a later RefreshEventBean with id 999 on
 * EventBus carries the code for the bind request. The activity is registered on EventBus only
 * between initView and onDestroy.
 */
package com.telnofen.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.telnofen.LoginWebActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.RefreshEventBean
import com.telnofen.databinding.ActivitySettingBinding
import com.telnofen.utils.App
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.ConfirmDialog
import com.telnofen.view.PopDeleteId
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Paired with the unregister in onDestroy, so bingWx can receive events only while this
        // screen exists.
        EventBus.getDefault().register(this)
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "系统设置"
        // A missing "bind_wx" key reads as false, so the label shows the unbound text.
        if (SPStaticUtils.getBoolean("bind_wx", false)) {
            mBinding.isBindwx.text = "已绑定微信"
        } else {
            mBinding.isBindwx.text = "暂无绑定微信"
        }

        mBinding.tvVersion.text = AppUtils.getAppVersionName()
        //防止重复点击
        applyDebouncingClickListener(
            mBinding.toolbar.llBack,
            mBinding.updateMobile,
            mBinding.deleteId,
            mBinding.outlogin,
            mBinding.bindWx,
            mBinding.yinsizhengce,
            mBinding.yonghuxieyi
        )


        // The stored avatar URL is loaded through Glide and cropped to a circle.
        Glide.with(this).load(SPStaticUtils.getString("avatar"))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBinding.avatar)
        mBinding.userPhone.text = SPStaticUtils.getString("mobile")


    }

    override fun doBusiness() {
        super.doBusiness()

    }

    override fun onDebouncingClick(view: View) {
        // Views are matched by reference, and only the views passed to
        // applyDebouncingClickListener reach this handler.
        if (view === mBinding.toolbar.llBack) {
            finish()
        } else if (view === mBinding.updateMobile) {
            // The updateMobile row opens DeleteUserActivity.
            startActivity(Intent(mActivity, DeleteUserActivity::class.java))

        } else if (view === mBinding.deleteId) {
            XPopup.Builder(mActivity).asCustom(PopDeleteId(mActivity).setDeleteId {
                // If the request fails, await throws, so the clearing and navigation below do not
                // run.
                scopeDialog {
                    Post<BaseData>("https://api.appserver.example/api/user/cancel").await()
                    SPStaticUtils.clearExcWhite()
                    startActivity(Intent(mActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            })
                .show()
        } else if (view === mBinding.outlogin) {
            // Logout makes no server call. Confirming only runs clearExcWhite and then restarts at
            // LoginActivity.
            ConfirmDialog(mActivity) {

                SPStaticUtils.clearExcWhite()

                val intent = Intent(mActivity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
                .setTitle("退出帐号")
                .setContent("确定要退出当前帐号吗？")
                .setPositiveButton("确定")
                .setNegativeButton("取消")
                .show()



        } else if (view == mBinding.bindWx) {

            // The request is sent only when the stored flag is false. Once the account is bound,
            // this tap does nothing.
            if (!SPStaticUtils.getBoolean("bind_wx", false)) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wx_cc"
                //全局的微信 IWXAPI
                App.getInstance()!!.api?.sendReq(req)
            }
        } else if (view == mBinding.yinsizhengce) {
            val intent = Intent(this, LoginWebActivity::class.java)
            // LoginWebActivity reads the page address from the "url" extra and the page title from
            // "name".
            intent.putExtra("url", "https://api.appserver.example/index/a/secrecy?")
            intent.putExtra("name", "法律申明及隐私政策")
            startActivity(intent)
        } else if (view == mBinding.yonghuxieyi) {
            val intent = Intent(this, LoginWebActivity::class.java)
            intent.putExtra("url", "https://api.appserver.example/index/a/memagreement?")
            intent.putExtra("name", "使用许可协议")
            startActivity(intent)
        }
    }

    /**
     * POSTING runs this on the thread that posted the event. Events with any id other than 999 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun bingWx(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.id == 999) {
            scopeDialog {
                Post<BaseData>("https://api.appserver.example/api/user/bind/wx") {
                    // The event's title field holds the code sent as wx_code.
                    json("wx_code" to refreshEventBean.title)
                }.await()
                // The flag and label change only after await returns, so a failed bind leaves both
                // unchanged.
                SPStaticUtils.put("bind_wx", true)
                mBinding.isBindwx.text = "已绑定微信"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }


}
