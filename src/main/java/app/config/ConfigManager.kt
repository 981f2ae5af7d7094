/*
 * Connects the remote config pull to the snapshot holder with one refresh call.
 */
package app.config

import app.access.policy.ConfigUpdateManager
import app.access.policy.config.ConfigSnapshot
import app.config.remote.ShiplyConfig

/** The privacy monitor's delivered config: a refresh pulls it through ShiplyConfig and hands it to ConfigUpdateManager. */
object ConfigManager {
    @JvmStatic fun refresh() {
        // On success the pulled map becomes the current snapshot; on failure only the reason is
        // passed on and the current snapshot stays as it was.
        ShiplyConfig.pullConfig({ ConfigUpdateManager.update(ConfigSnapshot(it)) }, { ConfigUpdateManager.fail(it) })
    }
}
