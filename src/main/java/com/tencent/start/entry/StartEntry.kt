/*
 * Single entry point that the host app uses for the Start SDK. initConfig stores the config and
 * turns its host-map JSON into a URL map, which it passes to UrlConfig. sendCommand converts a
 * StartCmd into an Intent confined to the host activity's package. The other methods report state
 * taken from Koin-provided components or from the stored config, and StorageManager is resolved
 * when the object is first initialized.
 */
package com.tencent.start.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

import app.config.ChannelConfig
import app.config.UrlConfig
import app.input.InputComponent

import app.storage.StorageManager

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Start SDK entry
 */
object StartEntry : KoinComponent {
    private const val URL_SCHEME = "https://"
    private val storageAPI = get<StorageManager>()

    private var mConfig: StartInitConfig? = null

    /**
     * Init Start
     *
     * @param config [StartInitConfig]
     * @see [StartInitConfig]
     */
    fun initConfig(config: StartInitConfig) {
        // The config is stored before parsing, so getHostPkg still works when parsing fails.
        mConfig = config
        // Any failure, such as malformed JSON, a missing configList hitting !!, or a non-primitive
        // value, is only logged. updateUrls runs only after every entry has been read, so a
        // failure leaves the URLs untouched.
        runCatching {
            config.hostMap?.let { hostMapStr ->
                Log.i("starttv StartEntry", "getHostMap: $hostMapStr")
                val urlMap = HashMap<String, String>()

                val jsonObject = Json.parseToJsonElement(hostMapStr).jsonObject
                val configListElement = jsonObject["configList"]
                // configList holds a string that is itself JSON, so it is parsed a second time,
                // e.g. {"configList":"{\"a.b\":\"c.d\"}"}.
                val keysValuesMap =
                    Json.parseToJsonElement(configListElement!!.jsonPrimitive.content).jsonObject
                keysValuesMap.forEach {
                    var key = it.key.also { Log.i("starttv StartEntry", "initConfig key: $it") }
                    if (key.isNotEmpty()) {
                        key = key.trim()
                        // Host-like key without a scheme gets the https scheme
                        if (key.indexOf(".") != -1 && key.indexOf("//") == -1) {
                            key = URL_SCHEME + key
                        }
                    }

                    var value = it.value.jsonPrimitive.content.also { Log.i("starttv StartEntry", "initConfig value: $it") }
                    if (value?.isNotEmpty() == true) {
                        value = value.trim()
                        if (value.indexOf("//") == -1) {
                            value = URL_SCHEME + value
                        }
                    }
                    // If two keys become the same after trimming and adding the scheme, the later
                    // entry overwrites the earlier one.
                    urlMap[key] = value
                }
                get<UrlConfig>().let {
                    Log.i("starttv StartEntry", "initConfig: $urlMap")
                    it.updateUrls(urlMap)
                }
            }
        }.onFailure {
            Log.i("starttv StartEntry", "initConfig error: $it")
        }
    }

    /**
     * Get Start SDK Version
     *
     * @return [String] like x.x.x.x
     */
    fun getStartVersion(): String = "0.10.608.16302"

    /**
     * Query info by key; currently always returns null
     *
     * @param key info key
     * @return method response message
     */
    fun getInfo(key: String): String? = null

    /**
     * Send cmd to Start SDK from host app
     *
     * @param cmd [StartCmd]
     * @param activity host app activity
     *
     * @return 0: 成功
     */
    fun sendCommand(cmd: StartCmd, activity: Activity?): Int {
        // With a null activity nothing is started, yet 0 is still returned.
        activity?.let {
            // Only START_ACTIVITY is handled; any other or missing type does nothing.
            when (cmd[StartCmd.CMD_TYPE]) {
                StartCmd.START_ACTIVITY -> {
                    Intent(cmd[StartCmd.CMD_ACTION]).run {
                        data = Uri.parse(cmd[StartCmd.CMD_DATA])
                        // Limits Intent resolution to the calling activity's own package.
                        setPackage(it.packageName)
                        cmd.bundle?.let { bundle ->
                            putExtras(bundle)
                        }
                        if (cmd.returnCode == null) {
                            it.startActivity(this)
                        } else {
                            it.startActivityForResult(this, cmd.returnCode!!)
                        }
                    }
                }
            }
        }

        return 0
    }

    /**
     * Clear Start information (no-op)
     */
    fun clear() {
    }

    /**
     * Gamepad is connected
     */
    fun getGameControllerConnected(): Boolean =
        get<InputComponent>().gamepadAvailable.get()

    /**
     * Stores the envType value chosen by isDebugMode in StorageManager.
     */
    private fun switchEnvMode() {
        if (isDebugMode()) {
            storageAPI.putInt("envType", 1)
        } else {
            storageAPI.putInt("envType", 0)
        }
    }

    /**
     * Any channel that is not production counts as debug.
     */
    fun isDebugMode() = !ChannelConfig.isEnvProduction

    /**
     * Returns an empty string when initConfig has not run or no host app was set.
     */
    fun getHostPkg() = mConfig?.hostApp?.packageName ?: ""
}
