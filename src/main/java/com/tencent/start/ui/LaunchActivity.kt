/*
 * Drives the page shown while a cloud game is being prepared, and hands over to PlayActivity once
 * the stream shows its first frame. After the base class's launch check, onLaunchCheckDone starts
 * the view-model launch. Events posted on EventBus then move the page along: PlayCallStartEvent
 * arms a 20 s timeout, and EventSDKShow schedules the switch to the play page one second later.
 * The page's ViewStubs are bound to view-model flags, and every button is wired into the view
 * model as a GuardedClick that filters fast repeat clicks. Two flags set by the user or by the
 * timeout, abort and playTimeOut, decide whether the delayed start still goes ahead.
 */
package com.tencent.start.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import app.alert.currentToast
import app.alert.notifyGame
import app.alert.notifyScene
import app.common.util.ExtraStore
import app.config.ChannelConfig
import app.debugsettings.SplashActivity
import app.device.isLoginExpired
import app.event.EventChildProtectAuth
import app.event.EventGameExit
import app.event.EventGameTimeUpdate
import app.event.EventGuideUi
import app.event.EventSDKShow
import app.event.EventShowKTCPPrivateDialog
import app.event.EventShowLogin
import app.event.EventUIUpdate
import app.event.GameNotifyEvent
import app.event.LaunchPageEvent
import app.event.PlayCallStartEvent
import app.db.game.GameInfo
import app.game.dialog.LoginDialogWrapper
import app.popup.FastClickFilter
import app.popup.ToastBuilder
import app.route2.JumpRouter
import app.route2.PromoteHelper
import app.route3.StartRoute
import app.start.view.AlertBuilder
import app.toast.CustomToast
import app.route3.evvivo.EvvivoPageRoute
import cloud.start.core.router.EvvivoParams
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import cloud.start.core.common.bridge.SettingsNavigator
import cloud.start.core.page.BaseGameActivity
import cloud.start.core.repository.cdn.url.VideoUrlBuilder
import cloud.start.core.repository.config.keys.VideoConfigKeys

import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.data.User
import com.tencent.start.databinding.ActivityLaunchBinding
import com.tencent.start.databinding.DialogConnectRecommendBinding
import com.tencent.start.databinding.DialogKtcpPrivateAgreementBinding
import com.tencent.start.databinding.KtcpActivityLaunchBinding
import com.tencent.start.databinding.KtcpDialogConnectRecommendBinding
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import com.tencent.start.viewmodel.LaunchViewModel

import app.log.Logger as LogUtil
import android.os.Handler
import android.os.Looper
import shared.kit.device.core.activity.UserActivityTracker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.net.URLEncoder
import java.util.HashMap

class LaunchActivity : BaseGameActivity() {

    companion object {
        /**
         * Set as the returnCode of the member-page command in setOpenVipClick; onActivityResult
         * reacts only to results carrying this code.
         */
        const val REQUEST_CODE = 8787
    }

    /**
     * Becomes true on the first startPlayActivity call so later calls return at once; every
     * stopLaunch call also receives it, so the view model knows whether the play page was already
     * started.
     */
    private var launched: Boolean = false

    // 记录页面启动时间
    private var startTime: Long = 0

    /**
     * Holds either KtcpActivityLaunchBinding or ActivityLaunchBinding, chosen by
     * ChannelConfig.isKtcpChannel() in initViews. Every cast below must use the same check. The value is
     * null until initViews runs.
     */
    var binding: ViewDataBinding? = null

    /**
     * 用户是否主动退出页面
     */
    private var abort = false

    /**
     * 是否已触发20s拉起超时
     */
    private var playTimeOut = false

    /**
     * Runs both the 20 s timeout and the delayed first-frame start on the main thread; onDestroy
     * removes everything still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted by onEventPlayCallStart and removed in onEventSDKShow when the first frame arrives in
     * time; once it has run, playTimeOut makes the delayed start in onEventSDKShow log and do
     * nothing.
     */
    private val timeoutRunnable = Runnable {
        //超过20s未拉起
        playTimeOut = true
        mainViewModel.showPlayTimeout(getString(R.string.start_cloud_game_error_play_time_out))
    }

    /**
     * 阻塞初始化的ViewStub是否已加载
     */
    private fun isInflatedBlockPipeLine(): Boolean {
        // Before initViews has run there is no binding, so no stub can have been inflated yet.
        if (binding == null) {
            return false
        }
        if (ChannelConfig.isKtcpChannel()) {
            (binding as KtcpActivityLaunchBinding).stubBlockPipeLineInit.apply {
                if (isInflated) return true
            }
        } else {
            (binding as ActivityLaunchBinding).stubBlockPipeLineInit.apply {
                if (isInflated) return true
            }
        }
        return false
    }

    /**
     * 登录的ViewStub是否已加载
     */
    private fun initLaunchCheck(): Boolean {
        // Returns true only when the login ViewStub is inflated; onLaunchFinished and onUserUpdate
        // use this to tell a login shown inside this page from other login paths.
        if (binding == null) {
            return false
        }
        if (ChannelConfig.isKtcpChannel()) {
            (binding as KtcpActivityLaunchBinding).stubLogin.apply {
                if (isInflated) return true
            }
        } else {
            (binding as ActivityLaunchBinding).stubLogin.apply {
                if (isInflated) return true
            }
        }
        return false
    }

    /**
     * 此游戏该渠道是否支持无需登录即可玩
     */
    private fun canPlayWithoutLogin(): Boolean {
        // A user whose type is 1 may always play, whatever the game's login flags.
        if (mainViewModel.userData().value?.type == 1) {
            return true
        }

        // An unknown game (null) is allowed. Otherwise bit value 2 of loginType decides, because
        // infix `and` binds tighter than `!=`. For example, loginType 3 gives 3 and 2 = 2, so the
        // user may play; loginType 1 gives 0, so the user may not.
        val gameInfo = mainViewModel.gameRepository().getGame(gameId)
        return gameInfo == null || gameInfo.loginType and 2 != 0
    }

