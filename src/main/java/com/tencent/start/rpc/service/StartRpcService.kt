/*
 * Serves an IStartServiceManager binder through which bound clients read the supply id, user
 * token, gamepad state and stored ints, send report events, and register callbacks for user and
 * controller-count changes. onBind sets the web-process flag and starts forwarding AuthStore user
 * updates and InputComponent count changes to those callbacks. onUnbind clears the flag, stops
 * both, drops every registered callback and ends the process when AppManager tracks no activities.
 * Dependencies are fetched from Koin on each call rather than held.
 */
package com.tencent.start.rpc.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.config.ChannelConfig
import app.input.InputComponent
import app.process.StartWebProcessHelper
import app.account.AuthStore
import app.report2.StartReporter
import app.storage.StorageManager
import app.config3.AppManager
import com.tencent.start.data.User
import com.tencent.start.rpc.aidlfile.IStartServiceManager
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import app.log.Logger
import org.jetbrains.anko.runOnUiThread
import org.koin.core.KoinComponent
import kotlin.system.exitProcess

class StartRpcService : Service(), KoinComponent {
    companion object {
        const val TAG = "StartRpcService"
    }

    /**
     * Kept after the first onBind so that onUnbind removes the observer from the same LiveData it
     * was added to; setUserObserving adds the observer only while this is null.
     */
    private var userLiveData: LiveData<User?>? = null
    /**
     * Filled by the binder's register calls and emptied on unbind; a callback registered twice is
     * appended twice and so is called twice per change.
     */
    private val userInfoCallbacks = mutableListOf<IStartUserInfoCallback>()
    private val inputDeviceCallbacks = mutableListOf<IStartInputDeviceCallback>()

    /**
     * A null user is ignored; otherwise every callback gets the platform's ordinal and the token,
     * so an empty token still reaches callbacks when the user object exists.
     */
    private val userObserver = Observer<User?> { user ->
        user?.let {
            Logger.info("$TAG user change, hasToken: ${user.token.isNotEmpty()}, platform: ${user.platform.ordinal}")
            // A throwing callback, such as a dead remote binder, does not stop delivery to the
            // callbacks after it in the list; the exception is logged, not rethrown.
            userInfoCallbacks.forEach {
                try {
                    it.onUserInfo(user.platform.ordinal, user.token)
                } catch (e: Exception) {
                    Logger.error("$TAG user change exception: $e")
                }
            }
        }
    }

    private val inputDeviceListener = object : InputComponent.ControllerCountListener {
        override fun onCountChanged(controllerCount: Int, hasGamePad: Boolean) {
            Logger.info("$TAG initInputDeviceListener controllerCount: $controllerCount")
            // As for the user observer, a throwing callback does not stop delivery to the others.
            inputDeviceCallbacks.forEach {
                try {
                    it.onInputDeviceChaned(controllerCount, hasGamePad)
                } catch (e: Exception) {
                    Logger.error("$TAG initInputDeviceListener exception: $e")
                }
            }
        }
    }

    /**
     * Forwarding starts before the binder is returned, so a client's callbacks only see changes
     * delivered after it registers them.
     */
    override fun onBind(intent: Intent): IBinder? {
        Logger.info("$TAG onBind")
        StartWebProcessHelper.setWebProcessFlag(true)
        setUserObserving(true)
        setInputDeviceListening(true)
        return serviceBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.info("$TAG onUnbind")
        StartWebProcessHelper.setWebProcessFlag(false)
        setUserObserving(false)
        setInputDeviceListening(false)
        // exitProcess(0) never returns, so when no activities remain super.onUnbind is not reached
        // and the process ends with this unbind.
        if (AppManager.shared.activities.size == 0) {
            // 退出当前进程
            exitProcess(0)
        }
        return super.onUnbind(intent)
    }

    private var serviceBinder: IStartServiceManager.Stub = object : IStartServiceManager.Stub() {
        override fun registerUserInfoCallback(callback: IStartUserInfoCallback?) {
            callback?.let {
                userInfoCallbacks += callback
            }
        }

        override fun registerInputDeviceCallback(callback: IStartInputDeviceCallback?) {
            callback?.let {
                inputDeviceCallbacks += it
            }
        }

        override fun getSupplyId() = ChannelConfig.resolveSupplyId()

        override fun reportData(
            eventId: Int,
            eventCode: Int,
            eventData: String,
            eventExt: String
        ) {
            getKoin().get<StartReporter>().reportData(eventId, eventCode, eventData, eventExt)
        }

        override fun getUserToken(): String {
            // Reads the current LiveData value directly; with no user yet it returns an empty
            // string instead of null.
            return getKoin().get<AuthStore>().userLiveData.value?.token ?: ""
        }

        override fun getGameControllerConnected() = getKoin().get<InputComponent>().gamepadAvailable.get()

        override fun getSpInt(key: String, defValue: Int): Int {
            return getKoin().get<StorageManager>().getInt(key, defValue)
        }

        override fun notifyChildProcessOnStop() {
            // Hands the stop check to the main thread instead of running it on the binder thread
            // that received the call.
            this@StartRpcService.runOnUiThread(ChildProcessStopAction)
        }
    }

    /**
     * Unregistering also forgets every input-device callback, so clients must register again after
     * a rebind.
     */
    private fun setInputDeviceListening(register: Boolean) {
        getKoin().get<InputComponent>().let {
            if (register) {
                it.addCountListener(inputDeviceListener)
            } else {
                it.removeCountListener(inputDeviceListener)
                inputDeviceCallbacks.clear()
            }
        }
    }

    private fun setUserObserving(register: Boolean) {
        if (register) {
            if (userLiveData == null) {
                userLiveData = getKoin().get<AuthStore>().userLiveData.apply {
                    observeForever(userObserver)
                }
            }
        } else {
            userInfoCallbacks.clear()
            userLiveData?.removeObserver(userObserver)
        }
    }
}
