/*
 * Shows a titled web page in a Tencent X5 WebView, taking the title and address from the launching
 * intent. initData has to run before initView and doBusiness, because the toolbar title and the
 * loaded address both read the fields it fills. Scripts in the page can call the bridge registered
 * as "native" to leave the screen, and tel: links are passed to the phone dialer.
 */
package com.telnofen

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.PhoneUtils
import com.telnofen.base.BaseActivity
import com.telnofen.databinding.ActivityLoginWebBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class LoginWebActivity : BaseActivity<ActivityLoginWebBinding>() {
    var name = ""
    var url = ""
    override fun initData(bundle: Bundle?) {
        // getStringExtra returns null when an extra is absent, and !! then throws, so callers must
        // supply both "name" and "url".
        name = intent.getStringExtra("name")!!
        url = intent.getStringExtra("url")!!
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.llBack.setOnClickListener { finish() }
        mBinding.toolbar.tvTitle.text = name
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.builtInZoomControls = false
        mBinding.webView.isVerticalScrollBarEnabled = false
        mBinding.webView.x5WebViewExtension?.isVerticalScrollBarEnabled = false
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, i: Int) {
                mBinding.pb.progress = i
                // The bar is hidden once the page reports 100 percent loaded.
                if (i >= 100) {
                    mBinding.pb.visibility = View.GONE
                }
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, uri: String): Boolean {
                return super.shouldOverrideUrlLoading(webView, uri)
            }
        }
        mBinding.webView.addJavascriptInterface(WebEvent(this), "native")
        // Replaces the client above; "tel:" links open the dialer, other links load in this page
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, uri: String): Boolean {
                if (uri.contains("tel:")) {
                    // substring(4) drops the first four characters, so "tel:10086" yields "10086".
                    var phone = uri.substring(4);
                    PhoneUtils.dial(phone)
                }
                // Returning true marks the tel: address as handled, so the WebView does not try to
                // load it itself.
                return uri.contains("tel:")
            }
        }
    }

    override fun doBusiness() {
        mBinding.webView.loadUrl(url)
    }

    inner class WebEvent(private val context: LoginWebActivity) {
        @JavascriptInterface
        fun close(back: Int, text: String) {
            // Both arguments are ignored; the back action is posted to the UI thread.
            runOnUiThread { context.onBackPressed() }
        }

        @JavascriptInterface
        fun close() {
            // Ends the screen directly, without going through back handling.
            finish()
        }
    }
}
