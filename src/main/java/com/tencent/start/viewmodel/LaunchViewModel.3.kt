package com.tencent.start.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.click.GuardedClick
import app.download.SessionListener
import app.viewmodel.BaseViewModel
import app.common.log.Logger
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGGameStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.ChannelConfig
import app.common.util.ExtraStore
import org.koin.core.KoinComponent

@Suppress("MemberVisibilityCanBePrivate")
class LaunchViewModel : BaseViewModel(),
    SessionListener, KoinComponent {

    private var startTimeMillis: Long = 0L
    private var launchInProgress = false
    private var countdownJob: Job? = null
    private var retryCount = 0
    private var areaChecked = false
    private var codec2Supported = false
    private var avcHighResSupported = false

    val subtitleText = ObservableField<String>()

    val areaText = ObservableField<String>()
    val delayField = ObservableInt()
    val delayCommand = ObservableField<GuardedClick>()

    val canRetryFlag = ObservableBoolean()
    private val cgSettings: IStartCGSettings
    val statusFlag = ObservableBoolean()
    val statusLabel = ObservableField<String>()
    val detailLabel = ObservableField<String>()
    private var userToken: String = ""
    private var areaCode: String = ""
    private var processId: String = ""
    private var instanceId: String = ""
    private var ipAddress: String = ""
    private var location: String = ""
    private var telecomOperator: String = ""
    private var ethernetFlag = false

    private val appId2: String
    private val channelId2: String
    val cacheKeys = ArrayList<String>()
    private val bindingCallbacks = mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

    // Clears the performance section overrides of the cloud game settings
    private fun resetPerformanceSettings() {
        // Empty strings overwrite any earlier performance overrides for these six keys.
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", "")
    }

    // Requests 1920x1080 at 60 fps with an empty video codec
    private fun applyDefaultGameSettings() {
        cgSettings.putExtra("game", "fps", "60")
        cgSettings.putExtra("game", "width", "1920")
        cgSettings.putExtra("game", "height", "1080")
        cgSettings.putExtra("game", "video_codec", "")
    }

    private fun schedule() {
        scope().launch(ChannelConfig.dataScope) {
            // A paused model returns before scheduling, and nothing in this method schedules again
            // later.
            if (isPaused) return@launch
            Logger.log("LaunchViewModel schedule start")
            gameClient().scheduleGame(object : CGGameStatusListener {
                override fun onGameStatus(type: Int, message: String) {
                    Logger.log("LaunchViewModel schedule $type : $message")
                    // statusMsg is overwritten for every status type, including types that no
                    // branch below handles.
                    statusMsg = message
                    when (type) {
                        3 -> {
                            gameSessionId().reportResult(27013, 0)
                            // The parsed position is stored before queueFinishFlag is set, so code
                            // reacting to the flag sees the new position.
                            val position = parseQueuePosition(message)
                            queuePosition = position
                            queueFinishFlag = true
                        }

                        21 -> {
                            // Status 21 reports 27013 with 1 when queueing is allowed and with 2
                            // otherwise. The allowed path also records the finish, and the other
                            // path goes to the health advice flow instead.
                            if (isQueueAllowed) {
                                gameSessionId().reportResult(27013, 1)
                                // Elapsed time is in milliseconds, and wait_time is sent in whole
                                // seconds with integer division. For example, 95500 ms gives "95".
                                val ptr = System.currentTimeMillis() - gameStartTime
                                val factMap = mapOf(
                                    Pair("result", "finish"),
                                    Pair("wait_time", (ptr / 1000).toString())
                                )
                                gameSessionId().reportResult(27209, 0, factMap)
                                currentLaunchState = LaunchState.QUEUE_FINISH
                                queueWaitSeconds = 120
                            } else {
                                gameSessionId().reportResult(27013, 2)
                                Logger.log("LaunchViewModel healthGameAdvice rukou2")
                                startHealthGameAdvice()
                            }
                        }

                        // Status types 4 and 34 are handled identically, both showing the error
                        // code parsed from the message.
                        4 -> {
                            val t = parseAbilityTriple(message)
                            showErrorCode(t.first, t.second, t.third)
                        }

                        34 -> {
                            val t = parseAbilityTriple(message)
                            showErrorCode(t.first, t.second, t.third)
                        }
                    }
                }

            })
        }
    }

    private fun startKTCPLogin() {
        Logger.log("startKTCPLogin")
        scope().launch(Dispatchers.Main) {
            // The launch is marked cancelled before login starts, on the main dispatcher.
            setCancelled(true)
            // A valid session restarts login with the current plugin, app, room, game and channel
            // ids. Otherwise the stored last user is cleared and a fresh login begins.
            if (isSessionValid(sessionId2)) {
                // The dialog reason is 10 when loginType is "1", 11 for any other type, and 12
                // when the session is invalid.
                if (loginType == "1") ExtraStore.put("login_dialog_reason", 10)
                else ExtraStore.put("login_dialog_reason", 11)
                loginHelper().startLogin(
                    pluginVersion, appId, roomId, gameId, channelId
                )
            } else {
                ExtraStore.put("login_dialog_reason", 12)
                ExtraStore.put("last_user", null)
                loginHelper().startNewLogin()
            }
        }
    }

    private fun cancelSchedule() {
        // Setting the job to null after cancelling makes repeated calls harmless; with no job,
        // nothing happens.
        countdownJob?.cancel()
        countdownJob = null
    }

    private fun removePropertyCallbacks() {
        // Each pair keeps the callback with the observable it was registered on, so every callback
        // is removed from the right object.
        bindingCallbacks.forEach { pair ->
            pair.first.removeOnPropertyChangedCallback(pair.second)
        }
        // Clearing the list keeps a second call from removing the same callbacks again.
        bindingCallbacks.clear()
    }

    private fun adapterDetect() {
        Logger.write("LaunchViewModel adapterDetect ${TvDeviceUtil.getBrand()}:${TvDeviceUtil.getModel(solutionCode())}:${TvDeviceUtil.getSolution(solutionCode())}")
        // The Android version check comes first, so older devices never take the 1080 path. That
        // path needs both AVC high-res support and ethernet; missing either one selects the
        // fallback.
        if (TvDeviceUtil.isLowThanAndroid5()) {
            adapterDetectLowAndroid()
        } else if (avcHighResSupported && ethernetFlag) {
            adapterDetectOn1080()
        } else {
            adapterDetectFallback()
        }
    }

    companion object

}
