package com.telnofen.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.gyf.immersionbar.ImmersionBar
import com.telnofen.LoginWebActivity
import com.telnofen.MainActivity
import com.telnofen.R
import com.telnofen.bean.LoginBean
import com.telnofen.bean.RefreshEventBean
import com.telnofen.base.BaseData
import com.telnofen.databinding.ActivityLoginBinding
import com.telnofen.utils.App
import com.telnofen.utils.CountDownTimerUtils
import com.telnofen.utils.SPStaticUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Offers three sign-in routes: an SMS code, a one-tap login with mAliToken from the superclass,
 * and a WeChat login whose identity arrives as a RefreshEventBean. Each route that gets a login
 * response stores its token under "staff_auth_token" and sets "firstStart" to false before moving
 * on.
 */
class LoginActivity:AliPhoneActivity<ActivityLoginBinding>() {
    /**
     * Counts down 60000 ms in 1000 ms ticks on the getCode view. It is created in initView,
     * started by getCode and cancelled in onDestroy, so onDestroy relies on initView having run
     * first.
     */
    lateinit var mCountDownTimer: CountDownTimerUtils

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Registering lets Loginwx receive posted RefreshEventBean events, and onDestroy removes
        // this registration.
        EventBus.getDefault().register(this)

        initProtocolView()

        // The checkbox starts unchecked and cannot take focus or clicks itself, so its state
        // changes only through check(), which runs when llCheck is tapped.
        mBinding.cbCheck.isChecked=false
        mBinding.cbCheck.isFocusable=false
        mBinding.cbCheck.isClickable=false

        mCountDownTimer = CountDownTimerUtils(this, mBinding.getCode, 60000, 1000)

