/*
 * Shows the page given by the "url" extra under a toolbar titled with the "name" extra. It uses
 * the same X5 WebView setup, tel: dialing and "native" bridge as WebActivity, but it loads the URL
 * as given, with no token. The toolbar back button closes the screen straight away.
 */
package com.telnofen

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.blankj.utilcode.util.PhoneUtils
import com.telnofen.base.BaseActivity
import com.telnofen.databinding.ActivityWebAgreeBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebAgreeActivity : BaseActivity<ActivityWebAgreeBinding>() {
    var url = ""
    var name = ""
    override fun initData(bundle: Bundle?) {
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.llBack.setOnClickListener { finish() }
        mBinding.toolbar.tvTitle.text = name
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(false)
        mBinding.webView.settings.builtInZoomControls = false

        mBinding.webView.setVerticalScrollBarEnabled(false)
        // The extension is nullable, so when it is absent only the outer view's scroll bar setting
        // applies.
        mBinding.webView.x5WebViewExtension?.setVerticalScrollBarEnabled(false)

        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.domStorageEnabled = true

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 进度变化时的处理
                mBinding.pb.progress = newProgress
                if (newProgress >= 100) {
                    mBinding.pb.visibility = View.GONE
                }
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // Page scripts call native.close() to finish, or native.close(back, text) to run
        // onBackPressed. This class does not override onBackPressed, so that call gets the base
        // class behaviour rather than stepping back through page history.
        mBinding.webView.addJavascriptInterface(WebEvent(this), "native")

        // Replaces the client above: dials tel: links and keeps all other navigation inside the page
        mBinding.webView.webViewClient=object:WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if(url.contains("tel:")){
                    // substring(4) removes "tel:", so "tel:12345" dials "12345".
                    val phone=url.substring(4)
                    PhoneUtils.dial(phone)
                }
                // Returning true means the app has handled the tel: link and the WebView skips it;
                // other URLs load in place.
                return url.contains("tel:")
            }
        }

    }


    override fun doBusiness() {
        // The extra is passed through unchanged, so any query string must already be part of it.
        mBinding.webView.loadUrl(url)
    }
    inner class WebEvent(private val context: WebAgreeActivity) {
        @JavascriptInterface
        fun close(back: Int,text:String) {
            // Bridge methods run on a background thread, so the back call is posted to the main
            // thread.
            runOnUiThread {
                context.onBackPressed()
            }
        }
        @JavascriptInterface
        fun close() {
            finish()
        }
    }

}
