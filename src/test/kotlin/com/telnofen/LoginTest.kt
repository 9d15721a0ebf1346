/*
 * Drives the login flows: SMS-code login, the refusal cases, WeChat login through WXEntryActivity,
 * binding a phone to a new WeChat account, and one-key login from the SIM's number. SMS codes are
 * read from `backend.smsCodes` under the key "phone/n". In these tests n is 1 for login and 2 for
 * binding. Success is shown by the tokens saved in preferences and by the next activity that is
 * started.
 */
package com.telnofen

import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.telnofen.activity.login.BindPhoneActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.utils.SPStaticUtils
import com.telnofen.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    /**
     * Ticks the agreement box. Without it, both SMS login and WeChat login are refused with the
     * terms toast.
     */
    private fun LoginActivity.tick() = click(findViewById(R.id.ll_check))

    @Test
    fun smsLoginStoresTokensAndOpensMain() {
        val login = open(LoginActivity::class.java)
        login.tick()
        login.mBinding.loginPhone.setText("13900000009")
        click(login.mBinding.getCode)
        waitUntil("sms code") { backend.smsCodes.containsKey("13900000009/1") }
        // The get-code button is disabled once a code has been sent.
        assertFalse(login.mBinding.getCode.isEnabled)
        login.mBinding.loginCode.setText(backend.smsCodes["13900000009/1"])
        click(login.mBinding.loginBtn)
        waitUntil("login") { login.isFinishing }
        assertTrue(SPStaticUtils.getString("staff_auth_token").isNotEmpty())
        assertTrue(SPStaticUtils.getString("QNToken").isNotEmpty())
        // A successful login stores both tokens and clears the `firstStart` flag.
        assertFalse(SPStaticUtils.getBoolean("firstStart", true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun loginRefusedWithoutAgreementEmptyPhoneOrWrongCode() {
        val login = open(LoginActivity::class.java)
        click(login.mBinding.loginBtn)
        assertEquals("请您阅读并同意服务条款", latestToast())
        click(login.mBinding.wxlogin)
        assertEquals("请您阅读并同意服务条款", latestToast())
        // Requesting a code does not depend on the agreement. It fails here only because the phone
        // field is empty.
        click(login.mBinding.getCode)
        assertEquals("请输入手机号码", latestToast())

        login.tick()
        login.mBinding.loginPhone.setText("13900000009")
        login.mBinding.loginCode.setText("000000")
        click(login.mBinding.loginBtn)
        waitUntil("error toast") { latestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        // A wrong code leaves the screen open and stores no token.
        assertEquals("", SPStaticUtils.getString("staff_auth_token"))
    }

    @Test
    fun wechatAbsentToasts() {
        val login = open(LoginActivity::class.java)
        login.tick()
        click(login.mBinding.wxlogin)
        // Robolectric has no WeChat installed, so the login attempt stops at this toast.
        assertEquals("您没有安装微信", latestToast())
    }

    /** Plays WeChat's part: hands WXEntryActivity the auth response as WeChat does. */
    private fun wechatAnswers(resp: SendAuth.Resp): WXEntryActivity {
        val context = RuntimeEnvironment.getApplication()
        val args = MMessageActV2.Args()
        args.targetPkgName = context.packageName
        args.targetClassName = WXEntryActivity::class.java.name
        args.content = "weixin://sendresp?appid="
        // The response is serialized into the bundle with the SDK's own `toBundle`.
        args.bundle = Bundle().also { resp.toBundle(it) }
        MMessageActV2.send(context, args)
        // `MMessageActV2.send` starts an activity on the application context. Its intent is taken
        // here and opened as WXEntryActivity.
        val intent: Intent = shadowOf(context).nextStartedActivity
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        return open(WXEntryActivity::class.java, intent)
    }

    @Test
    fun wechatCodeLogsInAndUnboundAccountBindsPhone() {
        val login = open(LoginActivity::class.java)
        // The code "wx-new-user" is not yet bound to any phone. Login therefore finishes into
        // BindPhoneActivity rather than the main screen.
        val entry = wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-new-user" })
        // The WeChat entry screen finishes as soon as it has handled the response.
        assertTrue(entry.isFinishing)
        waitUntil("wx login") { login.isFinishing }
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        val bind = open(BindPhoneActivity::class.java)
        click(bind.mBinding.getCode)
        assertEquals("请输入手机号码", latestToast())
        bind.mBinding.loginPhone.setText("13800000001")
        click(bind.mBinding.getCode)
        waitUntil("sms code") { backend.smsCodes.containsKey("13800000001/2") }
        // The token held before binding is kept, to show that binding issues a different one.
        val unboundToken = SPStaticUtils.getString("staff_auth_token")
        bind.mBinding.loginCode.setText(backend.smsCodes["13800000001/2"])
        click(bind.mBinding.loginBtn)
        waitUntil("bind") { bind.isFinishing }
        assertNotEquals(unboundToken, SPStaticUtils.getString("staff_auth_token"))
        assertTrue(SPStaticUtils.getString("QNToken").isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(bind).nextStartedActivity.component?.className)

        // The same WeChat account is now bound: it goes straight to the main screen.
        val again = open(LoginActivity::class.java)
        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-new-user" })
        waitUntil("wx login") { again.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun wechatCancelOnlyToasts() {
        val login = open(LoginActivity::class.java)
        // A cancelled WeChat login only shows a toast. The entry screen closes and the login
        // screen stays open.
        val entry = wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("取消了微信登录", latestToast())
        assertTrue(entry.isFinishing)
        assertFalse(login.isFinishing)
    }

    @Test
    fun oneKeyLoginWhenTheSimAllows() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager::class.java)
        // A ready SIM with a line number lets one-key login complete without any input.
        shadowOf(telephony).setSimState(android.telephony.TelephonyManager.SIM_STATE_READY)
        shadowOf(telephony).setLine1Number("13700000007")
        val login = open(LoginActivity::class.java)
        waitUntil("one-key login") { login.isFinishing }
        assertTrue(SPStaticUtils.getString("staff_auth_token").isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun noOneKeyLoginWithoutSim() {
        val login = open(LoginActivity::class.java)
        // With no SIM set up, the one-key check reports false and the login screen stays open.
        assertFalse(login.mCheckRet)
        assertFalse(login.isFinishing)
    }
}
