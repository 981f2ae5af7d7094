/*
 * Shows the web page named in the intent in a WebView and lets page and app call each other. Once
 * data is ready it registers a login callback, reads the URL, reports the visit, sets cookies and
 * loads the page. The page calls back through the bridge object "start"; the app calls the page
 * with javascript: URLs, but only after a page has finished loading. Joystick motion becomes one
 * joystickChange call per push past the threshold, and back walks the page history before leaving.
 */
package com.tencent.start.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.debugsettings.BaseWebActivity
import app.thread.HandlerHolder
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.databinding.ActivityWebPromoteBinding
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import com.tencent.start.ui.transparent.StartNativeDialogActivity
import shared.kit.device.core.activity.UserActivityTracker
import app.download.JsonUtils
import app.viewmodel.WebPromoteViewModel
import app.log.Logger
import org.jetbrains.anko.startActivity
import java.net.URL
import kotlin.math.abs

class PromoteActivity : BaseWebActivity() {

    /**
     * Events in a row past the joystick threshold; shared by all four directions, and only the
     * first of a run sends a call.
     */
    private var count = 0
    /**
     * Set true by the first finished page and never cleared here; it gates loadWebViewJS and back
     * navigation.
     */
    private var mHasLoadWebViewCompleted = false
    /**
     * Bound into the layout; onPageStarted and onPageFinished flip its loading state.
     */
    private val _viewModel = WebPromoteViewModel()

    companion object {
        const val KEY_TARGET_URL = "key_target_url"
        const val KEY_ENTER_SOURCE = "key_enter_source" // 入口来源
    }

    private lateinit var mWebViewUrl: String

    /**
     * Tears the WebView down before the base teardown: debugging off, detached from its parent,
     * loading and scripts stopped, history and children cleared, then destroyed; a throw from
     * destroy is only logged, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebViewDebuggable(false)
        }
        val webView = findViewById<WebView>(R.id.wv_promote)
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            runCatching {
                webView.destroy()
            }.onFailure {
                Logger.e(it, "promote webview destroy.")
            }
        }

        super.onDestroy()
    }

    /**
     * Order matters: parseIntent must set mWebViewUrl before afterContentViewBind reads it, or the
     * lateinit access throws.
     */
    override fun doOtherThingWithData() {
        installObserver()
        parseIntent()
        afterContentViewBind()
        showCornerGuide(guideVisible = true, guideEnable = true)
    }

    override fun initViewWithoutData() {
        val binding = DataBindingUtil.setContentView<ActivityWebPromoteBinding>(this, R.layout.activity_web_promote)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel

    }

    private fun afterContentViewBind() {
        // Reports the visit with the target URL in a JSON "target" field and the entry source from
        // the intent, 0 when absent, then sets up the WebView.
        val json = JsonUtils.toJson(mapOf("target" to mWebViewUrl))
        mStartRpcProxy.reportData(
            this@PromoteActivity,
            27030,
            intent.getIntExtra(KEY_ENTER_SOURCE, 0),
            json,
            ""
        )
        initWebView()
    }

    private fun installObserver() {
        // Login changes arrive through the RPC callback and are passed to the page as
        // StartLoginChange with the id quoted; a null id becomes the text null, and the call is
        // dropped if no page has finished yet.
        mStartRpcProxy.registerUserInfoCallback(this, object : IStartUserInfoCallback.Stub() {
            override fun onUserInfo(platform: Int, userId: String?) {
                runOnUiThread {
                    Logger.i("PromoteActivity StartLoginChange: $userId, platform: $platform")
                    HandlerHolder.getOrCreateMainHandler().post { loadWebViewJS("javascript:StartLoginChange(\"$userId\")") }
                }
            }
        })
    }

