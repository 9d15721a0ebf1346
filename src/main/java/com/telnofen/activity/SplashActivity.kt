/*
 * Shows the splash screen, gates start-up on a stored privacy-agreement flag, then routes to
 * MainActivity. doBusiness calls checkAgreement, which runs init at once if the flag is set.
 * Otherwise it shows an agreement popup that a touch outside cannot dismiss; confirming runs init
 * and stores the flag, and cancelling closes the activity. init starts the X5 web core and, two
 * seconds later, goActivity, which launches MainActivity and finishes the splash. The shared
 * handler holds that delayed post, and onDestroy clears it so a closed splash does not start the
 * next screen.
 */
package com.telnofen.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.telnofen.MainActivity
import com.telnofen.base.BaseActivity
import com.telnofen.databinding.ActivitySplashBinding
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.PopAgreement
import com.tencent.smtt.sdk.QbSdk

/**
 * 启动页面：
 * 目的：实现启动页的效果
 * 思考：
 * 1. 一进入Activity，检查是否同意隐私协议，如果已经同意，直接进行初始化操作，如果没有，则弹出弹窗提醒用户阅读协议。
 * 2. 老用户：直接进入首页
 * 3. 新用户：直接进入首页
 *
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Receives the delayed post from init, and the same instance is cleared in onDestroy.
     */
    private val handler = Handler()

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
    }

    override fun doBusiness() {
        checkAgreement();
    }

    override fun onDebouncingClick(view: View) {
        super.onDebouncingClick(view)
    }

    /**
     * 根据启动状态进入首页
     */
    private fun goActivity(){
        val intent: Intent = Intent()
         //第一次启动，直接进入首页
        if(isFirstStart()){
            intent.setClass(this, MainActivity::class.java)
        }else{
            val staffToken: String = SPStaticUtils.getString("staff_auth_token")
            if (staffToken.isEmpty()) { //没有token，新用户，也进入首页

                intent.setClass(this, MainActivity::class.java)
            }else{ //已经登陆过
                intent.setClass(this, MainActivity::class.java)
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    fun init(){
        // Core setup runs asynchronously; its callbacks only log, and the two-second timer does
        // not wait for them.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Log.e("X5", "success")
            }

            /**
             * 内核初始化完成
             * @param arg0 是否使用X5内核
             */
            override fun onViewInitFinished(arg0: Boolean) {

                Logger.t("QbSdk").d("onViewInitFinished is " + arg0)
            }
        })

        //延迟2秒后进入首页
        handler.postDelayed({
            goActivity()
        }, 2000)
    }

    /**
     * 如果已同意协议，直接初始化；否则弹窗显示协议，等待用户操作
     *
     */
    fun checkAgreement(){

        if(!isAgreePrivacy()){
            XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                .asCustom(PopAgreement(mActivity).setSubmit { //点击同意
                    init()
                    // With the flag stored, later launches skip the popup and go straight to init.
                    SPStaticUtils.put("agreePrivacy", true)
                }.setCancle { //取消，直接退出应用算了,因为没有同意
                    finish()
                }).show()
        }else{
            //已经同意过
            init()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 是否第一次启动
     */
    private fun isFirstStart(): Boolean {
        // A missing key counts as a first start.
        return SPStaticUtils.getBoolean("firstStart", true)
    }

    /**
     * 是否已经同意隐私协议
     */
    private fun isAgreePrivacy(): Boolean {
        return SPStaticUtils.getBoolean("agreePrivacy", false)
    }
}
