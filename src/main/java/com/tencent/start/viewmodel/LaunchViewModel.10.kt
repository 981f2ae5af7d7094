package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.device.LiveDataUtils
import app.download.SessionListener
import app.viewmodel.BaseViewModel
import app.start.core.launch.LaunchContext
import app.thread.HandlerHolder
import app.util.log.Logger
import com.tencent.start.di.InstanceCollection
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    private var canRetry = false

    /**
     * Marked volatile so a write from one thread is seen by readers of isKtcpAuthPending on
     * another thread.
     */
    @Volatile
    private var cancelled2 = false

    var currentStepIndex: Int = 0

    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val detailText = ObservableField<String>()

    val errorCode = ObservableInt()

    val actionText = ObservableField<String>()
    val actionLabel = ObservableField<String>()

    val extraErrorCode = ObservableInt()
    val colorValue = ObservableInt()

    val errorMessage = ObservableField<String>()

    val areaName = ObservableField<String>()

    val descriptionText = ObservableField<String>()

    val controllerStateText: ObservableField<String> = ObservableField()

    val decodeInfo = ObservableField<String>()

    val areaStepState = ObservableField<GuardedClick>()

    val gameTimeStepState = ObservableField<GuardedClick>()

    val areaDialog = ObservableField<GuardedClick>()

    val cancelCommand = ObservableField<GuardedClick>()

    val backCommand = ObservableField<GuardedClick>()

    val bandwidthDialog = ObservableField<GuardedClick>()

    val cloudConfigStepState = ObservableField<GuardedClick>()

    val altCancelCommand = ObservableField<GuardedClick>()

    val cancelText = ObservableField<GuardedClick>()

    val clickCallback = ObservableField<GuardedClick>()

    val adapterDetectStepState = ObservableField<GuardedClick>()

    val loginStepState = ObservableField<GuardedClick>()

    val adapterDialog = ObservableField<GuardedClick>()

    val bandwidthAlertState = ObservableField<GuardedClick3<Int,Int,Int>>()

    val delayAlertState = ObservableField<GuardedClick3<Int,Int,Int>>()

    val blockPipeLineStepState = ObservableField<GuardedClick>()

    val bandwidthCommand = ObservableField<GuardedClick>()

    val delayCommand = ObservableField<GuardedClick>()

    val extraClickCommand = ObservableField<GuardedClick>()

    val acceptCommand = ObservableField<GuardedClick>()

    val payClickCommand = ObservableField<GuardedClick>()

    val dismissCommand = ObservableField<GuardedClick>()

    val emptyCommand = ObservableField<GuardedClick>()

    val commonLaunchWarningShown = ObservableBoolean()

    val copyNotConcernText = ObservableField<String>()

    val copyNotConcernAction = ObservableField<GuardedClick>()

    val launchText = ObservableField<String>()

    val networkFlag = ObservableBoolean()
    val queueEnabled = ObservableBoolean()

    val stepVisible = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val networkTipFlag = ObservableBoolean()
    val maintainTitle = ObservableBoolean()
    val stepDone = ObservableBoolean()
    val maintainMessage = ObservableBoolean()
    val actionButtonText = ObservableBoolean()
    val stepRunning = ObservableBoolean()
    val stepFailed = ObservableBoolean()
    val stepSkipped = ObservableBoolean()
    val showVipButton = ObservableBoolean()
    val stepWaiting = ObservableBoolean()
    val stepPaused = ObservableBoolean()
    val stepCancelled = ObservableBoolean()
    val loginTitle = ObservableBoolean()
    val settingFlag = ObservableBoolean()

    val cgSettingFlag = ObservableBoolean()
    val healthFlag = ObservableBoolean()
    val queueFlag = ObservableBoolean()
    val gameFlag = ObservableBoolean()
    val popupFlag = ObservableBoolean()
    val isLanTrialOn = ObservableBoolean()

    val tokenText = ObservableField<String>()

    private var userToken: String? = null
    private var loginToken: String? = null
    private var gameId: String? = null
    private var appId3: String? = null
    private var processId: String? = null
    private var instanceId: String? = null

    companion object

    fun updateUserInfo() {
        // With no user loaded, the previous userToken and loginToken stay as they were rather than
        // being reset to null.
        if (userData().value != null) {
            userToken = userData().value!!.id
            loginToken = userData().value!!.token
            Logger.d("updateUserInfo _token = " + userData().value!!.token)
        }
    }

    /**
     * Readiness is exactly the canRetry flag. Nothing in this class writes it, so it stays false
     * unless set elsewhere in this class hierarchy.
     */
    val isReady: Boolean
        get() {
            return canRetry
        }

    /**
     * Either element may be null while the process or instance id is unset.
     */
    val serverPair: Pair<String?, String?>
        get() {
            return Pair<String?, String?>(processId, instanceId)
        }

    fun startHealthGameAdvice() {
        Logger.d("LaunchViewModel healthGameAdvice")
        val queryPackages = gameRepository().getConfigString(gameId, "guide", "health_game_advice")

        // 有健康游戏建议时先展示提示，稍后再继续启动流程
        if (queryPackages.isNotEmpty()) {

            // The ready flag and the advice overlay are set 100 ms in. The queue check waits until
            // 1000 ms, so the advice is visible for about 900 ms before the launch flow moves on.
            HandlerHolder.getOrCreateMainHandler().postDelayed(Runnable {
                LiveDataUtils.postOrSetValue(getReadyLiveData(), true)
                getHealthAdviceShown().set(true)
            }, 100)

            // Both runnables go to the same main handler with different delays, so the advice
            // always shows before checkGameTimeForQueue runs.
            HandlerHolder.getOrCreateMainHandler().postDelayed(Runnable {
                Logger.d("LaunchViewModel healthGameAdvice1")
                checkGameTimeForQueue()
            }, 1000)
        } else {
            Logger.d("LaunchViewModel healthGameAdvice1")
            checkGameTimeForQueue()
        }
    }

    fun getNoticeCommand(): ObservableField<GuardedClick> {
        return noticeCommand
    }

    // 将 1 起始的步骤序号限制在步骤列表范围内
    fun currentStepLabel(): String {
        // currentStepIndex counts from 1, so 1 maps to list index 0. For example, 0 or a negative
        // value clamps to 0, and 9 with five steps clamps to lastIndex 4. With an empty
        // launchSteps, lastIndex is -1 and the lookup throws.
        var index = currentStepIndex - 1
        if (index < 0) {
            index = 0
        } else if (index > launchSteps.lastIndex) {
            index = launchSteps.lastIndex
        }
        return launchSteps[index].label
    }

    fun getExitCommand(): ObservableField<GuardedClick> {
        return exitCommand
    }

    fun getDialogShown(): ObservableBoolean {
        return dialogShown
    }

    fun getHealthAdviceShown(): ObservableBoolean {
        return healthAdviceShown
    }

    fun isDpadControl(): Boolean {
        // All config flags are looked up by the current gameId, which may still be null at this
        // point.
        return gameRepository().getConfigFlag(this.gameId, "dpad_control")
    }

    fun getHintMessage(): ObservableField<String> {
        return hintMessage
    }

    fun getProgress(): ObservableInt {
        return progress
    }

    fun getReadyLiveData(): MutableLiveData<Boolean> {
        return readyLiveData
    }

    fun getInstanceCollection(): InstanceCollection {
        return instanceCollection
    }

    fun getGuideShown(): ObservableBoolean {
        return guideShown
    }

    fun getStepCount(): ObservableInt {
        return stepCount
    }

    fun getTipShown(): ObservableBoolean {
        return tipShown
    }

    fun isNotLanAndNotTrial(): Boolean {
        // Infix `or` and `xor` share one precedence and group left to right, so this is
        // `!(isLanPrefer() || isLanTrial())`. Both config lookups always run, because `or` does
        // not short-circuit.
        return isLanPrefer() or isLanTrial() xor true
    }

    fun getLaunchMessage(): String {
        return launchMessage
    }

    fun getFooterText(): ObservableField<String> {
        return footerText
    }

    fun getBannerShown(): ObservableBoolean {
        return bannerShown
    }

    fun getRetryShown(): ObservableBoolean {
        return retryShown
    }

    fun isKtcpAuthPending(): Boolean {
        return this.cancelled2
    }

    fun getCountdown(): ObservableInt {
        return countdown
    }

    fun getCountdownShown(): ObservableBoolean {
        return countdownShown
    }

    fun getVipShown(): ObservableBoolean {
        return vipShown
    }

    fun getVipCommand(): ObservableField<GuardedClick> {
        return vipCommand
    }

    fun getLoginShown(): ObservableBoolean {
        return loginShown
    }

    fun getQueueShown(): ObservableBoolean {
        return queueShown
    }

    fun getErrorShown(): ObservableBoolean {
        return errorShown
    }

    fun getConfirmCommand(): ObservableField<GuardedClick> {
        return confirmCommand
    }

    fun getNetworkShown(): ObservableBoolean {
        return networkShown
    }

    fun isLanPrefer(): Boolean {
        return gameRepository().getConfigFlag(this.gameId, "lan_prefer")
    }

    fun getMessageList(): ArrayList<String> {
        return messageList
    }

    fun getSettingCommand(): ObservableField<GuardedClick> {
        return settingCommand
    }

    fun getLaunchContext(): LaunchContext {
        return launchContext
    }

    fun getSettingShown(): ObservableBoolean {
        return settingShown
    }

    fun isLanTrial(): Boolean {
        return gameRepository().getConfigFlag(this.gameId, "lan_trial")
    }

    fun getSettingText(): ObservableField<String> {
        return settingText
    }

    fun getLoadingShown(): ObservableBoolean {
        return loadingShown
    }

    fun isPaidUser(): Boolean {
        // The result defaults to true. Only a known game whose userLoginType lacks bit value 2
        // yields false, so a missing game info counts as paid.
        var result = true
        val user = userData().value
        // An openType of 1 short-circuits before the game info is looked up.
        if (user != null && user.openType == 1) {
            return true
        }
        val gameInfo = gameRepository().getGameInfo(this.gameId)
        if (gameInfo != null && (gameInfo.userLoginType and 2) == 0) {
            result = false
        }
        return result
    }

    public override fun onCleared() {
        Logger.d("LaunchViewModel onCleared")
        // decodeView is dropped before the base class is cleared. cleanUp runs last, after
        // super.onCleared.
        decodeView = null
        super.onCleared()
        cleanUp()
    }

    fun getLoadingProgress(): ObservableInt {
        return loadingProgress
    }

    fun getAlertShown(): ObservableBoolean {
        return alertShown
    }

    fun onKtcpAuthFinished() {
        Logger.d("onKTCPAuthFinish, nextStep")
        // The pending flag is cleared before nextStep, so code running inside the next step
        // already sees the auth as finished.
        this.cancelled2 = false
        nextStep()
    }

    fun getWarningShown(): ObservableBoolean {
        return warningShown
    }

    fun getPermissionShown(): ObservableBoolean {
        return permissionShown
    }

    fun onLaunchReady() {
        Logger.d("onLaunchReady, nextStep")
        nextStep()
    }

    fun getPermissionText(): ObservableField<String> {
        return permissionText
    }

    fun getPermissionCommand(): ObservableField<GuardedClick> {
        return permissionCommand
    }

    fun getAdviceShown(): ObservableBoolean {
        return adviceShown
    }

    fun getCoverShown(): ObservableBoolean {
        return coverShown
    }

    fun goToLogin() {
        // 进入登录流程
        setUiVisible(LaunchState.LOGIN)
    }

    fun getExitShown(): ObservableBoolean {
        return exitShown
    }
}
