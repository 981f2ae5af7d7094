package app.plugin

/**
 * Defaults describe an invalid plugin with an empty filter counted as a hit.
 */
data class PluginInfo(
    val valid: Boolean = false,
    val md5: String = "",
    var url: String = "",
    val currentVersion: String = "",
    val latestVersion: String = "",
    val latestVersionCode: Int = 0,
    val size: Long = 0,
    val installStrategy: Int = 0,
    val hitFilter: Boolean = true,
    val forceUpdate: Int = 0,
    val forceUpdateFailStrategy: Int = 0,
    val extraInfo: String = "",
    var needReUse: Boolean = false
)
