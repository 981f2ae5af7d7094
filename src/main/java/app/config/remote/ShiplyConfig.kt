/*
 * Sets up the remote configuration client once PMonitor is ready, then serves reads and pulls
 * through it. start either builds the client at once or waits for PMonitor's init listener.
 * initDelivery fills a settings builder from PMonitor system info, routes SDK logging into Logger,
 * creates rDelivery and then asks ConfigManager to refresh. getConfig, getStringConfig and
 * pullConfig each check whether rDelivery was assigned first. When creation failed or has not
 * happened yet, they fall back to null or the fail callback.
 */
package app.config.remote

import android.annotation.SuppressLint
import app.PMonitor
import app.config.ConfigManager
import app.core.InitListener
import app.core.constant.SysInfoKey
import app.download.AppInfoUtils
import com.tencent.rdelivery.RDelivery
import app.log.Logger
import app.process.StartWebProcessHelper as ProcessUtil
import org.json.JSONObject

object ShiplyConfig {

    private const val LOG_TAG = "ShiplyCore"
    private const val DEBUG_MODE = false
    private var INITIALIZED = false
    /**
     * Joined with PMonitor.config.appId to form the per-app key that pullConfig requests, e.g.
     * appId "42" gives "rightly-app_42".
     */
    private const val APP_PREFIX = "rightly-app_"

    private const val CONSTITUTION_KEY = "rightly-constitution-android"

    @SuppressLint("StaticFieldLeak")
    private lateinit var rDelivery: RDelivery

    private const val ENABLED_BY_DEFAULT = true

    /**
     * APP_KEY and PROJECT_ID are read only while initDelivery fills the settings builder, so set
     * them before start runs.
     */
    var APP_KEY = "YOUR_APP_KEY"
    var PROJECT_ID = "YOUR_PROJECT_ID"

    /**
     * If PMonitor is not yet initialized, building is deferred to its init listener, and it is
     * skipped entirely when that init reports failure.
     */
    fun start() {
        if (PMonitor.isInitialized()) {
            initDelivery()
        } else {
            PMonitor.addInitListener(object : InitListener {
                override fun onInitFinished(isSuccess: Boolean) {
                    if (isSuccess) {
                        initDelivery()
                    }
                }
            })
        }
    }

