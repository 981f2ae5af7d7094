/*
 * Shows a simple user center screen whose layout is data-bound in initViews to SimpleUserViewModel
 * and its login component. observeViewModels wires the logout, login and feedback clicks into the
 * view model and watches the profile and VIP info to fill the nickname, avatar and remaining play
 * time. The view model is created lazily on first access, so the binding and the observers share
 * one instance.
 */
package com.tencent.start.ui

import android.view.Gravity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.debugsettings.SplashActivity
import app.config.ChannelConfig
import app.image.ImageLoader
import app.common.util.ExtraStore
import app.alert.currentToast
import app.alert.ViewModelResolver.resolveViewModel
import app.game.dialog.LoginDialogWrapper
import com.tencent.start.R
import com.tencent.start.databinding.KtcpActivitySimpleUserBinding
import com.tencent.start.richui.item.CircleImage
import shared.kit.device.core.activity.UserActivityTracker
import app.viewmodel.SimpleUserViewModel
import app.ui.click.GuardedClick
import app.popup.ToastBuilder

class SimpleUserActivity : SplashActivity() {

    override fun observeViewModels() {
        super.observeViewModels()
        // Logout cancels any toast still showing and keeps the new one in currentToast so the next
        // toast can cancel it. It then reports the event and logs out through the login component.
        mainViewModel.logoutClick().set(GuardedClick {
            currentToast?.cancel()
            val layout = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
            val toastBuilder = ToastBuilder(applicationContext, layout, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
            toastBuilder.setMessageRes(R.string.toast_logout)
            currentToast = toastBuilder.build().createToast()
            eventReporter.reportResult(28002, 0)
            mainViewModel.loginComponent().performLogout()
        })
        mainViewModel.loginClick().set(GuardedClick {
            // The value 6 is stored under login_dialog_reason and sent with both reports before
            // the full-screen login dialog opens.
            ExtraStore.put("login_dialog_reason", 6)
            eventReporter.reportResult(27036, 6)
            eventReporter.reportResult(27061, 6)
            dialogHelper.showLoginDialog(this, LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG, dialogSource)
        })
        mainViewModel.feedbackClick().set(GuardedClick {
            eventReporter.reportResult(28005, 4)
            // The background is blurred before the feedback screen is launched, tagged as coming
            // from TVUserCenterActivity.
            applyBlurBackground()
            FeedBackActivity.launch(this, mapOf("activity" to "TVUserCenterActivity"))
        })

        mainViewModel.userProfile().observe(this, Observer {
            // When logged out, the not-logged-in text and default avatar replace the profile;
            // otherwise the profile's nickname and avatar are shown, with the default avatar as
            // placeholder.
            if (mainViewModel.isNotLoggedIn()) {
                mainViewModel.nickName().set(applicationContext.getString(R.string.start_cloud_game_user_no_login))
                findViewById<CircleImage>(R.id.iv_avatar)!!.setImageResource(R.drawable.ic_default_avatar)
            } else {
                mainViewModel.nickName().set(it?.nickName)
                ImageLoader.loadPlaceholderCircleCrop(this,
                    findViewById<CircleImage>(R.id.iv_avatar)!!,
                    it?.avatar,
                    R.drawable.ic_default_avatar)
            }
        })

        mainViewModel.vipInfo().observe(this, Observer {
            mainViewModel.restPlayTime().set(getString(R.string.rest_play_time) + it?.durationTime)
        })
    }

    override fun initViews() {
        val binding = DataBindingUtil.setContentView<KtcpActivitySimpleUserBinding>(this, R.layout.ktcp_activity_simple_user)
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        binding.loginComponent = mainViewModel.loginComponent()
    }

    override val dialogSource: LoginDialogWrapper.LoginSource
        get() = LoginDialogWrapper.LoginSource.FROM_USER_CENTER

    override val mainViewModel: SimpleUserViewModel by lazy {
        resolveViewModel(this, SimpleUserViewModel::class, null, null)
    }

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }

}
