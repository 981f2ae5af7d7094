/*
 * Shows a protocol page in a WebView and, depending on a confirm status passed in the intent, lets
 * the user confirm it. doOtherThingWithData reads the url and status from the intent, sets up the
 * WebView, then pushes the status, its tip text and the confirm handler into ProtocolWebViewModel,
 * which the layout binds to. Confirming, by the bound click or by the Enter or D-pad center key,
 * goes through handleConfirm, which only acts while the status is pending: it saves the agreement
 * flag, shows a toast and finishes three seconds later.
 */
package com.tencent.start.ui.transparent

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.debugsettings.BaseWebActivity
import app.config.ChannelConfig
import com.tencent.start.R
import com.tencent.start.databinding.ActivityProtocolWebLayoutBinding
import shared.kit.device.core.activity.UserActivityTracker
import app.storage.StorageManager
import app.viewmodel.ProtocolWebViewModel
import app.ui.click.GuardedClick
import app.download.DelayedTaskRunner
import app.popup.ToastBuilder
import app.log.Logger

class StartProtocolWebActivity : BaseWebActivity() {

    private lateinit var mBinding: ActivityProtocolWebLayoutBinding
    private var viewModel = ProtocolWebViewModel()
    private var url: String? = null
    /**
     * Holds STATUS_DEFAULT, STATUS_YET or STATUS_PENDING as read from the intent; it picks the tip
     * text and whether confirming does anything.
     */
    private var confirmStatus: Int = STATUS_DEFAULT
    private val handler = DelayedTaskRunner()
    private var preferences: StorageManager? = null

    private fun installObserver() {
        // STATUS_DEFAULT has no branch, so the tip text stays as the view model already holds it.
        when (confirmStatus) {
            STATUS_YET -> {
                viewModel.confirmTips().set(resources.getString(R.string.protocol_web_confirm_tips_yet))
            }
            STATUS_PENDING -> {
                viewModel.confirmTips().set(resources.getString(R.string.protocol_web_confirm_tips))
            }
        }
        viewModel.confirmStatus().set(confirmStatus)
        viewModel.confirmClick().set(GuardedClick {
            handleConfirm()
        })
    }

    override fun doOtherThingWithData() {
        // Order matters: preferences is created first so a confirm can store the flag, and
        // parseIntent runs before setupWebView loads url and before installObserver reads
        // confirmStatus.
        preferences = StorageManager(applicationContext, ChannelConfig.isOldAndroid())
        parseIntent()
        setupWebView()
        showCornerGuide(false, true)
        installObserver()
    }

    private fun parseIntent() {
        url = intent.getStringExtra(PARAM_URL)
        confirmStatus = intent.getIntExtra(PARAM_CONFIRM_STATUS, STATUS_DEFAULT)
    }

    override fun initViewWithoutData() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_protocol_web_layout)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        Logger.info("StartProtocolWebActivity key: ${event?.keyCode}")
        when (event?.keyCode) {
            // These keys are always consumed, even outside the pending state, so they never reach
            // super or the page.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                Logger.info("StartProtocolWebActivity enter--->")
                return handleConfirm()
            }
            else -> return super.dispatchKeyEvent(event)
        }
    }

    private fun handleConfirm(): Boolean {
        // Only while pending does confirming store true under private_agreement_had_confirm, show
        // the already-confirmed tip as a toast and close the activity 3000 ms later.
        if (confirmStatus == STATUS_PENDING) {
            preferences?.putBoolean(PRIVATE_AGREEMENT_HAD_CONFIRM, true)
            val toastBuilder = ToastBuilder(applicationContext,
                R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP,
                0, 33)
            toastBuilder.setMessageRes(R.string.protocol_web_confirm_tips_yet)
            toastBuilder.build().createToast()
            handler.postDelayed({ finish() }, 3000)
        }
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        prepareWebView()
        with(mBinding.dialogWebView.settings) {
            javaScriptEnabled = true
            // Pages see a desktop Chrome user agent instead of the default WebView one.
            userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) " +
                    "Chrome/90.0.4430.72 Safari/537.36"
        }
        mBinding.dialogWebView.webViewClient = object : WebViewClient() {
            // While a page loads, the WebView is hidden behind the progress view; it is shown
            // again once loading finishes.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mBinding.dialogProgress.visibility = View.VISIBLE
                mBinding.dialogWebView.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                mBinding.dialogProgress.visibility = View.INVISIBLE
                mBinding.dialogWebView.visibility = View.VISIBLE
            }
        }

        mBinding.dialogWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mBinding.dialogWebView.setBackgroundColor(Color.TRANSPARENT)
        // If the url extra was missing, an empty url is loaded.
        mBinding.dialogWebView.loadUrl(url.orEmpty())
    }

    private fun prepareWebView() {}

    override fun isInjectKeyEvent(): Boolean = false

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }

    companion object {

        const val PARAM_URL = "param_url"
        const val PARAM_CONFIRM_STATUS = "param_confirm_status"
        const val PRIVATE_AGREEMENT_HAD_CONFIRM = "private_agreement_had_confirm"

        const val STATUS_DEFAULT = 0
        const val STATUS_YET = 1
        const val STATUS_PENDING = 2
    }
}
