/*
 * Reacts to a delivered configuration by first resetting ReportFilter's configuration, then
 * applying each access configuration in the new snapshot in order; the old snapshot is not read.
 */
package app.access.policy

import app.access.policy.config.ConfigSnapshot
import app.priority.ReportFilter
import app.activity.callback.ConfigApplier

/**
 * 配置下发监听器
 *
 * 配置生效后重置上报器配置，并逐个应用新的访问配置。
 */
class ConfigChangeListener : ConfigUpdateManager.CoreModuleInit {

    override fun onConfigChanged(newConfig: ConfigSnapshot, oldConfig: ConfigSnapshot) {
        // 重置 采集上报器 所有配置
        ReportFilter.ConfigInitializer.reset()
        // 应用新的访问配置
        for (acGlobal in newConfig.getAccessConfigs()) {
            ConfigApplier.applyConfig(acGlobal)
        }
    }

    override fun onConfigError(reason: String) {
    }
}
