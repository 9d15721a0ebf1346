/*
 * Sets up process-wide state at startup. It stores the Application in a static field, starts the
 * utility and logging libraries, and installs the JSON converter. It also adds a request
 * interceptor that attaches the saved token and rewrites each request's host, then registers with
 * WeChat.
 */
package com.telnofen.utils

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.telnofen.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.HttpUrl.Companion.toHttpUrl

class App : Application() {

    /** WeChat's API, registered with the app's WeChat id. */
    var api: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        // Set before anything reads preferences, because SPStaticUtils builds its SharePreUtil
        // from App.getInstance().
        instance = this
        Utils.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        NetConfig.converter = SerializationConverter
        NetConfig.requestInterceptor = object : RequestInterceptor {
            override fun interceptor(request: BaseRequest) {
                // Looked up on every request, so a token saved at login or cleared at logout
                // applies to the next call. When no token is stored, the header is sent as "".
                request.addHeader("token", SPStaticUtils.getString("staff_auth_token"))
                request.path = serverUrl(request.path)
            }
        }
        val wxAppId = getString(R.string.wx_app_id)
        api = WXAPIFactory.createWXAPI(this, wxAppId, true)
        api?.registerApp(wxAppId)
    }

    companion object {
        @JvmField
        var instance: App? = null

        @JvmStatic
        fun getInstance(): App? = instance

        /**
         * The backend's address when the system property telnofen.server names one (the
         * replacement server on this machine); empty in a normal build, which keeps the code's hosts.
         */
        @JvmStatic
        fun serverUrl(url: String): String {
            // Read on each call rather than cached, so tests can point requests elsewhere or clear
            // the property between requests.
            val server = System.getProperty("telnofen.server", "")
            if (server.isEmpty()) return url
            val target = server.toHttpUrl()
            return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
        }
    }
}
