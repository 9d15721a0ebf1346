package com.telnofen.activity.login

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.viewbinding.ViewBinding
import com.telnofen.base.BaseActivity

/**
 * Base of LoginActivity that wraps the carrier's one-key sign-in. The carrier's service is a
 * sign-in service that can't be had here: this plain stand-in offers one-key login when the
 * device has a ready SIM with a known number, and hands that number on as the token.
 */
abstract class AliPhoneActivity<VB : ViewBinding> : BaseActivity<VB>() {
    /** Whether one-key login can be used on this device. */
    var mCheckRet = false
    var mAliToken = ""

    override fun initData(bundle: Bundle?) {
        mCheckRet = simNumber().isNotEmpty()
    }

    /** Asks the carrier for the token; accessByToken logs in with it. */
    fun getLoginToken(showAuthPage: Boolean) {
        mAliToken = simNumber()
        if (mAliToken.isNotEmpty()) accessByToken()
    }

    open fun accessByToken() {}

    private fun simNumber(): String {
        val telephony = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            if (telephony.simState == TelephonyManager.SIM_STATE_READY) telephony.line1Number.orEmpty() else ""
        } catch (e: SecurityException) {
            ""
        }
    }
}
