package com.tencent.start.viewmodel

import android.view.ViewStub
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.client.core.common.listener.LaunchListener
import app.config3.AppManager
import app.popup.FastClickFilter
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.game.AdapterDecodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import app.config.AppSettings
import app.config.ChannelConfig
import app.plugin.PluginTools

class LaunchViewModel : BaseViewModel(), LaunchListener, KoinComponent {

    companion object {
        const val MAX_PROGRESS_STEP = 1
    }

    val canRetryFlag: ObservableBoolean = ObservableBoolean()

    /**
     * Written by setCancelled from any thread and read inside the progress coroutine, so it needs
     * volatile visibility.
     */
    @Volatile
    private var cancelled2 = false

    private var areaCode: String? = null

    private var childProtectRule: String? = null

    private var appId: String? = null

    private val appId2: String

    private val appId3: String

    private val decodeResolutionKey: String

    private val channelId2: String

    fun setAcceptAndDoneCommands(onAccept: GuardedClick, onDone: GuardedClick) {
        acceptCommand.set(onAccept)
        adapterViewDialog.set(onDone)
    }

    fun setRetryClickCommand(clickCommand: GuardedClick) {
        gamepadWindowsDialog.set(clickCommand)
    }

    private var gameViewReady: Boolean = false

    fun setCancelled(cancelled: Boolean) {
        cancelled2 = cancelled
    }

