/*
 * Owns the persistent connection to the strategy service. start registers a listener that forwards
 * each command with a non-empty key to StartDialogManager.handleCommand, and stop shuts the
 * connection down. connect passes the login token to the SDK, separately from start.
 */
package app.startdialog

import app.log.Logger
import app.start.bridge.StartSdkWrapper
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener

class StrategyCenterServiceManager(
    val commandManager: StartDialogManager,
    val api: StartSdkWrapper
) {

    /**
     * Keeps start from registering the listener twice; stop resets it so start works again.
     */
    @Volatile
    private var started = false

    private val listener: CGStartPersistentConnectionServiceListener =
        object : CGStartPersistentConnectionServiceListener {
            override fun onCommand(seq: Int, key: String?, data: String?) {
                Logger.debug("StartStrategyCenterServiceManager onCommand seq = $seq , key = $key , data = $data")
                // Commands with a null or empty key are logged and dropped.
                if (key.isNullOrEmpty()) {
                    Logger.warn("StartStrategyCenterServiceManager onCommand key is null")
                } else {
                    commandManager.handleCommand(seq, key, data)
                }
            }

            // Status updates are only logged.
            override fun onStatus(statusId: Int, message: String?) {
                Logger.debug("StartStrategyCenterServiceManager onStatus statusId = $statusId , message = $message")
            }
        }

    fun start() {
        Logger.info("StartStrategyCenterServiceManager start")
        if (started) {
            Logger.warn("StartStrategyCenterServiceManager start isInit ignore")
            return
        }
        api.startPersistentConnectionService(listener)
        started = true
    }

    fun stop() {
        Logger.info("StartStrategyCenterServiceManager stop")
        api.stopPersistentConnectionService()
        started = false
    }

    fun connect(token: String) {
        api.syncUserLoginInfo(token)
    }

}
