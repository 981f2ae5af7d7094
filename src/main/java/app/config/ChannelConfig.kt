/*
 * Decides which distribution channel and build kind the app runs as, and owns a shared lock and
 * three single-thread dispatchers. getChannel fixes the channel once per process. resolveSupplyId
 * compares that channel with the supply id saved in StorageManager: it saves the channel on first
 * use and reports any mismatch. isKtcpBox, isLenovo, isAlibaba and isKtcpChannel each test that
 * saved id against one constant. StorageManager and StartReporter come from Koin through get(), so
 * these calls need Koin to be started first.
 */
package app.config

import android.os.Build
import android.util.Log
import app.config3.AppManager
import app.download.DelayedTaskRunner
import app.log.Logger
import app.report2.StartReporter
import app.storage.StorageManager
import app.supply.SupplyIdProvider
import com.tencent.start.BuildConfig
import com.tencent.start.sdk.StartCGSettings
import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.Executors
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

object ChannelConfig : KoinComponent {

    const val CHANNEL_KTCP = "ktcp"
    const val CHANNEL_KTCP_BOX = "ktcpbox"
    const val CHANNEL_LENOVO = "lenovo_hh"
    const val CHANNEL_ALIBABA = "alibaba"
    const val OVERRIDE_CHANNEL_KEY = "override_channel"
    const val DEFAULT_CHANNEL = "start"

    val lock: Lock = ReentrantLock(false)
    /**
     * Each dispatcher wraps its own one-thread executor, so coroutines sent to the same dispatcher
     * run one at a time, never in parallel.
     */
    var serviceScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var dataScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var netScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val statsHelper = DelayedTaskRunner()
    /**
     * isTvKtcpBuild compares two different literals and is false, so the key used is "supplyId".
     */
    private val supplyIdKey = if (isTvKtcpBuild)
        "supplyIdTencentInner" else "supplyId"

    val isTvDevelop: Boolean
        get() {
            return tvChannelName == "tv-develop"
        }

    val isTvShow: Boolean
        get() {
            return tvChannelName == "tv-show"
        }

    val isTvKtcpBuild: Boolean
        get() {
            return "tv-ktcp" == "tencent"
        }

    /**
     * Compares "ktcp" with CHANNEL_KTCP, which is also "ktcp", so this is true. As a result
     * isOldAndroid and isKtcpDevice are true, and getChannel always takes its ktcp branch.
     */
    val isKtcpBuild: Boolean
        get() {
            return "ktcp" == CHANNEL_KTCP
        }

    val isNotKtcpBuild: Boolean
        get() {
            return !isKtcpBuild
        }

    val isLegacyMode: Boolean
        get() {
            return false
        }

    fun isOldAndroid(): Boolean {
            if (isKtcpBuild || 19 == Build.VERSION.SDK_INT || 18 == Build.VERSION.SDK_INT) {
                return true
            }
            return false
        }

    // Every channel of this build types with the in-app keyboard (SoftInputLayout), not the system's.
    fun useSystemIme(): Boolean = false

    val isKtcpDevice: Boolean
        get() {
            return if (isKtcpBuild) {
                true
            } else {
                false
            }
        }

    // The TV (ktcp) devices show the game over the whole screen (PlayViewModel.showGame).
    fun isFullscreenChannel(): Boolean = isKtcpDevice

    /**
     * These checks test the stored supply id, not the current channel. For example, with
     * "lenovo_hh" saved and channel "ktcp", isLenovo() is true and isKtcpChannel() is false. Each
     * call runs resolveSupplyId with check on, so a mismatch is reported on every call.
     */
    fun isKtcpBox(): Boolean {
        return CHANNEL_KTCP_BOX == resolveSupplyId()
    }

    fun isLenovo(): Boolean {
        return CHANNEL_LENOVO == resolveSupplyId()
    }

    fun isAlibaba(): Boolean {
        return CHANNEL_ALIBABA == resolveSupplyId()
    }

    fun isKtcpChannel(): Boolean {
        return CHANNEL_KTCP == resolveSupplyId()
    }