    /**
     * Every click handler first drops rapid repeat taps through FastClickFilter so an action such
     * as exiting the app cannot fire twice. Retry and return both map to onReturn, and the error
     * action and error confirm both map to onUserClickErrorAction.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setQuitAppCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            // The upgrade record is saved before exiting because nothing in this handler runs
            // after exitApp.
            PluginTools.saveUpgradeRecord(cgSettings, gameId)
            AppManager.exitApp()
        })
        setRetryClickCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onReturn()
        })
        setErrorActionCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickErrorAction()
        })
        setReturnCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onReturn()
        })
        setErrorConfirmCommand(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickErrorAction()
        })
        pluginUpgradeLoadingDialog.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickContinue()
        })
        payClickCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickCancel()
        })
        dismissCommand.set(GuardedClick { v ->
            if (FastClickFilter.isFastClick(v)) return@GuardedClick
            onUserClickContinue()
        })
        emptyCommand.set(GuardedClick { })
    }

    fun setClickCommand3(clickCommand: GuardedClick) {
        clickCommand2.set(clickCommand)
    }

    fun setMenuCommand(command: GuardedClick) {
        loginStepState.set(command)
    }

    fun setAreaDialogCommand(command: GuardedClick) {
        areaDialog.set(command)
    }

    val cacheKeys = ArrayList<String>()

    private val bindingCallbacks: MutableList<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>> = ArrayList()

    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val gameName = ObservableField<String>()
    val errorText = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val areaStepState = ObservableField<GuardedClick>()
    val gameTimeStepState = ObservableField<GuardedClick>()
    val areaDialog = ObservableField<GuardedClick>()
    val continueCommand = ObservableField<GuardedClick>()
    val cancelCommand = ObservableField<GuardedClick>()
    val confirmCommand = ObservableField<GuardedClick>()
    val backCommand = ObservableField<GuardedClick>()
    val bandwidthDialog = ObservableField<GuardedClick>()
    val cloudConfigStepState = ObservableField<GuardedClick>()
    val cancelCommand2 = ObservableField<GuardedClick>()
    val cancelText = ObservableField<GuardedClick>()
    val clickCallback = ObservableField<GuardedClick>()
    val adapterDetectStepState = ObservableField<GuardedClick>()
    val loginStepState = ObservableField<GuardedClick>()
    val adapterDialog = ObservableField<GuardedClick>()
    val bandwidthAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()
    val delayAlertState = ObservableField<GuardedClick3<Int, Int, Int>>()
    val blockPipeLineStepState = ObservableField<GuardedClick>()
    val bandwidthCommand = ObservableField<GuardedClick>()
    val delayCommand = ObservableField<GuardedClick>()
    val changedCommand = ObservableField<GuardedClick>()
    val clickCommand = ObservableField<GuardedClick>()
    val gamepadWindowsDialog = ObservableField<GuardedClick>()
    val clickCommand2 = ObservableField<GuardedClick>()
    val acceptCommand = ObservableField<GuardedClick>()
    val adapterViewDialog = ObservableField<GuardedClick>()
    val adapterTestFailDialog = ObservableField<GuardedClick>()
    val cancelCommand3 = ObservableField<GuardedClick>()
    val commonLaunchWarningDialog = ObservableField<GuardedClick>()
    val pluginUpgradeLoadingDialog = ObservableField<GuardedClick>()
    val payClickCommand = ObservableField<GuardedClick>()
    val dismissCommand = ObservableField<GuardedClick>()
    val emptyCommand = ObservableField<GuardedClick>()

    /**
     * Inflates the stub the first time the bound flag turns true; the parent check skips later
     * changes because an inflated stub is detached. The callback receives the inflated view's id.
     * Each registration is kept in bindingCallbacks so it can be removed later, otherwise the
     * observable keeps this view model and the stub alive.
     */
    fun bindViewStubAndDataBinding(viewStub: ViewStub, observableValue: ObservableBoolean, callback: ((Int) -> Unit)? = null) {
        val changeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Inflate the stub once the bound value becomes true
                if (observableValue.get() && viewStub.parent != null) {
                    viewStub.inflate()
                    callback?.invoke(viewStub.inflatedId)
                }
            }
        }
        observableValue.addOnPropertyChangedCallback(changeCallback)
        bindingCallbacks.add(Pair(observableValue, changeCallback))
    }

    private var startTimeMillis = 0L

    private lateinit var decodeView: AdapterDecodeView

    private var gameTimeMinutes: Int = 0

    /**
     * Clears every command field so bound views stop holding these lambdas, which capture this
     * view model, after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        areaStepState.set(null)
        gameTimeStepState.set(null)
        areaDialog.set(null)
        continueCommand.set(null)
        cancelCommand.set(null)
        confirmCommand.set(null)
        backCommand.set(null)
        bandwidthDialog.set(null)
        cloudConfigStepState.set(null)
        cancelCommand2.set(null)
        cancelText.set(null)
        clickCallback.set(null)
        adapterDetectStepState.set(null)
        loginStepState.set(null)
        adapterDialog.set(null)
        bandwidthAlertState.set(null)
        delayAlertState.set(null)
        blockPipeLineStepState.set(null)
        bandwidthCommand.set(null)
        delayCommand.set(null)
        changedCommand.set(null)
        clickCommand.set(null)
        gamepadWindowsDialog.set(null)
        clickCommand2.set(null)
        acceptCommand.set(null)
        adapterViewDialog.set(null)
        adapterTestFailDialog.set(null)
        cancelCommand3.set(null)
        commonLaunchWarningDialog.set(null)
        pluginUpgradeLoadingDialog.set(null)
        payClickCommand.set(null)
        dismissCommand.set(null)
        emptyCommand.set(null)
    }

    fun setGameView(gameView: AdapterDecodeView) {
        this.decodeView = gameView
    }

    /**
     * Expects a JSON object holding integer fields errorModule, errorCode and subCode, returned in
     * that order. A missing key fails the cast, and a non-object or non-integer value throws from
     * the serialization library, so callers must pass well-formed input.
     */
    private fun parseErrorCodes(errorJson: String): Triple<Int, Int, Int> {
        val element = Json.parseToJsonElement(errorJson)
        return Triple(
            (element.jsonObject["errorModule"] as JsonElement).jsonPrimitive.int,
            (element.jsonObject["errorCode"] as JsonElement).jsonPrimitive.int,
            (element.jsonObject["subCode"] as JsonElement).jsonPrimitive.int
        )
    }

    /**
     * Loading is made visible right after the animation is scheduled. The animation itself starts
     * later on the main dispatcher, so the state change comes first.
     */
    fun startLoading(titleRes: Int, descriptionRes: Int, onFinished: (() -> Unit)? = null) {
        startProgressAnim(titleRes, descriptionRes, onFinished)
        setUiVisible(LaunchState.LOADING)
        onLoadingShown()
    }

    fun showProgress(
        progress: Int,
        resId: Int,
        connectFailMessage: (() -> Unit)? = null,
    ) {
        startProgressAnim(progress, resId, connectFailMessage)
    }

    /**
     * Animates loadingProgress from progress up to targetProgress in steps every 30 ms on the main
     * thread. A progress of -1 means continue from the current value, so successive calls chain
     * without jumping back. The callback runs only if the loop ends without cancellation.
     */
    private fun startProgressAnim(progress: Int, targetProgress: Int, callback: (() -> Unit)? = null) {
        launchScope().launch(Dispatchers.Main) {
            val startValue = if (progress == -1) {
                loadingProgress.get()
            } else {
                progress
            }
            loadingProgress.set(startValue)
            var current = startValue
            // Overshoot is allowed: the final step can exceed targetProgress and is not clamped.
            while (current < targetProgress && !isCancelled()) {
                val c2 = current
                // Step size depends on the range the progress is currently in
                val step = when {
                    c2 in 0..5 -> MAX_PROGRESS_STEP
                    c2 in 6..200 -> 10
                    c2 in 201..499 -> 10
                    c2 in 500..799 -> 3
                    c2 in 800..999 -> 1
                    else -> 0
                }
                loadingProgress.set(current + step)
                delay(30L)
                // Reads back from loadingProgress instead of adding locally, so a concurrent set
                // by another animation or caller is picked up and the loop stops once the field
                // reaches the target.
                current = loadingProgress.get()
            }
            if (!isCancelled()) {
                callback?.invoke()
            }
        }
    }

    fun setPayClickCommand(onPay: GuardedClick) {
        gameTimeStepState.set(onPay)
    }

    /**
     * Picks the alert text from the measured bandwidth and delay against the configured
     * thresholds. A low bandwidth with an acceptable delay shows only bandwidth, an adequate
     * bandwidth with a high delay shows only delay, and every other case, including both bad, uses
     * the combined message. The channel decides between the ktcp and default strings.
     */
    private fun updateBandwidthAlert(bandwidth: Int, delay: Int) {
        if (bandwidth < AppSettings.getPageSize() && delay <= AppSettings.getMinBuffer()) {
            gameName.set(
                context().getString(
                    if (ChannelConfig.isKtcpChannel()) {
                        R.string.ktcp_alert_bandwidth
                    } else {
                        R.string.alert_bandwidth
                    }, bandwidth, AppSettings.getPageSize()
                )
            )
        } else if (bandwidth >= AppSettings.getPageSize() && delay > AppSettings.getMinBuffer()) {
            gameName.set(
                context().getString(
                    if
                        (ChannelConfig.isKtcpChannel()) {
                            R.string.ktcp_alert_delay
                        } else {
                        R.string.alert_delay
                    }, delay, AppSettings.getMinBuffer()
                )
            )
        } else {
            gameName.set(
                context().getString(
                    if
                        (ChannelConfig.isKtcpChannel()) {
                            R.string.ktcp_alert_bandwidth_and_delay
                        } else {
                        R.string.alert_bandwidth_and_delay
                    }, bandwidth, AppSettings.getPageSize(), delay, AppSettings.getMinBuffer()
                )
            )
        }
        setUiVisible(LaunchState.NETWORK_ALERT)
    }

    /**
     * Same three-way split as the alert, but against the error thresholds. The channel setting
     * decides which error state is shown.
     */
    private fun updateNetworkError(bandwidth: Int, delay: Int) {
        if (bandwidth < AppSettings.getErrorBandwidth() && delay <= AppSettings.getErrorDelay()) {
            errorText.set(
                context().getString(R.string.error_bandwidth, bandwidth, AppSettings.getErrorBandwidth())
            )
        } else if (bandwidth >= AppSettings.getErrorBandwidth() && delay > AppSettings.getErrorDelay()) {
            errorText.set(
                context().getString(R.string.error_delay, delay, AppSettings.getErrorDelay())
            )
        } else {
            errorText.set(
                context().getString(
                    R.string.error_bandwidth_and_delay, bandwidth, AppSettings.getErrorBandwidth(),
                    delay, AppSettings.getErrorDelay()
                )
            )
        }
        if (ChannelConfig.isShowNetworkError()) {
            setUiVisible(LaunchState.SHOW_NETWORK_ERROR)
        } else {
            setUiVisible(LaunchState.NETWORK_ERROR)
        }
    }

    /**
     * Returns null when no VIP info exists for the channel. The first flag is always whether
     * tickets remain. The second counts only experience time for VIP users, but counts VIP or
     * experience time for everyone else.
     */
    private fun queryNetworkFlags(channelId: String, isVip: Boolean): Pair<Boolean, Boolean>? {
        val vipInfo = vipManager().getVipInfo(channelId)
        var result: Pair<Boolean, Boolean>? = null
        vipInfo?.let {
            if (isVip) {
                result = Pair(vipInfo.ticketCount > 0, vipInfo.expCount > 0)
            } else {
                result = Pair(vipInfo.ticketCount > 0, vipInfo.vipCount > 0 || vipInfo.expCount > 0)
            }
        }
        return result
    }
}