    private fun startPlayActivity() {
        // The first-frame path and onResume can both reach this method, and the flag makes sure
        // only one PlayActivity is started.
        if (launched) {
            return
        }
        launched = true

        // The page finishes even when isNotTooFrequent() refuses, so the launch page never stays
        // behind without a play page.
        if (isNotTooFrequent()) {
            // cmdLine is read fresh from the intent here, while restartLaunchActivity passes the
            // parsed cmdLine field; fromPage tells the play page it came from this page.
            startActivity<PlayActivity>(
                "game_id" to gameId,
                "cmdLine" to intent.getStringExtra("cmdLine"),
                "fromPage" to "LaunchPage",
                "gamePlayMessageList" to mainViewModel.gamePlayMessageList(),
                "gameZoneId" to zoneId,
                "open_id" to openId,
                "access_token" to accessToken,
                "app_id" to appId,
                "game_type" to gameType,
                "platform_param" to platformParam,
                "login_status" to loginStatus)
        }
        finish()
    }

    private fun restartLaunchActivity() {
        // Only starts a new instance of this page with the same launch extras; each caller
        // finishes the current page itself, right after calling this.
        if (isNotTooFrequent()) {
            startActivity<LaunchActivity>(
                "game_id" to gameId,
                "cmdLine" to cmdLine,
                "gameZoneId" to zoneId,
                "open_id" to openId,
                "access_token" to accessToken,
                "app_id" to appId,
                "game_type" to gameType,
                "platform_param" to platformParam,
                "login_status" to loginStatus
            )
        }
    }

    var netRecommendDialog: CommonDialog? = null
    private fun showNetRecommendDialog() {
        // The layout matters only when the dialog is first created; later calls reuse the stored
        // dialog.
        val layout = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_dialog_connect_recommend else R.layout.dialog_connect_recommend
        if (netRecommendDialog == null) {
            netRecommendDialog = CommonDialog(this, R.style.CoveredDialogStyle, layout).apply { setCancelable(true) }
        }
        // Each show re-inflates through data binding and assigns the view model again, so the
        // dialog content reflects the current view-model state.
        if (ChannelConfig.isKtcpChannel()) {
            netRecommendDialog?.showDataBinding<KtcpDialogConnectRecommendBinding>()?.run {
                viewModel = mainViewModel
            }
        } else {
            netRecommendDialog?.showDataBinding<DialogConnectRecommendBinding>()?.run {
                viewModel = mainViewModel
            }
        }
        // The listener is set again on every show because the binding above may have produced a
        // new button view.
        netRecommendDialog!!.findViewById<Button>(R.id.net_recommend_known)?.setOnClickListener { netRecommendDialog!!.dismiss() }
    }


    /**
     * Binds the fetched game to the layout, shows its video, checks whether the user may play
     * without login, and records history. The Evvivo component is initialised even when gameId is
     * empty.
     */
    private fun observeGameInfo() {
        // With an empty gameId nothing is resolved or bound, but the Evvivo component below is
        // still initialised.
        if (gameId.isNotEmpty()) {
            // The resolve callback may not run on the main thread, so all binding and UI work is
            // pushed through runOnUiThread. The callback value may be null, and then no video is
            // shown.
            mainViewModel.gameRepository().onGameInfoResolve(gameId) {
                runOnUiThread {
                    if (ChannelConfig.isKtcpChannel()) {
                        (binding as KtcpActivityLaunchBinding).game = it
                    } else {
                        (binding as ActivityLaunchBinding).game = it
                    }
                    it?.let { showGameVideo(it)
                    }

                    LogUtil.info("launch game id = $gameId, online_game = ${it?.getExtInfo("online_game")}")
                    // When the user is logged out and canPlayWithoutLogin refuses, the page shows
                    // a long centred toast and closes, and the history step below is skipped.
                    if (!mainViewModel.isLogin() && !canPlayWithoutLogin()) {
                        val errorMsg: String = resources.getString(R.string.login_with_qq_only)
                        // The previous toast is cancelled first so toasts do not queue up; the new
                        // one is kept in currentToast so the next toast can cancel it in turn.
                        currentToast?.cancel()
                        val layoutId = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_multi_toast else R.layout.layout_multi_toast
                        val toastHelper = ToastBuilder(applicationContext, layoutId, Toast.LENGTH_LONG, Gravity.CENTER, 0, 33)
                        toastHelper.setMessage(errorMsg)
                        currentToast = toastHelper.build().createToast()
                        finish()
                        return@runOnUiThread
                    }

                    // Adds the game to the logged-in user's history, then sends the full list of
                    // game ids through notifyGame; a null user skips both.
                    mainViewModel.userData().value?.let {
                        mainViewModel.historyRepository().addGame(it.id, gameId)
                        notifyGame(mapOf("game_history" to mainViewModel.historyRepository().getAllGameIds()))
                    }
                }
            }
        } else {
            LogUtil.info("launch game id empty.")
        }

        // The route lookup may return another type or null, and the init call is made only when it
        // is an EvvivoPageRoute.
        val componentProvider = StartRoute.getComponent("/component/evvivo")
        if (componentProvider is EvvivoPageRoute) {
            componentProvider.init(EvvivoParams.create())
        }
    }

    private fun showKtcpPrivateDialog() {
        // The dialog is not cancelable, so it closes only through the agree or refuse buttons,
        // each of which dismisses it.
        val dialog = SimpleDialog(this, R.style.TransparentDialogStyle, R.layout.dialog_ktcp_private_agreement)
        dialog.setCancelable(false)
        val ktcpPrivateDialogBinding = dialog.showDataBinding<DialogKtcpPrivateAgreementBinding>()
        // Reported each time the dialog is shown; the answer is reported separately under 27401
        // with 1 for agree and 0 for refuse.
        eventReporter.reportResult(27400, 0)
        ktcpPrivateDialogBinding?.run {
            // Each agreement link opens the protocol web page with its own URL from urlConfig, and
            // isNotTooFrequent drops repeated taps.
            privateAgreementTextUserServiceProtocol?.onClick {
                if (isNotTooFrequent()) {
                    startActivity<StartProtocolWebActivity>("param_url" to mainViewModel.urlConfig().agreementUrl)
                }
            }

            privateAgreementTextPrivateProtect?.onClick {
                if (isNotTooFrequent()) {
                    startActivity<StartProtocolWebActivity>("param_url" to mainViewModel.urlConfig().privacyUrl)
                }
            }

            privateAgreementTextChildrenProtect?.onClick {
                if (isNotTooFrequent()) {
                    startActivity<StartProtocolWebActivity>("param_url" to mainViewModel.urlConfig().childrenPrivacyUrl)
                }
            }

            privateAgreementTextStartPrivate?.onClick {
                if (isNotTooFrequent()) {
                    startActivity<StartProtocolWebActivity>("param_url" to mainViewModel.urlConfig().privacyPolicyUrl)
                }
            }

            privateAgreementTextThirdSdk?.onClick {
                if (isNotTooFrequent()) {
                    startActivity<StartProtocolWebActivity>("param_url" to mainViewModel.urlConfig().sharedUrl)
                }
            }

            privateAgreementUserYes?.onClick {
                dialog.dismiss()
                mainViewModel.agreePrivacy()
                eventReporter.reportResult(27401, 1)
            }

            // Refusing closes this page as well as the dialog, so the launch does not go on
            // without consent.
            privateAgreementUserNo?.onClick {
                dialog.dismiss()
                finish()
                eventReporter.reportResult(27401, 0)
            }
        }

    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Posted once when observeViewModels runs, before any click handler is registered.
        EventBus.getDefault().post(LaunchPageEvent(false))

        // Each GuardedClick below returns early when FastClickFilter reports a fast repeat click
        // on the same view, so one press triggers at most one action.
        mainViewModel.backClick().set(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            mainViewModel.stopLaunch(launched)
            finish()
        })

        mainViewModel.setNoPlayTimeBuyClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }

            eventReporter.reportResult(28011, 0)

            val map = HashMap<String, String>()
            map["action"] = "0"

            eventReporter.reportResult(29602, 0, map)

            // Users with play rights are sent to the game-center page; the others go to the member
            // page with eventCode 2. Both commands carry from_scene so the target page knows the
            // entry point.
            val cmd = if (mainViewModel.hasPlayRights()) {
                StartCmd.Builder()
                    .setAction("start.cloud.game.center")
                    .setType("startActivity")
                    .setData("startcenter://com.tencent.start")
                    .appendDataParam("from_scene", "time_run_out_launch")
                    .build()
            } else {
                StartCmd.Builder()
                    .setAction("start.cloud.game.member")
                    .setType("startActivity")
                    .setData("startmember://com.tencent.start")
                    .appendDataParam("from_scene", "time_run_out_launch")
                    .appendDataParam("eventCode", "2")
                    .build()
            }
            StartEntry.sendCommand(cmd, this)
            finish()
        })

        mainViewModel.setNoPlayTimeRuleClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            val map: Map<String, String> = mapOf("action" to "1")
            eventReporter.reportResult(29602, 0, map)
            // Opens the play-time rule page and closes the launch page.
            PromoteHelper.openPromotePage(this, 6, mainViewModel.urlConfig().playTimeRuleUrl())
            finish()
        })

        // First action confirms the warning and lets the launch continue; second stops the launch
        // and closes the page.
        mainViewModel.setWarningActions(
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    mainViewModel.confirmWarning()
                },
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    mainViewModel.stopLaunch(launched)
                    finish()
                })

        // Both choices report 27209 with an action of start or quit; only start keeps the page
        // open, calling startAfterHealthAdvice.
        mainViewModel.setHealthAdviceActions(
            GuardedClick {
                if (FastClickFilter.isFastClick(it)) {
                    return@GuardedClick
                }
                eventReporter.reportResult(27209, 0, mapOf("result" to "finish", "action" to "start"))

                LogUtil.info("LaunchViewModel healthGameAdvice rukou1")
                mainViewModel.startAfterHealthAdvice()
            },
            GuardedClick {
                if (FastClickFilter.isFastClick(it)) {
                    return@GuardedClick
                }
                eventReporter.reportResult(27209, 0, mapOf("result" to "finish", "action" to "quit"))

                mainViewModel.stopLaunch(launched)
                finish()
            })

        // Restart stops the current launch first, then opens a fresh launch page with the same
        // extras before this one finishes, so the new attempt does not share state with the old
        // one.
        mainViewModel.setOvertimeActions(
            // 重新启动
            GuardedClick {
                if (FastClickFilter.isFastClick(it)) {
                    return@GuardedClick
                }

                eventReporter.reportResult(27209, 0, mapOf("result" to "finish", "action" to "overtime", "choice" to "restart"))

                // 重启按钮走关闭流程
                mainViewModel.stopLaunch(launched)
                restartLaunchActivity()
                finish()
            },
            // 退出
            GuardedClick {
                if (FastClickFilter.isFastClick(it)) {
                    return@GuardedClick
                }

                eventReporter.reportResult(27209, 0, mapOf("result" to "finish", "action" to "overtime", "choice" to "quit"))
                mainViewModel.stopLaunch(launched)
                finish()
            }
        )

        // Leaving the queue needs confirmation: OK stops the launch and closes the page, Cancel
        // does nothing. The report below is sent when the dialog opens, not after a choice is
        // made.
        mainViewModel.setQuitQueueClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            val alertMsg = getString(R.string.alert_quit_queue)

            val alertDialog = AlertBuilder(this, R.layout.layout_custom_alert_tv_ok_cancel, R.style.AlertDialog, -1, -1)
            alertDialog.setMessage(alertMsg)
            alertDialog.setFirstTextRes(R.string.ok)
            alertDialog.setSecondTextRes(R.string.cancel)
            alertDialog.setFirstAction {
                mainViewModel.stopLaunch(launched)
                finish()
            }

            alertDialog.setSecondAction {}
            alertDialog.build().show()

            val reportMap: MutableMap<String, String> = HashMap()
            reportMap["game_id"] = gameId
            // When the game is unknown, the string concatenation turns the null into the text
            // "null".
            reportMap["game_tag"] = "" + mainViewModel.gameRepository().getGame(gameId)?.showTagBit

            reportMap["action"] = "1"
            eventReporter.reportResult(29601, 0, reportMap)
        })

        // The member page is opened for a result with REQUEST_CODE, so returning from it reaches
        // onActivityResult. The report is sent only when the game is known.
        mainViewModel.setOpenVipClick(
            GuardedClick {
                val cmd: StartCmd = StartCmd.Builder()
                        .setAction("start.cloud.game.member")
                        .setType("startActivity")
                        .setData("startmember://com.tencent.start")
                        .appendDataParam("from_scene", "launch_activity")
                        .appendDataParam("eventCode", "1")
                        .build()
                cmd.returnCode = REQUEST_CODE
                StartEntry.sendCommand(cmd, this)

                //上报 point id=29601
                mainViewModel.gameRepository().getGame(gameId)?.let {
                    // vipEntry is "1" only when the game has no active free tag and the user is
                    // neither VIP nor queue VIP; any one of the three makes it "0".
                    val vipEntry = !(it.hasActiveFreeTagBit2() || mainViewModel.isVip() || mainViewModel.isQueueVip().get())
                    val reportMap: MutableMap<String, String> = HashMap()
                    reportMap["game_id"] = gameId
                    reportMap["game_tag"] = "${it.showTagBit}"
                    reportMap["action"] = "0"
                    reportMap["vipEntry"] = if (vipEntry) "1" else "0"
                    eventReporter.reportResult(29601, 0, reportMap)
                }
            })

        mainViewModel.setRetryClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            mainViewModel.retryLaunch()
        })

        // Both handlers stop the launch first. The first opens feedback with diagnostics and the
        // second handles an expired login; both close the page.
        mainViewModel.setErrorActions(
                GuardedClick3<Int, Int, Int> { view, errorCode, subCode, reserved ->
                    if (FastClickFilter.isFastClick(view)) {
                        return@GuardedClick3
                    }
                    mainViewModel.stopLaunch(launched)
                    // Values that may be missing are sent as empty strings through orEmpty. The
                    // error code is joined with dashes, so codes 3, 12 and 0 become "3-12-0".
                    val (processId, instanceId) = mainViewModel.processInfo()
                    val (ip, location, operator) = mainViewModel.networkInfo()
                    eventReporter.reportResult(28005, 2)
                    FeedBackActivity.launch(this, mapOf(
                            "activity" to "TVLaunchActivity",
                            "launchStep" to mainViewModel.launchStep(),
                            "gameId" to gameId,
                            "errorCode" to "$errorCode-$subCode-$reserved",
                            "processId" to processId.orEmpty(),
                            "instanceId" to instanceId.orEmpty(),
                            "ip" to ip.orEmpty(),
                            "location" to location.orEmpty(),
                            "operator" to operator.orEmpty()
                    ))
                    finish()
                },
                GuardedClick3<Int, Int, Int> { view, errorCode, errorSubCode, reserved ->
                    if (FastClickFilter.isFastClick(view)) {
                        return@GuardedClick3
                    }
                    mainViewModel.stopLaunch(launched)
                    // Only when isLoginExpired matches the codes does the page log the user out
                    // and reopen itself, which brings the login flow back; otherwise it just
                    // closes.
                    if (isLoginExpired(errorCode, errorSubCode, reserved)) {
                        mainViewModel.accountManager().performLogout()
                        restartLaunchActivity()
                    }
                    finish()
                }
        )

        // First action shows the network recommendation dialog; second ignores the advice and
        // continues the launch.
        mainViewModel.setNetRecommendActions(
                //view_instruction
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    eventReporter.reportResult(27208, 0, mapOf("action" to "view_instruction"))
                    showNetRecommendDialog()
                },

                //launch_continue
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    mainViewModel.continueLaunch()
                }
        )

        mainViewModel.setLaunchSettingActions(
                //launch_setting
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    eventReporter.reportResult(27213, 0, mapOf("action" to "launch_setting"))

                    // Opens the device's network settings for the brand reported by TvDeviceUtil;
                    // the launch page stays open.
                    SettingsNavigator.openNetworkSetting(this, TvDeviceUtil.getBrand())
                },

                //launch_continue
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    eventReporter.reportResult(27213, 0, mapOf("action" to "launch_continue"))

                    mainViewModel.continueLaunch()
                }
        )

        // An ad-entry launch reports action 1 first.
        mainViewModel.setBuyGamepadClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }

            if (mainViewModel.isAdEntry()) {
                eventReporter.reportResult(27201, 0, mapOf("action" to "1"))
            }
            // This restarts the launch page before going to the gamepad page. The current page
            // stops its launch and is finished.
            mainViewModel.stopLaunch(launched)
            restartLaunchActivity()
            if (ChannelConfig.isKtcpChannel()) {
                // The gamepad page URL is URL-encoded in UTF-8 so it can be carried as the
                // actionurl query value of the target URI.
                val uri = Uri.parse("tenvideo2://?action=13&actionurl=" + URLEncoder.encode(mainViewModel.urlConfig().getJoyStickUrl(), "utf-8"))
                openKtcpPage(uri)
            } else {
                StartRoute.navigatePath(this, "/evvivo", mapOf("module" to "common", "jsPage" to "/gamepad_sell"))
            }
            finish()
        })

        // Opens the game hall without closing the launch page, unlike most other handlers here.
        mainViewModel.setGameHallClick(
                GuardedClick {
                    if (FastClickFilter.isFastClick(it)) {
                        return@GuardedClick
                    }
                    eventReporter.reportResult(27059, 0)
                    if (mainViewModel.isAdEntry()) {
                        eventReporter.reportResult(27201, 0, mapOf("action" to "2"))
                    }
                    if (ChannelConfig.isKtcpChannel()) {
                        val uri = Uri.parse("tenvideo2://?action=211&channel_code=start_cloud_game_hall&index_name=start_cloud_game_hall_phone")
                        openKtcpPage(uri)
                    } else {
                        JumpRouter.jumpToTarget(this, "game_repo", "lan_control", "launch_page")
                    }
                })

        // Continue, continue-queue and queue-open-vip all resume the launch through
        // continueLaunch; they differ only in the report codes they send.
        mainViewModel.setContinueClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            mainViewModel.continueLaunch()
        })

        //继续排队
        mainViewModel.setContinueQueueClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            eventReporter.reportResult(28007, 0)
            mainViewModel.continueLaunch()
        })

        //取消排队
        mainViewModel.setCancelQueueClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            eventReporter.reportResult(28007, 1)
            finish()
        })

        //开通会员-排队中
        mainViewModel.setQueueOpenVipClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            eventReporter.reportResult(28013, 0)

            mainViewModel.continueLaunch()
        })

        //稍后再说
        mainViewModel.setQueueLaterClick(GuardedClick {
            if (FastClickFilter.isFastClick(it)) {
                return@GuardedClick
            }
            eventReporter.reportResult(28013, 1)
            finish()
        })

        // A true value hides the detail and back states of the guide; false or null leave them
        // unchanged.
        mainViewModel.guideHidden().observe(this, Observer { showOrUpdate ->
            showOrUpdate?.let {
                if (showOrUpdate) {
                    guideManager.guideComponent.showDetailState(false)
                    guideManager.guideComponent.showBackState(false)
                }
            }
        })
        // Stores whether this device is a box device so layouts bound to the view model can react
        // to it.
        mainViewModel.isBoxDevice().set(TvDeviceUtil.isBoxDevice(applicationContext))
    }

    /**
     * Runs after the base class has parsed the extras, so gameId and gameType are already set when
     * they are read here.
     */
    override fun parseIntent() {
        super.parseIntent()
        val parse = intent.getStringExtra("from") ?: ""
        val model = mainViewModel.gameRepository().getGame(gameId)
        val needSubScribe = if (model?.isSubscriptionMode() == true) "true" else "false"
        // A null model gives null != 0, so subscribed is "true". With no model the report carries
        // need_subscribe "false", subscribed "true" and reset_time "null".
        val subScribed = if (model?.isMyGame != 0) "true" else "false"
        val subTime = "${model?.playTimeLeft}"

        eventReporter.putExtra("game_id", gameId)

        eventReporter.reportResult(27009, 1, mapOf("from" to parse, "need_subscribe" to needSubScribe,
         "subscribed" to subScribed, "reset_time" to subTime))

        // On the KTCP channel the bubble is switched off whenever the account manager says this
        // game type needs it.
        if (ChannelConfig.isKtcpChannel() && mainViewModel.accountManager().needBubble(gameType)) {
            mainViewModel.accountManager().setBubbleEnabled(false)
        }
    }

    override val dialogSource = LoginDialogWrapper.LoginSource.FROM_LAUNCH_PAGE

    /**
     * Reacts only to the return from the member page. While the queue is shown, a VIP result posts
     * EventGameTimeUpdate(true, true), which onGameTimeUpdateForQueue in this page turns into a
     * restart. Otherwise the queue is checked again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            LogUtil.info("LaunchActivity onActivityResult: $resultCode")
            if (mainViewModel.showGroupQueue().get()) {
                if (mainViewModel.isVip()) {
                    EventBus.getDefault().post(EventGameTimeUpdate(true, true))
                } else {
                    mainViewModel.checkQueue()
                }
            }
        }

        // The base class gets every result, including REQUEST_CODE.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * abort is set before finishing so that a later EventGameExit shows no toast and a pending
     * delayed start does not run. Only this method sets abort.
     */
    override fun onBackPressed() {
        LogUtil.info("onBackPressed stop launch")
        abort = true
        mainViewModel.stopLaunch(launched)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start of the page lifetime that onDestroy reports as duration.
        startTime = System.currentTimeMillis()
    }

    /**
     * Stops the launch once more, which covers every path that finished without doing so.
     */
    override fun onDestroy() {
        mainViewModel.stopLaunch(launched)
        // A null token removes every pending runnable, both the timeout and the delayed
        // first-frame start, so neither runs after the page is gone.
        handler.removeCallbacksAndMessages(null)
        viewModelStore.clear()
        val changeParams = HashMap<String, String>()
        // Lifetime in milliseconds; a page created at 1000 and destroyed at 6000 reports "5000".
        changeParams["duration"] = "${System.currentTimeMillis() - startTime}"

        eventReporter.reportResult(27097, 0, changeParams)
        super.onDestroy()
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread through a queue, after the posting code
     * has returned. EventBus routes by parameter type, so this method and the EventUIUpdate method
     * with the same name each get only their own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvenGameNotify(event: GameNotifyEvent) {
        notifyGame(mapOf("game_state" to event.scene))
        notifyScene(event.scene)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventChildProtectAuth(event: EventChildProtectAuth) {
        // Ignored while finishing so that no dialog is attached to a closing page.
        if (isFinishing) {
            return
        }

        LogUtil.info("onEventChildProtectAuth")
        dialogHelper.showChildProtectDialog(this, event)
        // Pressing back in the child-protect dialog stops the launch and closes the page.
        dialogHelper.addLoginListener(object : LoginDialogWrapper.LoginListener {
            override fun onBackPressed() {
                mainViewModel.stopLaunch(launched)
                finish()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventGameExit(event: EventGameExit) {
        // The game-exit toast is shown only when the exit was not caused by the user's back press.
        LogUtil.info("onEventGameExit $event abort = $abort")
        if (!abort) {
            val layout = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
            currentToast?.cancel()
            val toastHelper = ToastBuilder(applicationContext, layout, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
            toastHelper.setMessageRes(R.string.game_exit)
            currentToast = toastHelper.build().createToast()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventGuideUiChange(event: EventGuideUi) {
        guideManager.guideComponent.showDetailState(event.enable)
        guideManager.guideComponent.showBackState(event.enable)
    }


    /**
     * Forces a redraw of the content view for any UI update event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvenGameNotify(event: EventUIUpdate) {
        contentView?.invalidate()
    }

    /**
     * Each event posts a further 20 s timeout on the handler; it is removed by the first-frame
     * path or by onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventPlayCallStart(event: PlayCallStartEvent) {
        /**
         * 20s未拉起
         */
        handler.postDelayed(timeoutRunnable, 20000L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventSDKShow(event: EventSDKShow) {
        // The event names its view model through toString, so an event meant for another instance
        // of this page is ignored.
        if (mainViewModel.toString() != event.objString) {
            return
        }
        LogUtil.info("onEventSDKShow")
        if (event.success) {
            notifyGame(mapOf("game_state" to "first_frame"))
            // The switch to the play page waits one second after the first frame. By then the user
            // may have backed out, the timeout may have fired or an error may be showing, and each
            // of these cancels the start.
            handler.postDelayed(Runnable {
                if (abort) {
                    LogUtil.warn("onEventSDKShow when abort is $abort")
                } else if (playTimeOut) {
                    LogUtil.warn("onEventSDKShow when playTimeOut is $playTimeOut")
                } else {
                    // A non-empty error text means the launch failed after the first frame, so the
                    // page stays to show the error.
                    if (!mainViewModel.errorCodeText().get().isNullOrEmpty()) {
                        LogUtil.info("onEventSDKShow launch error, not go to play activity, error code = ${mainViewModel.errorCode.get()}, subCode = ${mainViewModel.subCode()} ")
                        return@Runnable
                    }
                    // The timeout is removed only when the start is really going ahead.
                    handler.removeCallbacks(timeoutRunnable)

                    // PlayActivity is started directly only while this page is resumed; otherwise
                    // the start waits for onResume.
                    if (isResumed) {
                        LogUtil.info("start game id: $gameId")
                        startPlayActivity()
                    } else {
                        LogUtil.warn("startActivity while LaunchActivity is not foreground")

                        // 页面不在前台时，等到onResume再启动
                        mainViewModel.markPendingStart()
                        // pendingStart is read in onResume, and startPlayActivity ignores a second
                        // call through launched.
                        pendingStart = true
                    }
                }
            }, 1000L)
        }
    }


    /**
     * Only relevant while the queue is shown. A successful VIP check restarts the page; a failed
     * check shows a toast; a successful non-VIP result does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onGameTimeUpdateForQueue(event: EventGameTimeUpdate) {
        if (!mainViewModel.showGroupQueue().get()) {
            return
        }
        LogUtil.info("onGameTimeUpdateForQueue isSuccess = ${event.isSuccess}, isVip = ${event.isVip}")
        if (event.isSuccess && event.isVip) {
            restartLaunchActivity()
            finish()
        } else if (!event.isSuccess) {
            toastComponent.enqueue(CustomToast(getString(R.string.tips_game_time_check_error)))
        }
    }

    private var pendingStart = false
    /**
     * A start deferred while the page was in the background runs here.
     */
    override fun onResume() {
        super.onResume()
        if (pendingStart) {
            LogUtil.info("start game id: $gameId")
            startPlayActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowKTCPPrivateDialog(event: EventShowKTCPPrivateDialog) {
        showKtcpPrivateDialog()
    }

    /**
     * The game's loginType is stored for the login dialog. Each branch then sets the dialog texts,
     * stores a dialog reason and reports a matching code. For example, on KTCP from_switch_user
     * stores 14 and reports 12; other KTCP entries store 13 and report 11; WeChat-capable channels
     * use 9; the rest use 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowLoginView(event: EventShowLogin) {
        val model = mainViewModel.gameRepository().getGame(gameId)
        ExtraStore.put("user_login_type_context", model?.loginType)
        if (ChannelConfig.isKtcpChannel()) {
            mainViewModel.accountManager().loginTip.set("")
            mainViewModel.accountManager().loginTitle.set(applicationContext.getString(R.string.launch_login_title))
            mainViewModel.accountManager().loginTitleTips.set(applicationContext.getString(R.string.login_with_qq))
            val reason = if (from == "from_switch_user") 14 else 13
            ExtraStore.put("login_dialog_reason", reason)

            val reasonQing = if (from == "from_switch_user") {
                12
            } else {
                11
            }
            eventReporter.reportResult(27036, reasonQing, mapOf("game_id" to gameId))
        } else if (mainViewModel.supportWxLogin()) {
            mainViewModel.accountManager().loginTip.set("")
            mainViewModel.accountManager().loginTitle.set(applicationContext.getString(R.string.launch_login_title))
            mainViewModel.accountManager().loginTitleTips.set(applicationContext.getString(R.string.login_with_wx_and_qq))
            ExtraStore.put("login_dialog_reason", 9)
            eventReporter.reportResult(27036, 9, mapOf("game_id" to gameId))
        } else {
            mainViewModel.accountManager().loginTip.set(applicationContext.getString(R.string.start_cloud_game_need_login_game))
            mainViewModel.accountManager().loginTitleTips.set(applicationContext.getString(R.string.login_with_qq))
            ExtraStore.put("login_dialog_reason", 10)
            eventReporter.reportResult(27036, 10, mapOf("game_id" to gameId))
        }
        // Back pressed in the login dialog stops the launch and closes the page.
        dialogHelper.showLoginDialog(this, LoginDialogWrapper.DialogType.LAUNCH_PROCESSING_DIALOG, dialogSource)
        dialogHelper.addLoginListener(object : LoginDialogWrapper.LoginListener {
            override fun onBackPressed() {
                mainViewModel.stopLaunch(launched)
                finish()
            }
        })
    }

    override val pageSnapshot = "LaunchActivity"

    /**
     * The view model is resolved lazily through Koin on first use.
     */
    override val mainViewModel: LaunchViewModel by viewModel()

    override val defaultFlags: Array<Boolean>
        get() = arrayOf(false, false, false, false)

    /**
     * Event 0 with the recommendation dialog showing only dismisses that dialog and does not pass
     * the event to the base class; any other case goes to the base class.
     */
    override fun onAction(event: Int, success: Boolean) {
        if (event == 0) {
            if (null != netRecommendDialog && netRecommendDialog!!.isShowing()) {
                runOnUiThread { netRecommendDialog!!.dismiss() }
                return
            }
        }
        super.onAction(event, success)
    }

    override fun initViews() {
        // The channel check here decides which binding class every later cast must use.
        binding = if (ChannelConfig.isKtcpChannel()) {
            DataBindingUtil.setContentView<KtcpActivityLaunchBinding>(this, R.layout.ktcp_activity_launch).apply {
                // The lifecycle owner lets LiveData values in the layout update the views.
                lifecycleOwner = this@LaunchActivity
                viewModel = mainViewModel
                inputComponent = mainViewModel.inputComponent()
            }
        } else {
            DataBindingUtil.setContentView<ActivityLaunchBinding>(this, R.layout.activity_launch).apply {
                lifecycleOwner = this@LaunchActivity
                viewModel = mainViewModel
                inputComponent = mainViewModel.inputComponent()
            }
        }
        (binding?.let { addCornerGuide(it) })
        // The type is set in a posted runnable so it runs after the current view setup.
        findViewById<AdapterDecodeView>(R.id.game_view)?.post(Runnable {
            findViewById<AdapterDecodeView>(R.id.game_view)?.setType(2)
        })
        // Both layouts must contain game_view, because the !! throws when it is missing.
        mainViewModel.bindGameView(findViewById<AdapterDecodeView>(R.id.game_view)!!)
    }

    /**
     * Used after login: marks the video view as shown and loads only the first-frame image, with
     * an empty video address.
     */
    private fun setGameVideo(game: GameInfo) {
        val videoInfo = getVideoInfo(game)
        if (ChannelConfig.isKtcpChannel()) {
            (binding as KtcpActivityLaunchBinding).run {
                launchVideoView.onVideoShowChanged(true)
                launchVideoView.setResource("", videoInfo.second)
            }
        } else {
            (binding as ActivityLaunchBinding).run {
                launchVideoView.onVideoShowChanged(true)
                launchVideoView.setResource("", videoInfo.second)
            }
        }
    }

    /**
     * Only the non-KTCP branch whose user is logged in, or whose channel has no WeChat login,
     * passes the video address and starts playback; every other branch loads the first-frame image
     * alone.
     */
    private fun showGameVideo(game: GameInfo) {
        val videoInfo = getVideoInfo(game)
        if (!mainViewModel.isLogin() && mainViewModel.supportWxLogin()) {
            if (ChannelConfig.isKtcpChannel()) {
                (binding as KtcpActivityLaunchBinding).launchVideoView.setResource("", videoInfo.second)
            } else {
                (binding as ActivityLaunchBinding).launchVideoView.setResource("", videoInfo.second)
            }
        } else if (ChannelConfig.isKtcpChannel()) {
            (binding as KtcpActivityLaunchBinding).launchVideoView.setResource("", videoInfo.second)
        } else {
            (binding as ActivityLaunchBinding).launchVideoView.setResource(videoInfo.first, videoInfo.second)
            (binding as ActivityLaunchBinding).launchVideoView.startPlay()
        }
    }

    /**
     * The checks below run in order. A pending KTCP auth ends here. Otherwise the method returns
     * unless the login stub is inflated or the view model is waiting for login.
     */
    override fun onLaunchFinished(event: Int) {
        super.onLaunchFinished(event)
        // The sign-in that startKTCPLogin began is done: the launch goes on from its next step.
        if (mainViewModel.isKtcpAuthPending()) {
            mainViewModel.onLoginFinished()
            mainViewModel.onKtcpAuthFinished()
            return
        }
        if (!initLaunchCheck() && !mainViewModel.isWaitingLogin()) {
            return
        }
        // Login is done, so the game is added to the new user's history just as observeGameInfo
        // does.
        mainViewModel.onLoginFinished()
        mainViewModel.userData().value?.let {
            mainViewModel.historyRepository().addGame(it.id, gameId)
            notifyGame(mapOf("game_history" to mainViewModel.historyRepository().getAllGameIds()))
        }

        // A login shown inside this page resolves the game again and starts the launch through
        // startLaunchDelayed; an unknown game starts nothing.
        if (initLaunchCheck()) {
            mainViewModel.gameRepository().onGameInfoResolve(gameId) {
                runOnUiThread {
                    it?.let {
                        setGameVideo(it)
                        mainViewModel.startLaunchDelayed(200, 1000)
                    }
                }
            }
        }
        // Can run as well as the stub branch above when both conditions hold.
        if (mainViewModel.isWaitingLogin()) {
            mainViewModel.relaunch()
        }
    }

    override fun onLaunchCheckDone(event: Int) {
        super.onLaunchCheckDone(event)
        LogUtil.info("LaunchActivity onLaunchReady")
        // The check may finish after the page is gone, and then its result is ignored.
        if (isDestroyed) {
            return
        }
        LogUtil.info("LaunchActivity onLaunchReady result: $event")
        when (event) {
            // Success: the game info is observed, initReady is set, and the launch starts with the
            // parsed extras.
            0 -> {
                observeGameInfo()
                mainViewModel.initReady().set(true)
                mainViewModel.launch(gameId, cmdLine, zoneId, appId, openId, accessToken, platformParam, gameType, loginStatus)
            }
            // Result 1 replaces the loading view with the network init error text.
            1 -> {
                mainViewModel.showInitLoading().set(false)
                mainViewModel.showInitError().set(true)
                mainViewModel.initErrorText().set(getString(R.string.ktcp_init_error_network))
            }

            // Results 2, 4 and 6 show the generic init error with the result number formatted into
            // the text; any other value changes nothing.
            2, 4, 6 -> {
                mainViewModel.showInitLoading().set(false)
                mainViewModel.showInitError().set(true)
                mainViewModel.initErrorText().set(getString(R.string.ktcp_init_error_other, event))
            }
        }
    }

    private fun addCornerGuide(binding: ViewDataBinding) {

        // Each bindStub pairs a ViewStub with a view-model flag, so the view model controls which
        // state panel is shown.
        mainViewModel.bindStub(findViewById(R.id.stub_block_pipe_line_init), mainViewModel.showBlockPipeLineInit())
        ///登录相关
        mainViewModel.bindStub(findViewById(R.id.stub_login), mainViewModel.showLogin()) { visibility ->
            if (visibility == 0) {
                // The callback gets a visibility value; 0 is View.VISIBLE, and then the video
                // layout is updated.
                mainViewModel.updateVideoLayout(0, 200) {}
            }
        }
        mainViewModel.bindStub(findViewById(R.id.stub_maintain), mainViewModel.showMaintain())
        mainViewModel.bindStub(findViewById(R.id.stub_area_unsupport), mainViewModel.showAreaUnsupport())
        mainViewModel.bindStub(findViewById(R.id.stub_common_warning), mainViewModel.showCommonWarning())
        mainViewModel.bindStub(findViewById(R.id.stub_no_play_time), mainViewModel.showNoPlayTime())
        mainViewModel.bindStub(findViewById(R.id.stub_reconnect), mainViewModel.showReconnect())
        mainViewModel.bindStub(findViewById(R.id.stub_reconnect_success), mainViewModel.showReconnectSuccess())
        mainViewModel.bindStub(findViewById(R.id.stub_game_controller), mainViewModel.showGameController())
        mainViewModel.bindStub(findViewById(R.id.stub_remote_tips), mainViewModel.showRemoteTips())
        mainViewModel.bindStub(findViewById(R.id.stub_gamepad_control_windows), mainViewModel.showGamepadControlWindows())

        mainViewModel.bindStub(findViewById(R.id.stub_force_ethernet), mainViewModel.showForceEthernet())
        mainViewModel.bindStub(findViewById(R.id.stub_recommend_game_mode), mainViewModel.showRecommendGameMode())
        mainViewModel.bindStub(findViewById(R.id.stub_recommend_ethernet), mainViewModel.showRecommendEthernet())
        mainViewModel.bindStub(findViewById(R.id.stub_changed_to_ethernet), mainViewModel.showChangedToEthernet())


        mainViewModel.bindStub(findViewById(R.id.stub_speed_testing), mainViewModel.showSpeedTesting())
        mainViewModel.bindStub(findViewById(R.id.stub_network_error), mainViewModel.showNetworkError())
        mainViewModel.bindStub(findViewById(R.id.stub_network_alert), mainViewModel.showNetworkAlert())
        mainViewModel.bindStub(findViewById(R.id.stub_bandwidth_error), mainViewModel.showBandwidthError())
        mainViewModel.bindStub(findViewById(R.id.stub_show_group_network_error), mainViewModel.showGroupNetworkError())
        mainViewModel.bindStub(findViewById(R.id.stub_group_queue), mainViewModel.showGroupQueue())
        mainViewModel.bindStub(findViewById(R.id.stub_group_queue_missed), mainViewModel.showGroupQueueMissed())
        mainViewModel.bindStub(findViewById(R.id.stub_group_queue_finish), mainViewModel.showGroupQueueFinish())
        mainViewModel.bindStub(findViewById(R.id.stub_group_starting), mainViewModel.showGroupStarting())
        mainViewModel.bindStub(findViewById(R.id.stub_group_error), mainViewModel.showGroupError())
        mainViewModel.bindStub(findViewById(R.id.stub_group_child_protect_forbidden_play), mainViewModel.showChildProtectForbiddenPlay())
        mainViewModel.bindStub(findViewById(R.id.stub_group_quitting), mainViewModel.showGroupQuitting())
        mainViewModel.bindStub(findViewById(R.id.stub_group_quit_error), mainViewModel.showGroupQuitError())
        mainViewModel.bindStub(findViewById(R.id.stub_group_child_protect_warning_play), mainViewModel.showChildProtectWarningPlay())
        mainViewModel.bindStub(findViewById(R.id.stub_group_no_hardware_decode_support), mainViewModel.showNoHardwareDecodeSupport())
        mainViewModel.bindStub(findViewById(R.id.stub_group_adapter_fail), mainViewModel.showAdapterFail())
        mainViewModel.bindStub(findViewById(R.id.stub_group_mini_white_tips), mainViewModel.showMiniWhiteTips())
        mainViewModel.bindStub(findViewById(R.id.stub_group_mini_black_tips), mainViewModel.showMiniBlackTips())
        mainViewModel.bindStub(findViewById(R.id.stub_group_adapter_tips), mainViewModel.showAdapterTips())
        mainViewModel.bindStub(findViewById(R.id.stub_group_health_game_advice), mainViewModel.showHealthGameAdvice())

        // The plugin-upgrade stubs are bound only outside the KTCP channel.
        if (!ChannelConfig.isKtcpChannel()) {

            // 插件升级流程
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_loading), mainViewModel.showPluginUpgradeLoading())
            //安装完成
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_install_success), mainViewModel.showPluginUpgradeInstallSuccess())
            //可以跳过的下载错误
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_download_error_can_jump_over), mainViewModel.showDownloadErrorCanJumpOver())
            //不可以跳过的下载错误
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_download_error_can_not_jump_over), mainViewModel.showDownloadErrorCanNotJumpOver())
            // 可以跳过的内存错误
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_download_memory_not_enough_can_jump_over), mainViewModel.showMemoryNotEnoughCanJumpOver())
            //不可以跳过的内存错误
            mainViewModel.bindStub(findViewById(R.id.stub_plugin_upgrade_download_memory_not_enough_can_not_jump_over), mainViewModel.showMemoryNotEnoughCanNotJumpOver())
        }
    }

    // 返回 [视频地址, 首帧图片地址]
    private fun getVideoInfo(gameInfo: GameInfo): Pair<String, String> {
        // Both values are assigned either in the try block or in the fallback below before they
        // are read.
        lateinit var videoSource: String
        lateinit var imageStr: String
        // Any exception while reading the video config, such as a missing section or key, ends up
        // here, and the game's image is then used for both values.
        val e: Throwable? = kotlin.runCatching {
            val cdnHost = mainViewModel.urlConfig().cdnUrl
            val videoObj = mainViewModel.gameRepository().getConfigSection(gameId, VideoConfigKeys.VIDEO_KEY)
            if (mainViewModel.getLaunchChecker().isUse1080p) {
                // The CONTENT_1080P keys are used when the launch checker selects 1080p; otherwise
                // the 720p keys are used, each combined with the CDN host.
                videoSource = VideoUrlBuilder.build(cdnHost, videoObj.get(VideoConfigKeys.CONTENT_1080P).asString)
                imageStr = VideoUrlBuilder.build(cdnHost, videoObj.get(VideoConfigKeys.CONTENT_1080P_FIRST).asString)
            } else {
                videoSource = VideoUrlBuilder.build(cdnHost, videoObj.get(VideoConfigKeys.CONTENT_720P).asString)
                imageStr = VideoUrlBuilder.build(cdnHost, videoObj.get(VideoConfigKeys.CONTENT_720P_FIRST).asString)
            }
        }.exceptionOrNull()
        if (e != null) {
            LogUtil.info("getVideoInfo no video config.")
            videoSource = gameInfo.image
            imageStr = gameInfo.image
        }
        return Pair(if (videoSource.isEmpty()) "" else videoSource, if (imageStr.isEmpty()) "" else imageStr)
    }

    private fun openKtcpPage(uri: Uri) {
        val intent = Intent()
        intent.data = uri
        intent.action = "com.tencent.qqlivetv.open"
        // NEW_TASK starts the target as its own task, and setPackage limits the intent to the host
        // package.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(StartEntry.getHostPkg())
        // The intent is started only when some activity can handle it, so a missing target is
        // logged instead of throwing ActivityNotFoundException.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) {
            startActivity(intent)
        } else {
            LogUtil.error("jump to ktcp video failed.")
        }
    }

    /**
     * Only some keys are handled here; the method returns false in every case.
     */
    override fun isKeyPressed(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // `&&` binds tighter than `||`: feedback opens when the block-pipeline stub is
                // inflated and the init error is showing, or whenever the launch has failed.
                if (isInflatedBlockPipeLine() && mainViewModel.showInitError().get()
                    || mainViewModel.isLaunchFailed()) {
                    FeedBackActivity.launch(this@LaunchActivity, mapOf("activity" to "LaunchActivity"))
                }
            }
            KeyEvent.KEYCODE_BUTTON_B -> {
                // Reports action 2 for a B press while the no-play-time panel is shown and no
                // dialog is open.
                if (mainViewModel.showNoPlayTime().get() && !mainViewModel.isDialogShowing()) {
                    val extra = HashMap<String, String>()
                    extra["action"] = "2"

                    eventReporter.reportResult(29602, 0, extra)
                }
            }
        }
        return false
    }

    override fun onUserUpdate(userData: User?, errorCode: Int, msg: Int, subMsg: Int) {
        super.onUserUpdate(userData, errorCode, msg, subMsg)
        // Auth errors are handled here only when the view model waits for login and the login stub
        // is not inflated.
        if (!initLaunchCheck() && mainViewModel.isWaitingLogin()) {
            LogUtil.info("authError: $userData")
            mainViewModel.handleAuthError(errorCode, msg, subMsg)
        }
    }

    override fun onUserInteraction() {
        // The interaction is recorded before the base class handles it.
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}
