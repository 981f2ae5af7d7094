/*
 * Holds one plugin check result; the defaults describe an invalid entry whose filter hits. urlText
 * and needReUse can change after construction, and forceUpdateFailStrategy and needReUse are
 * reached only through their accessor methods.
 */
package app.plugin

data class PluginInfo(
    val valid: Boolean = false,
    val md5Text: String = "",
    var urlText: String = "",
    val appVersion: String = "",
    val latestVersionText: String = "",
    val latestVersionCodeValue: Int = 0,
    val sizeValue: Long = 0,
    val installStrategy: Int = 0,
    val hitFilter: Boolean = true,
    val forceUpdateValue: Int = 0,
    private val forceUpdateFailStrategy: Int = 0,
    val extraInfo: String = "",
    private var needReUse: Boolean = false
) {
    fun getForceUpdateFailStrategyValue() = forceUpdateFailStrategy
    fun getNeedReUse() = needReUse
    fun setNeedReUse(reUse: Boolean) { needReUse = reUse }
}
