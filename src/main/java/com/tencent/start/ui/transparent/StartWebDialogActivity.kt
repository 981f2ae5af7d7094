/*
 * Loads the web address passed in the launching intent into a WebView with a transparent
 * background, showing a progress view while each page loads. mBinding is lateinit and is only set
 * in initViewWithoutData, so that call must run before doOtherThingWithData, which reads the
 * intent, configures the WebView and starts loading.
 */
package com.tencent.start.ui.transparent

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.debugsettings.BaseWebActivity
import com.tencent.start.R
import com.tencent.start.databinding.ActivityWebDialogLayoutBinding
import shared.kit.device.core.activity.UserActivityTracker

/**
 * 加载intent中传入的网页地址并在webview中展示的activity
 */
class StartWebDialogActivity : BaseWebActivity() {

    private lateinit var mBinding: ActivityWebDialogLayoutBinding

    private var url: String? = null

    companion object {
        /**
         * Intent extra key the caller must use to pass the page address.
         */
        const val paramUrlKey = "param_url"
    }

    override fun initViewWithoutData() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_dialog_layout)
        mBinding.lifecycleOwner = this
    }

    override fun doOtherThingWithData() {
        parseIntent()
        // Must follow parseIntent, because setupWebView loads whatever url holds at this moment.
        setupWebView()
        showCornerGuide(false, true)
    }

    private fun parseIntent() {
        // Null when the extra is absent; loadUrl then gets an empty url.
        url = intent.getStringExtra(paramUrlKey)
    }

    private fun setupWebView() {
        initPlaceholder()
        val webSettings = mBinding.dialogWebView.settings
        webSettings.javaScriptEnabled = true
        mBinding.dialogWebView.webViewClient = object : WebViewClient() {
            // 页面加载完成
            override fun onPageFinished(view: WebView, url: String) {
                // The page is only revealed once loading has finished, so a half-rendered page is
                // never visible.
                mBinding.dialogProgress.visibility = View.INVISIBLE
                mBinding.dialogWebView.visibility = View.VISIBLE
            }

            // 页面开始加载
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mBinding.dialogProgress.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the WebView's layout space, so the dialog does
                // not resize while pages load.
                mBinding.dialogWebView.visibility = View.INVISIBLE
            }
        }
        // 右方滚动条不占据空间
        mBinding.dialogWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // A transparent background lets whatever lies behind the WebView show through any area the
        // page does not paint.
        mBinding.dialogWebView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.dialogWebView.loadUrl(url.orEmpty())
    }

    private fun initPlaceholder() {
    }

    override fun onUserInteraction() {
        // Records the touch before the default handling runs.
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}
