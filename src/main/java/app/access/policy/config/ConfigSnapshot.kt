/*
 * Wraps the delivered key-value map and pulls the access configs out of all its values.
 */
package app.access.policy.config

import org.json.JSONObject

/**
 * One delivered config of the privacy monitor: the values by key. Each value is a JSON object whose "access"
 * array holds the access configs ({"module", "apis", "accessMode", "cacheExpiry"}).
 */
class ConfigSnapshot(val configs: Map<String, String>) {
    /**
     * A value that fails to parse or has no "access" array adds nothing; the rest are joined in
     * the map's order.
     */
    fun getAccessConfigs(): List<JSONObject> = configs.values.flatMap { value ->
        val access = runCatching { JSONObject(value).optJSONArray("access") }.getOrNull() ?: return@flatMap emptyList()
        List(access.length()) { access.getJSONObject(it) }
    }
}