    /**
     * Synchronized on the object, so a direct call from start and one from the init listener
     * cannot build the client at the same time.
     */
    @Synchronized
    private fun initDelivery() {
        if (!INITIALIZED) {
            val settingBuilder = g.i.f.d.a()
            settingBuilder.b(APP_KEY)
            settingBuilder.c(PROJECT_ID)
            // User ID, device model, brand and OS version come from PMonitor system info, and the
            // package name is passed as the channel.
            settingBuilder.l(PMonitor.getSystemInfo(SysInfoKey.APP_USER_ID))
            settingBuilder.b(PMonitor.config.debug)
            val channel: String = PMonitor.config.context.packageName
            settingBuilder.d(channel)
            settingBuilder.h(AppInfoUtils.getVersionName())
            settingBuilder.f(PMonitor.getSystemInfo(SysInfoKey.SYS_MODEL))
            settingBuilder.e(PMonitor.getSystemInfo(SysInfoKey.SYS_BRAND))
            settingBuilder.a(PMonitor.getSystemInfo(SysInfoKey.SYS_VERSION_INT))
            settingBuilder.a(PMonitor.config.debug)
            // Non-main processes pass FROM_LOCAL_STORAGE to the builder, and pullConfig refuses to
            // run in those processes.
            if (!ProcessUtil.isMainProcess(PMonitor.config.context)) {
                settingBuilder.a(g.i.f.j.a.h_2.FROM_LOCAL_STORAGE)
            }
            settingBuilder.a(mapOf("packageName" to PMonitor.config.context.packageName))
            val build = settingBuilder.a()

            // Forwards SDK log output to the app logger, chosen by the level's ordinal
            val logCallback = object : g.i.f.f.a() {
                override fun a(
                    tag: String?,
                    logLevel: g.i.f.f.a.a_2,
                    msg: String?
                ) {
                    // Ordinals 0 and 1 log as debug, 2 as info, and 3 and 4 as error; any other
                    // ordinal is dropped.
                    when (logLevel.ordinal) {
                        0 -> Logger.debug(tag, msg)
                        1 -> Logger.debug(tag, msg)
                        2 -> Logger.info(tag, msg)
                        3 -> Logger.error(tag, msg)
                        4 -> Logger.error(tag, msg)
                        else -> {}
                    }
                }

                override fun a(
                    tag: String?,
                    logLevel: g.i.f.f.a.a_2,
                msg: String?,
                    throwable: Throwable?
                ) {
                    // Same ordinal mapping as above, with the throwable passed through.
                    when (logLevel.ordinal) {
                        0 -> Logger.debug(tag, msg, throwable)
                        1 -> Logger.debug(tag, msg, throwable)
                        2 -> Logger.info(tag, msg, throwable)
                        3 -> Logger.error(tag, msg, throwable)
                        4 -> Logger.error(tag, msg, throwable)
                        else -> {}
                    }
                }
            }

            val component = g.i.f.a(
                g.i.f.g.c(PMonitor.config.context),
                g.i.f.g.d.a(), g.i.f.g.a(),
                logCallback
            )
            // If creation throws, rDelivery stays unassigned and ConfigManager.refresh is not
            // called, so later reads return null.
            try {
                rDelivery = RDelivery.a(
                    PMonitor.config.context,
                    build,
                    component,
                    null
                )
                Logger.info(LOG_TAG, "shiply init success")
                // Called only after rDelivery is assigned, so getConfig and getStringConfig can
                // return values from this point on.
                ConfigManager.refresh()
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "shiply init fail", e)
            }
        }
    }

    /**
     * Logs an error and returns null when the client was never created; otherwise returns
     * rDelivery.a with a null default.
     */
    fun getConfig(key: String): JSONObject? {
        var `object`: JSONObject? = null
        if (::rDelivery.isInitialized) {
            `object` = rDelivery.a(key, null as JSONObject?, true)
        } else {
            Logger.error(LOG_TAG, "shiply is not init for getConfig=$key")
        }
        return `object`
    }

    fun pullConfig(success: (Map<String, String>) -> Unit,
                    fail: (String) -> Unit = {}) {
        // In other processes it returns without calling success or fail, so a caller waiting on a
        // callback gets none.
        if (!ProcessUtil.isMainProcess(PMonitor.config.context)) {
            Logger.info(LOG_TAG, "not main process, ignore pull config")
            return
        }
        // rDelivery must be initialized before pulling; otherwise the fail callback is invoked.
        if (!::rDelivery.isInitialized) {
            Logger.error(LOG_TAG, "shiply is not init for pullConfig")
            fail("shiply is not init")
            return
        }
        // Requests the per-app key and the constitution key in one call, and the results arrive on
        // the callback below.
        rDelivery.a(
            arrayListOf(APP_PREFIX + PMonitor.config.appId, CONSTITUTION_KEY),
            object :
                g.i.f.h.i_2 {
                override fun a(data: List<g.i.f.e.c>?) {
                    if (PMonitor.config.debug) {
                        if (data != null) {
                            for (item in data) {
                                Logger.debug(LOG_TAG, "onSuccess data: $item")
                            }
                        }
                    }
                    // LinkedHashMap keeps the items' arrival order; items with a null d() are
                    // skipped, and a repeated m() keeps the later value.
                    val map: MutableMap<String, String> = LinkedHashMap()
                    if (data == null) {
                        success(map)
                    } else {
                        for (deliveryData in data) {
                            if (deliveryData.d() == null) {
                                continue
                            }
                            map[deliveryData.m()] = deliveryData.d()!!
                        }
                        success(map)
                    }
                }

                override fun a(reason: String) {
                    Logger.error(LOG_TAG, "requestMultiRemoteData fail: $reason")
                    // An empty result counts as a successful pull with no data
                    if ("config result empty" == reason) {
                        // Routes through a(null), which hands success an empty map.
                        a(null)
                    } else {
                        fail(reason)
                    }
                }
            })
    }

    /**
     * Same fallback as getConfig, but reads the value as a String.
     */
    fun getStringConfig(key: String): String? {
        var result:String? = null
        if (::rDelivery.isInitialized) {
            result = rDelivery.a(key, null as String?, true)
        } else {
            Logger.error(LOG_TAG, "shiply is not init for getStringConfig=$key")
        }
        return result
    }

}
