/*
 * Lets the user replace the account's mobile number: the number typed in sellmoney is used both to
 * request an SMS code and to submit the change, and the clear button is shown only while that
 * field has text. Requesting a code starts a 60-second countdown on btnGetCode. A successful
 * change wipes stored preferences and restarts at the login screen in a fresh task.
 */
package com.telnofen.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.telnofen.activity.login.LoginActivity
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.databinding.ActivityDeleteUserBinding
import com.telnofen.utils.CountDownTimerUtils
import com.telnofen.utils.SPStaticUtils

class DeleteUserActivity : BaseActivity<ActivityDeleteUserBinding>() {
    lateinit var mCountDownTimer: CountDownTimerUtils

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "修改手机"

        // 60 * 1000L gives 60,000 ms in total with 1,000 ms ticks, so 60 ticks.
        mCountDownTimer =
            CountDownTimerUtils(this, mBinding.btnGetCode, 60 * 1000L, 1000L)
        // 设置点击事件监听器
        applyDebouncingClickListener(
            mBinding.btnGetCode, mBinding.toolbar.llBack, mBinding.outlogin,mBinding.delete
        )

        // Only emptiness matters here: any text shows delete, and an empty field hides it.
        mBinding.sellmoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mBinding.sellmoney.text.toString().isNotEmpty()) {
                    mBinding.delete.visibility = View.VISIBLE
                } else {
                    mBinding.delete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun doBusiness() {
        super.doBusiness()
    }

    override fun onDebouncingClick(v: View?) {
        if (v === mBinding.btnGetCode) {
            // Only emptiness is checked; the number's format is not validated here.
            if (mBinding.sellmoney.text.toString().length == 0) {
                ToastUtils.showShort("请输入手机号码")
                return
            }
            getCode()
        } else if (v === mBinding.outlogin) {
            if (mBinding.phoneCode.text.toString().length == 0) {
                ToastUtils.showShort("请输入验证码")
                return
            }
            update()
        } else if (v === mBinding.toolbar.llBack) {
            finish()
        }else if (v === mBinding.delete) {
            mBinding.sellmoney.setText("")
            mBinding.delete.visibility = View.GONE
        }
    }

    //获取验证码
    fun getCode() {

        // The countdown starts on the tap itself, before the request is sent.
        mCountDownTimer.start()
        scopeDialog {
            Get<BaseData>("https://api.app.example/api/sms/send") {
                param("mobile", mBinding.sellmoney.text.toString())
                param("type", 3)
            }.await()

        }
    }

    //修改手机号码
    fun update() {

        scopeDialog {
            Post<BaseData>("https://api.app.example/api/user/mobile") {
                // The new number and the entered code are sent together as a JSON body.
                json("mobile" to mBinding.sellmoney.text.toString(), "code" to mBinding.phoneCode.text.toString())

            }.await()

            // This is reached only when await completes without throwing, so a failed request
            // skips clearing and navigation.
            SPStaticUtils.clearExcWhite()
            var intent = Intent(mActivity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes existing activities, so Back cannot return to the
            // old session's screens.
            intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ToastUtils.showLong("请重新登录")
            startActivity(intent)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops tick callbacks from updating btnGetCode after the screen is destroyed.
        mCountDownTimer.cancel()
    }
}