    private fun initWebView() {
        // Cookies go in first so the page request below already carries the token and device type.
        setCookie()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //设置webview可调试
            setWebViewDebuggable(true)
        }
        findViewById<WebView>(R.id.wv_promote)!!.settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_promote)!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Logger.d("PromoteActivity onPageFinished....")
                _viewModel.setLoading(false)
                mHasLoadWebViewCompleted = true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                _viewModel.setLoading(true)
            }
        }
        findViewById<WebView>(R.id.wv_promote)!!.setBackgroundColor(Color.TRANSPARENT)

        findViewById<WebView>(R.id.wv_promote)!!.loadUrl(mWebViewUrl)

        findViewById<WebView>(R.id.wv_promote)!!.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // textZoom 100 keeps page text at its own size whatever the system font scale.
            textZoom = 100
        }

        // Any focus change, gained or lost, asks the page to run startFocus.
        findViewById<WebView>(R.id.wv_promote)!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                Logger.d("UserCenterActivityTest webviewfocus")
                loadWebViewJS("javascript:startFocus()")
            }
        }
        jsInit()
    }

    /**
     * Exposes this activity to page scripts as the object start; only the methods marked
     * JavascriptInterface below are callable.
     */
    @SuppressLint("JavascriptInterface")
    private fun jsInit() {
        findViewById<WebView>(R.id.wv_promote)!!.addJavascriptInterface(this, "start")
    }

    private fun jsUnInit() {
        findViewById<WebView>(R.id.wv_promote)!!.removeJavascriptInterface("start")
    }

    @JavascriptInterface
    fun open(targetPage: String) {
        Logger.i("open $targetPage")
    }

    @JavascriptInterface
    fun close() {
        finish()
    }

    /**
     * Bridge calls arrive off the main thread, so the native dialog activity is started through
     * runOnUiThread, with sourceFrom 1.
     */
    @JavascriptInterface
    fun login() {
        Logger.i("PromoteActivity login")
        runOnUiThread {
            startActivity<StartNativeDialogActivity>(
                "sourceFrom" to 1
            )
        }
    }

    /**
     * Runs a javascript: URL in the page once a page has finished; before that the script is only
     * logged, not queued or retried.
     */
    private fun loadWebViewJS(url: String) {
        if (mHasLoadWebViewCompleted) {
            findViewById<WebView>(R.id.wv_promote)!!.loadUrl(url)
        } else {
            Logger.d("PromoteActivity loadWebViewJS: $url")
        }
    }

    /**
     * 仅按键事件上报一次方向键
     */
    private fun onGenerateKey(dirc: Float, value: Float, url: String) {
        // Fires url once per push: a positive dirc must exceed value (0.9), a negative one must be
        // below value (-0.9). Readings 0.95, 0.97, 0.5, 0.95 send the call on the first and
        // fourth, since 0.5 resets count; a zero reading also resets.
        if (dirc > 0) { // 右或下
            if (dirc > value) {
                count++
                if (count == 1) {
                    loadWebViewJS(url)
                }
            } else {
                count = 0
            }
        } else { // 左或上
            if (dirc < 0 && dirc < value) {
                count++
                if (count == 1) {
                    loadWebViewJS(url)
                }
            } else {
                count = 0
            }
        }
    }

    /**
     * Picks the dominant stick axis and turns it into at most one joystickChange call per push;
     * the event then always goes on to the default dispatch.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {
        ev!!.action
        // X
        val x = ev.getAxisValue(MotionEvent.AXIS_X)
        // Y
        val y = ev.getAxisValue(MotionEvent.AXIS_Y)
        // HAT X
        val hatX = ev.getAxisValue(MotionEvent.AXIS_HAT_X)
        // HAT Y
        val hatY = ev.getAxisValue(MotionEvent.AXIS_HAT_Y)

        // 前后左右
        when {
            // Ties go to the horizontal branch; x 0.5 with y -0.95 counts as up, and a centered
            // stick takes the right branch with dirc 0, which only resets count.
            abs(y) > abs(x) -> { // 前后
                when {
                    y < 0 -> { // 上
                        onGenerateKey(
                            dirc = y,
                            value = -0.9f,
                            url = "javascript:joystickChange(0, -1)"
                        )
                    }

                    else -> { // 下
                        onGenerateKey(
                            dirc = y,
                            value = 0.9f,
                            url = "javascript:joystickChange(0, 1)"
                        )
                    }
                }
            }

            else -> { // 左右
                when {
                    x < 0 -> { // 左
                        onGenerateKey(
                            dirc = x,
                            value = -0.9f,
                            url = "javascript:joystickChange(-1, 0)"
                        )
                    }

                    else -> { // 右
                        onGenerateKey(
                            dirc = x,
                            value = 0.9f,
                            url = "javascript:joystickChange(1, 0)"
                        )
                    }
                }
            }
        }

        return super.dispatchGenericMotionEvent(ev)
    }

    private fun parseIntent() {
        // The starting intent must carry KEY_TARGET_URL; without it the !! throws
        // NullPointerException.
        mWebViewUrl = intent.getStringExtra(KEY_TARGET_URL)!!
    }

    private fun setCookie() {
        // Cookies are set for the host part only; a string that java.net.URL cannot parse throws
        // MalformedURLException here.
        val host = URL(mWebViewUrl).host
        val token = mStartRpcProxy.getUserToken(this)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(host, "start_token=$token")
        val deviceTypeSb = StringBuilder().also {
            it.append("start_device_type=")
            it.append(TvDeviceUtil.getDeviceType(this))
        }
        cookieManager.setCookie(host, deviceTypeSb.toString())
        // Persists the cookies; API levels below 21 use the deprecated CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush()
        } else {
            @Suppress("DEPRECATION")
            CookieSyncManager.getInstance().sync()
        }
        Logger.i("PromoteActivity setCookie deviceTypeSb: $deviceTypeSb")
    }

    private fun setWebViewDebuggable(debug: Boolean) {
        // Debugging is toggled only when the stored envType, defaulting to BuildConfig.ENV_TYPE,
        // is 0 and the API level is at least 19.
        if (mStartRpcProxy.getSpInt(
                this,
                "envType",
                BuildConfig.ENV_TYPE
            ) == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        ) {
            WebView.setWebContentsDebuggingEnabled(debug)
        }
    }

    override fun onBackPressed() {
        Logger.i("PromoteActivity onBackPressed")
        // Back steps through the page's own history once a page has loaded; otherwise the default
        // handling runs.
        if (mHasLoadWebViewCompleted && findViewById<WebView>(R.id.wv_promote)!!.canGoBack()) {
            findViewById<WebView>(R.id.wv_promote)!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}
