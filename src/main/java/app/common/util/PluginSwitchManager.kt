/*
 * Copies two remote on/off switches from DeviceConfig action controls into StorageManager, which
 * is obtained from Koin, and reads them back as booleans. It also passes a forced-deletion value
 * to CoreApplication. Until syncRemoteSwitches has stored a value, both readers see the empty
 * default and return false.
 */
package app.common.util

import android.text.TextUtils
import app.config.DeviceConfig
import app.storage.StorageManager
import com.tencent.start.entry.CoreApplication
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 插件开关管理类
 */
object PluginSwitchManager : KoinComponent {
    /**
     * 强制删除插件
     */
    fun deleteForcedPlugin() {
        // Does nothing when no value is configured or no application instance exists.
        DeviceConfig.getActionControl("force_del_plugin")?.let {
            CoreApplication.INSTANCE?.deletePluginWithVersion(it)
        }
    }

    /**
     * 是否关闭vip集合
     */
    fun isVipEntryClosed(): Boolean {
        val storage: StorageManager = get()
        val result = storage.getString("queue_close_vip_entry", "")
        return "1" == result
    }

    /**
     * 是否打开GVLTV 模块
     */
    fun isGvlModuleEnabled(): Boolean {
        val storage: StorageManager = get()
        val result = storage.getString("switch_gvl_module", "")
        return "1" == result
    }

    /**
     * 同步远程开关
     */
    fun syncRemoteSwitches() {
        val storage: StorageManager = get()

        // 是否关闭vip集合
        DeviceConfig.getActionControl("queue_close_vip_entry")?.let {
            // Empty remote values are skipped, so the last stored value stays in effect.
            if (!TextUtils.isEmpty(it)) {
                storage.putString("queue_close_vip_entry", it)
            }
        }

        // 是否打开GVLTV 模块
        DeviceConfig.getActionControl("switch_gvl_module")?.let {
            if (!TextUtils.isEmpty(it)) {
                storage.putString("switch_gvl_module", it)
            }
        }
    }
}
