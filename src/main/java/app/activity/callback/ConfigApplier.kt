/*
 * Turns one JSON access config into a privacy monitor rule through the rule builder's chained
 * setters and submit.
 */
package app.activity.callback

import app.access.policy.AccessMode
import app.access.policy.CacheExpiry
import app.privacy.monitor.core.PrivacyMonitor
import org.json.JSONObject

/** Applies one delivered access config as a rule of the privacy monitor: its module, APIs, access mode and cache expiry. */
object ConfigApplier {
    @JvmStatic fun applyConfig(config: JSONObject) {
        // A config with no "apis" array is skipped and no rule is submitted.
        val apis = config.optJSONArray("apis") ?: return
        // Missing fields default to module "default_module", mode BACK_NORMAL_AND_FRONT_NORMAL and
        // expiry ALWAYS; a mode or expiry that names no enum constant makes valueOf throw
        // IllegalArgumentException.
        PrivacyMonitor.getRuleConfig().newRule(config.optString("module", "default_module"), *Array(apis.length()) { apis.getString(it) })
            .setAccessMode(AccessMode.valueOf(config.optString("accessMode", AccessMode.BACK_NORMAL_AND_FRONT_NORMAL.name)))
            .setCacheExpiry(CacheExpiry.valueOf(config.optString("cacheExpiry", CacheExpiry.ALWAYS.name)))
            .submit()
    }
}