    /**
     * Any envType other than 0 gives false. The value is read from storage, or from
     * BuildConfig.ENV_TYPE when nothing is stored. UrlConfig chooses its hosts from this flag when
     * it is constructed.
     */
    val isEnvProduction: Boolean
        get() {
            return get<StorageManager>().getInt(
                "envType", BuildConfig.ENV_TYPE
            ) == 0
        }

    /**
     * 是否使用Hippy测试版
     */
    val isForceEvvivoTest: Boolean
        get() {
            return "1" == StartCGSettings().getExtra(
                AppSettings.SETTING_GROUP,
                "force_evvivo_test"
            )
        }

    /**
     * 是否开启LeakCanary.
     *
     * @return true为开启
     */
    fun isOpenWithLeakCanary(): Boolean {
        val leakCanarySwitch =
            get<StorageManager>().getBoolean("leak_canary_switch", true);

        Logger.info(
            "isOpenWithLeakCanary leakCanarySwitch: " + leakCanarySwitch
        )

        return leakCanarySwitch;
    }

    /**
     * Stays empty until the first getChannel call. Once it is set to a non-blank value it is never
     * recomputed in this process.
     */
    private var cachedChannel: String = ""

    /**
     * 渠道号，首次调用时解析并缓存
     */
    fun getChannel(): String {
        if (cachedChannel.isBlank()) {
            val isKtcpBuild = isKtcpBuild
            // The SupplyIdProvider branch runs only for builds that are neither ktcp nor
            // ALONE_BUILD. An exception there is logged and leaves the channel blank, which then
            // falls back below.
            if (!isKtcpBuild && !BuildConfig.ALONE_BUILD) {
                // 动态获取
                try {
                    Log.i("Start_Channel", "1-[${cachedChannel}]")
                    cachedChannel = SupplyIdProvider.readSupplyId(AppManager.AppContextHolder.getContext()) ?: ""
                    Log.i("Start_Channel", "2-[${cachedChannel}]")
                } catch (ex: Exception) {
                    Logger.exception(ex, "getSupplyId:  " + ex.message)
                }
                // A blank value, the text "null" or "starttv" all become DEFAULT_CHANNEL
                // ("start").
                if (cachedChannel.isBlank()
                    || "null" == cachedChannel
                    || "starttv" == cachedChannel) {
                    cachedChannel = DEFAULT_CHANNEL
                }
            } else {
                cachedChannel = CHANNEL_KTCP
            }
            Log.i("Start_Channel", "3-[${cachedChannel}]")

        }

        return cachedChannel
    }

    /**
     * Loaded from storage on the first call that finds it blank. If storage is empty too,
     * resolveSupplyId fills it with the current channel.
     */
    private var cachedSupplyId = ""
    /**
     * Always calls getChannel first, so the channel is resolved and cached even when the stored id
     * is already known. Passing check = false skips the mismatch report but still returns the
     * stored id.
     */
    fun resolveSupplyId(check: Boolean = true): String {
        val sm = get<StorageManager>()
        val channelName = getChannel()
        if (cachedSupplyId.isBlank()) {
            cachedSupplyId = sm.getString(
                supplyIdKey, ""
            ) ?: ""
        }
        if (cachedSupplyId.isNotEmpty()) {
            if (check) {
                // When the ids differ, both values are reported under result code 27211. The
                // stored id is kept and returned; nothing is overwritten.
                if (cachedSupplyId == channelName) {
                    // 相同，不处理
                } else {
                    // 不相同，上报，不保存
                    get<StartReporter>().reportResult(
                        27211,
                        0,
                        mapOf("old" to cachedSupplyId, "new" to channelName))
                }
            }
        } else {
            // 还没有记录就保存
            sm.putString(supplyIdKey, channelName)
            cachedSupplyId = channelName
        }
        return cachedSupplyId
    }

    /**
     * Always returns "tv-ktcp", so isTvDevelop and isTvShow are false.
     */
    val tvChannelName: String
        get() {
            return "tv-ktcp"
        }
}