        // Only these five views send their clicks to onDebouncingClick.
        applyDebouncingClickListener(mBinding.wxlogin,mBinding.loginBtn,mBinding.getCode,mBinding.llCheck,mBinding.back)
    }

    /**
     * Picks the action by the clicked view's identity, and a view that matches no branch does
     * nothing.
     */
    override fun onDebouncingClick(view: View?) {
        view?.run {
            when(view)
            {
                mBinding.loginBtn->
                {
                    login()
                }

                mBinding.getCode->
                {
                    getCode()
                }

                mBinding.llCheck->
                {
                    check()
                }

                mBinding.wxlogin->
                {
                    loginWx()
                }

                mBinding.back->
                {
                    finish()
                }
            }
        }
    }

    fun check()
    {
        // Flips the checked flag and sets the matching mipmap background, so the image always
        // follows the flag.
        if (mBinding.cbCheck.isChecked==false){
            mBinding.cbCheck.isChecked=true
            mBinding.cbCheck.setBackgroundResource(R.mipmap.sel_check)

        } else {
            mBinding.cbCheck.isChecked=false
            mBinding.cbCheck.setBackgroundResource(R.mipmap.check)
        }
    }

    override fun doBusiness() {
        // A one-tap token request is made only when the superclass has set mCheckRet.
        if (mCheckRet){
            getLoginToken(false)
        }
    }

    fun login()
    {
        // The login and loginWx methods both check agreement consent, but getCode and
        // accessByToken do not.
        if (mBinding.cbCheck.isChecked==false){
            ToastUtils.showLong("请您阅读并同意服务条款")
            return
        }

        // The requests run one after another inside the dialog scope. If an await fails, the block
        // stops and no later line runs, so nothing more is stored and no navigation happens.
        scopeDialog {
            var bean = Post<LoginBean>("https://api.app.example/api/login"){json("type" to "smscode","identity" to mBinding.loginPhone.text.toString(),"secret" to mBinding.loginCode.text.toString())}.await()

            SPStaticUtils.put("staff_auth_token",bean.token)
            SPStaticUtils.put("firstStart",false)

            // The Qiniu upload token is requested only after the auth token has been saved.
            var beanToken = Get<LoginBean>("https://api.app.example/api/qiniu/token").await()
            SPStaticUtils.put("QNToken",beanToken.token)

            startActivity(Intent(this@LoginActivity,MainActivity::class.java))
            finish()
        }
    }

    fun getCode()
    {
        // Any non-empty text is accepted as a phone number. The countdown starts before the
        // request, so it runs even when sending fails.
        if (mBinding.loginPhone.text.toString().length>0){
            mCountDownTimer.start()

            scopeDialog {
                // Sends the mobile number with type "1". The response is awaited only so that a
                // failure ends the block, and its value is not used.
                Get<BaseData>("https://api.app.example/api/sms/send"){param("mobile", mBinding.loginPhone.text.toString()) ;param("type", "1")}.await()
            }
        }else{
            ToastUtils.showLong("请输入手机号码")
        }
    }

    override fun accessByToken() {
        // 登录
        scopeDialog {
            // The "onekey" login uses mAliToken as its identity. Here "firstStart" is written
            // after the Qiniu token is fetched, while the SMS path writes it before.
            var bean = Post<LoginBean>("https://api.app.example/api/login"){json("type" to "onekey","identity" to  mAliToken)}.await()
            SPStaticUtils.put("staff_auth_token",bean.token)

            //获取七牛token
            var beanToken = Get<LoginBean>("https://api.app.example/api/qiniu/token").await()
            SPStaticUtils.put("QNToken",beanToken.token)
            SPStaticUtils.put("firstStart",false)
            startActivity(Intent(this@LoginActivity,MainActivity::class.java))
            finish()
        }
    }

    override fun setImmersionBar() {
        // Pads hh below the status bar and makes the status bar transparent with dark icons.
        ImmersionBar.with(this)
            .titleBar(mBinding.hh)
            .statusBarColor("#00000000")
            .statusBarDarkFont(true)
            .init()
    }

    private fun initProtocolView() {

        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are links.
        SpanUtils.with(mBinding.tvProtocol)
            .append("请阅读并同意")
            .append(getString(R.string.app_name) + "软件的")
            .append("《${getString(R.string.label_license_agreement)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the web page with "url" and "name" extras for the chosen document.
                    var it = Intent(this@LoginActivity, LoginWebActivity::class.java)
                    it.putExtra("url", "https://api.app.example/index/a/memagreement?")
                    it.putExtra("name", "使用许可协议")
                    startActivity(it)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Both links are drawn in colorBlue with no underline.
                    ds.color = ColorUtils.getColor(R.color.colorBlue)
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《${getString(R.string.label_privacy_policy)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    var it = Intent(this@LoginActivity, LoginWebActivity::class.java)
                    it.putExtra("url", "https://api.app.example/index/a/secrecy?")
                    it.putExtra("name", "法律申明及隐私政策")
                    startActivity(it)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.colorBlue)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    fun loginWx()
    {
        if (mBinding.cbCheck.isChecked==false){
            ToastUtils.showLong("请您阅读并同意服务条款")
            return
        }

        // Shows a toast and stops when the WeChat app is not installed.
        if (!App.instance?.api?.isWXAppInstalled()!!)
        {
            ToastUtils.showLong("您没有安装微信")
            return
        }

        // Sends an auth request with scope "snsapi_userinfo" and state "wx_cc". Loginwx later
        // handles a RefreshEventBean with id 999 and uses its title as the "wxauth" identity.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_cc"
        App.instance!!.api?.sendReq(req)
    }

    /**
     * POSTING runs this on the thread that posted the event, and the network calls are launched
     * inside scopeDialog.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun Loginwx(refreshEventBean: RefreshEventBean)
    {
        // Events with any other id are ignored.
        if (refreshEventBean.id==999)
        {
            scopeDialog {
                var bean = Post<LoginBean>("https://api.app.example/api/login"){json("type" to "wxauth","identity" to refreshEventBean.title)}.await()
                SPStaticUtils.put("firstStart",false)
                // An unbound user goes to BindPhoneActivity without a Qiniu token. A bound user
                // has MainActivity started before the Qiniu token is fetched, and this activity
                // finishes only after that fetch.
                if (bean.is_bind_user==false)
                {
                    SPStaticUtils.put("staff_auth_token",bean.token)

                    startActivity(Intent(this@LoginActivity,BindPhoneActivity::class.java))
                    finish()
                }else{
                    SPStaticUtils.put("staff_auth_token",bean.token)
                    startActivity(Intent(this@LoginActivity,MainActivity::class.java))
                    var beanToken = Get<LoginBean>("https://api.app.example/api/qiniu/token").await()
                    SPStaticUtils.put("QNToken",beanToken.token)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery and the countdown along with the activity.
        EventBus.getDefault().unregister(this)
        mCountDownTimer.cancel()
    }
}
