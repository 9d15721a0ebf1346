/*
 * Lets a user link a phone number to their account with an SMS code, then opens the main screen.
 * The code button starts a 60-second countdown and requests an SMS for the entered number. The
 * login button posts the number and code, stores the returned token, launches MainActivity, then
 * fetches and stores a second token before closing. Both flows run inside scopeDialog, and the
 * countdown created in initView is cancelled in onDestroy.
 */
package com.telnofen.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.gyf.immersionbar.ImmersionBar
import com.telnofen.MainActivity
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.LoginBean
import com.telnofen.databinding.ActivityBindPhoneBinding
import com.telnofen.utils.CountDownTimerUtils
import com.telnofen.utils.SPStaticUtils

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    /**
     * Assigned only in initView, so getCode and onDestroy rely on initView having run first.
     */
    lateinit var mCountDownTimer: CountDownTimerUtils

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mCountDownTimer =
            CountDownTimerUtils(this, mBinding.getCode, 60 * 1000, 1 * 1000)
        applyDebouncingClickListener(mBinding.loginBtn, mBinding.getCode)
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.loginBtn -> {
                login()
            }
            mBinding.getCode -> {
                getCode()
            }
        }
    }

    fun getCode() {
        // Only emptiness is checked, so any non-empty text, even one digit, starts the countdown
        // and the request.
        if (mBinding.loginPhone.text.toString().isEmpty()) {
            ToastUtils.showLong("请输入手机号码")
        } else {
            mCountDownTimer.start()
            scopeDialog {
                // 发起普通的网络请求并获取对象
                Get<BaseData>("https://api.app.example/api/sms/send") {
                    param("mobile", mBinding.loginPhone.text.toString())
                    param("type", "2")
                }.await()
            }
        }
    }

    fun login() {
        scopeDialog {
            //发起普通的网络请求并获取对象
            val bean =
                Post<LoginBean>("https://api.app.example/api/bind/mobile") {
                    json(
                        "mobile" to mBinding.loginPhone.text.toString(),
                        "code" to mBinding.loginCode.text.toString(),
                    )
                }.await()
            //将用户的token存储到本地
            SPStaticUtils.put("staff_auth_token", bean.token)
            // MainActivity is launched before the second token request, so the main screen opens
            // while that request is still running.
            startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java))
            //获取七牛token
            val qnToken =
                Get<LoginBean>("https://api.app.example/api/qiniu/token").await()
            SPStaticUtils.put("QNToken", qnToken.token)
            // Reached only after both requests return; if either throws, the remaining statements
            // in the block are skipped.
            finish()
        }
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.hh)
            .statusBarColor("#00000000").statusBarDarkFont(true).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running once the activity is gone.
        mCountDownTimer.cancel()
    }
}
