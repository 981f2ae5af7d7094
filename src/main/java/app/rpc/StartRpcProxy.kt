/*
 * Wraps an AIDL IStartServiceManager from a service in the app's own package, reached through the
 * StartRpcService action, and offers its calls as plain methods with fallback values. Connection
 * state lives in serviceManager, which the ServiceConnection sets, and in binding, which is true
 * while a bind is pending. Each public call first runs bindIfNeeded and then calls through
 * serviceManager only if it is already set. Android delivers onServiceConnected asynchronously, so
 * a call made before the connection returns its default ("", -1 or false) or does nothing.
 * Exceptions from remote calls are logged and swallowed, and unbindService resets the state so a
 * later call binds again.
 */
package app.rpc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.tencent.start.rpc.aidlfile.IStartServiceManager
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback

/**
 * AIDL代理类
 */
class StartRpcProxy {

    companion object {
        const val TAG = "StartRpcProxy"
        const val SERVICE_ACTION = "com.tencent.start.tv.action.StartRpcService"
    }

    /**
     * This is null until onServiceConnected, and null again after a disconnect or unbindService.
     * Every remote call checks it first.
     */
    private var serviceManager: IStartServiceManager? = null
    /**
     * This is true from the start of a bind until the connection arrives, the bind fails or the
     * proxy is unbound. While it is true, a second bind is not started.
     */
    private var binding = false
    /**
     * The listener is kept across calls and replaced only by a non-null listener passed to
     * bindService. unbindService clears it.
     */
    private var listener: ConnectionListener? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i(TAG, "onServiceConnected name: $name")
            this@StartRpcProxy.binding = false
            this@StartRpcProxy.serviceManager = IStartServiceManager.Stub.asInterface(service)

            // The listener hears only about connections. A disconnect clears serviceManager
            // without telling it.
            listener?.onAIDLConnected()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i(TAG, "onServiceDisconnected name: $name")
            this@StartRpcProxy.binding = false
            // With serviceManager null again, the next public call goes through bindIfNeeded and
            // starts a new bind.
            this@StartRpcProxy.serviceManager = null
        }
    }

    /**
     * 服务未连接时绑定服务
     */
    private fun bindIfNeeded(context: Context): Boolean {
        // Returns at once when already connected. Otherwise it binds with a null listener, which
        // leaves any stored listener in place.
        return serviceManager != null || bindService(context, null)
    }

    /**
     * 通知子进程停止
     */
    fun notifyChildStop(context: Context) {
        bindIfNeeded(context)
        try {
            serviceManager?.notifyChildProcessOnStop()
        } catch (e: Exception) {
            Log.w(TAG, "getSupplyId exception", e)
        }
    }

    /**
     * 与服务解绑
     */
    fun unbindService(context: Context) {
        Log.i(TAG, "unBindService")
        try {
            // If the context was not bound, Android throws here, and the state reset below is
            // skipped.
            context.unbindService(connection)
            listener = null
            serviceManager = null
            binding = false
        } catch (e: Exception) {
            Log.w(TAG, "unBindService exception", e)
        }
    }

    /**
     * 获取SupplyId
     */
    fun getSupplyId(context: Context): String {
        bindIfNeeded(context)
        return try {
            // Returns "" both before the connection arrives and when the remote call throws.
            serviceManager?.supplyId ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "getSupplyId exception", e)
            ""
        }
    }

    /**
     * 获取用户Token
     */
    fun getUserToken(context: Context): String {
        bindIfNeeded(context)
        return try {
            serviceManager?.userToken ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "getUserToken exception", e)
            ""
        }
    }

    interface ConnectionListener {
        fun onAIDLConnected()
    }

    /**
     * 绑定服务
     * @param listener 服务连接成功的回调
     * @return 是否绑定服务成功, 已连接或正在绑定时返回true
     */
    fun bindService(context: Context, listener: ConnectionListener?): Boolean {
        // A null listener keeps the one registered earlier instead of clearing it.
        listener?.let {
            this.listener = it
        }
        val packageName = context.packageName
        Log.i(TAG, "bindService pkgName: $packageName")
        // There are three outcomes. When connected, the stored listener is notified at once and
        // true is returned. When a bind is pending, true is returned with no new bind. Otherwise a
        // new bind starts and its result is returned.
        return if (serviceManager == null) {
            if (!binding) {
                binding = true
                val bound = try {
                    context.bindService(
                        Intent(SERVICE_ACTION).apply {
                            `package` = packageName
                        },
                        connection,
                        Context.BIND_AUTO_CREATE
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "bindService exception", e)
                    // On exception binding is cleared below, so a later call retries the bind.
                    false
                }
                // binding mirrors the bind result, so a false return from Context.bindService also
                // clears it and a later call retries.
                binding = bound
                bound
            } else {
                true
            }
        } else {
            // The stored listener, possibly one from an earlier call, runs synchronously on the
            // caller's thread.
            this.listener?.onAIDLConnected()
            true
        }
    }

    /**
     * 通过服务读取int值, 失败时返回-1
     */
    fun getSpInt(context: Context, key: String?, defValue: Int): Int {
        bindIfNeeded(context)
        try {
            // defValue goes only to the service. When not connected, or when the call throws, the
            // method falls through to -1 whatever defValue was; for example, getSpInt(ctx, "k", 5)
            // before the connection returns -1.
            serviceManager?.let { it ->
                return it.getSpInt(key, defValue)
            }
        } catch (e: Exception) {
            Log.w(TAG, "getSpInt exception", e)
        }

        return -1
    }

    /**
     * 上报数据接口, 客户端将上报的数据通过AIDL传给服务端进行上报。
     */
    fun reportData(context: Context, events: Int, level: Int, eid: String?, params: String?) {
        bindIfNeeded(context)
        try {
            // A report made before the connection arrives is dropped, not queued.
            serviceManager?.let { it ->
                it.reportData(events, level, eid, params)
            }
        } catch (e: Exception) {
            Log.w(TAG, "reportData exception", e)
        }
    }

    /**
     * 注册用户信息变更的回调
     */
    fun registerUserInfoCallback(context: Context, callback: IStartUserInfoCallback?) {
        bindIfNeeded(context)
        try {
            // Registration is likewise skipped, and not retried later, when the service is not yet
            // connected.
            serviceManager?.let {
                it.registerUserInfoCallback(callback)
            }

        } catch (e: Exception) {
            Log.w(TAG, "registerUserInfoCallback exception", e)
        }
    }

    /**
     * 注册输入设备的回调
     */
    fun registerInputDeviceCallback(context: Context, callback: IStartInputDeviceCallback?) {
        bindIfNeeded(context)
        try {
            serviceManager?.let {
                it.registerInputDeviceCallback(callback)
            }

        } catch (e: Exception) {
            Log.w(TAG, "registerInputDeviceCallback exception", e)
        }
    }

    /**
     * 获取到手柄连接状态
     */
    fun getGameControllerConnected(context: Context): Boolean {
        bindIfNeeded(context)
        try {
            serviceManager?.let {
                return it.gameControllerConnected
            }

        } catch (e: Exception) {
            Log.w(TAG, "getGameControllerConnected exception", e)
        }

        // false covers a disconnected controller, a proxy that is not yet connected and a remote
        // call that threw.
        return false
    }
}
