/*
 * Classifies the active network from ConnectivityManager and keeps one connectivity broadcast
 * receiver on the application context while any listener is registered. Each broadcast works out
 * the type again and tells every listener, with connected false only for type 3. Registering and
 * removing are synchronized, so the receiver is registered once and unregistered once.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.config3.AppContextHolder
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The active connection's kind (0 ethernet, 1 wifi, 2 mobile, 3 none), under the names its callers
 * use, and the SessionListeners told when it changes.
 */
@Suppress("DEPRECATION")
object NetworkHelper {
    /**
     * Copy-on-write, so onReceive can iterate while another thread adds or removes a listener.
     */
    private val listeners = CopyOnWriteArraySet<SessionListener>()
    /**
     * Non-null exactly while the receiver is registered; it serves as the registration flag.
     */
    private var receiverContext: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = getNetworkType(context)
            listeners.forEach { it.onNetworkStatusChanged(status, status != 3) }
        }
    }

    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
        // No active network, or one that isn't connected, counts as 3 (none).
        if (info == null || !info.isConnected) return 3
        // Only ethernet and wifi are matched; every other type, such as mobile or VPN, reports 2.
        return when (info.type) {
            ConnectivityManager.TYPE_ETHERNET -> 0
            ConnectivityManager.TYPE_WIFI -> 1
            else -> 2
        }
    }

    @JvmStatic fun getNetType(context: Context): Int = getNetworkType(context)
    @JvmStatic fun getNetWorkState(context: Context): Int = getNetworkType(context)
    @JvmStatic fun getNetworkState(context: Context): Int = getNetworkType(context)
    @JvmStatic fun networkType(context: Context): Int = getNetworkType(context)

    /** On wifi: the network's name, link speed (Mbps) and frequency (MHz); null on other kinds. */
    @JvmStatic
    fun frequency(context: Context, networkType: Int): Triple<String, Int, Int>? {
        if (networkType != 1) return null
        val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.connectionInfo
            ?: return null
        // The SSID comes as WifiManager returns it, which may include quotes; a null SSID becomes
        // empty.
        return Triple(info.ssid ?: "", info.linkSpeed, info.frequency)
    }

    @JvmStatic
    fun register(listener: SessionListener) {
        // With no application context yet, the listener is not registered and no error is raised.
        registerListener(AppContextHolder.getContext() ?: return, listener)
    }

    @JvmStatic
    @Synchronized
    fun registerListener(context: Context, listener: SessionListener) {
        listeners.add(listener)
        // Only the first registration registers the receiver; the application context is used so
        // that a passed-in activity isn't kept.
        if (receiverContext == null) {
            receiverContext = context.applicationContext
            receiverContext!!.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @JvmStatic
    @Synchronized
    fun removeListener(listener: SessionListener) {
        listeners.remove(listener)
        // Removing the last listener unregisters the receiver; when none was registered,
        // receiverContext is null and the call is skipped.
        if (listeners.isEmpty()) {
            receiverContext?.unregisterReceiver(receiver)
            receiverContext = null
        }
    }
}
