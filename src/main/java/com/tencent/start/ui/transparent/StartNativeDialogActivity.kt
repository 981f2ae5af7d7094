/*
 * Opens the full-screen login dialog when the activity is created and closes the activity once
 * that dialog is dismissed. If the user is logged in at dismissal, it first navigates to the URI
 * passed in the nextPageUri extra.
 */
package com.tencent.start.ui.transparent

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import app.debugsettings.SplashActivity
import app.alert.ViewModelResolver.resolveViewModel
import app.game.dialog.LoginDialogWrapper
import com.tencent.start.R
import shared.kit.device.core.activity.UserActivityTracker
import app.route3.StartRoute
import shared.kit.game.viewmodel.StartNativeDialogViewModel

class StartNativeDialogActivity : SplashActivity(), DialogInterface.OnDismissListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_dialog_layout)
        // The source defaults to FROM_WEBVIEW; only SOURCE_NATIVE, which is also the fallback when
        // the extra is absent, selects FROM_NATIVE.
        var loginReason : LoginDialogWrapper.LoginSource = LoginDialogWrapper.LoginSource.FROM_WEBVIEW;
        val sourceFrom = intent.getIntExtra(EXTRA_SOURCE_FROM, SOURCE_NATIVE)
        if (sourceFrom == SOURCE_NATIVE) {
            loginReason = LoginDialogWrapper.LoginSource.FROM_NATIVE;
        }
        // The listener is registered before the dialog is shown so its dismissal reaches
        // onDismiss.
        dialogHelper.addOnDismissListener(this)
        // No second dialog is opened if one is already showing.
        if (!dialogHelper.isLoginDialogShowing()) {
            dialogHelper.showLoginDialog(this,
                LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG, loginReason)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // 取消登录则直接finish
        if (!mainViewModel.isNotLoggedIn()) {
            // 登录成功继续下一页
            val nextPageUri = intent.getStringExtra(EXTRA_NEXT_PAGE_URI)
            // A null or empty URI skips navigation; the activity finishes either way.
            if (!TextUtils.isEmpty(nextPageUri)) {
                StartRoute.navigateUri(this, nextPageUri)
            }
        }
        finish()
    }

    companion object {
        const val SOURCE_NATIVE = 0
        const val SOURCE_WEBVIEW = 1
        const val EXTRA_SOURCE_FROM = "sourceFrom"
        const val EXTRA_NEXT_PAGE_URI = "nextPageUri"
    }

    override val mainViewModel: StartNativeDialogViewModel by lazy {
        resolveViewModel(this, StartNativeDialogViewModel::class, null, null)
    }

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}
