/*
 * Decides whether a plugin needs downloading, builds the on-disk path for plugin files, and keeps
 * a one-shot record of which game launched a plugin upgrade. checkNeedDownload walks a PluginInfo
 * through ordered checks and returns one of the RESULT_ codes. Its file checks rely on
 * getPluginFilePath, which lays files out under PluginStorage's plugin directory by app version
 * and plugin version. saveUpgradeRecord and getLastDirectGameId share one settings extra: the
 * first writes it, the second reads and clears it.
 */
package app.plugin

import android.content.Context
import android.widget.Toast
import app.config.ChannelConfig
import app.config.DeviceConfig
import app.config3.AppManager
import app.debugsettings.SplashActivity
import app.download.AppInfoUtils
import app.download.FileUtils
import app.download.Md5Util as FileVerifier
import app.plugin.PluginStorage.getPluginDir
import app.plugin.PluginStorage.getPluginPathForFile
import app.plugin.PluginStorage.hasEnoughSpace
import app.log.Logger
import com.tencent.start.sdk.IStartCGSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 插件下载相关的工具方法
 */
object PluginTools {

    /**
     * Return codes of checkNeedDownload; only RESULT_NEED_DOWNLOAD means a download should start.
     */
    const val RESULT_NEED_DOWNLOAD = 0
    const val RESULT_DOWNLOADED = 1
    const val RESULT_INSTALLED = 2
    const val RESULT_NO_STORAGE = 3
    const val RESULT_INVALID_INFO = 4
    const val RESULT_NO_RESPONSE = 5
    const val RESULT_FILTERED = 6

    private const val APK_SUFFIX = ".apk"
    private const val ZIP_SUFFIX = ".zip"
    /**
     * Age in whole hours after which getLastDirectGameId ignores a saved record.
     */
    private const val EXPIRE_HOURS = 48

    /**
     * Upgrades are disallowed on the Ktcp channel and when DeviceConfig.customEnabled is set.
     */
    fun isUpgradeAllowed() = !ChannelConfig.isKtcpChannel() && !DeviceConfig.customEnabled

    /**
     * The first failing check decides the result, in this order: no valid response, already
     * installed, filter not hit, missing URL or MD5, file already present with matching MD5, then
     * free space. Before the space check, the version directory is deleted if it exists and
     * created otherwise. Errors there are swallowed, so the space check still runs.
     */
    fun checkNeedDownload(context: Context, pluginInfo: PluginInfo): Int {
        if (!pluginInfo.valid) {
            Logger.info("PluginDownload no response")
            return RESULT_NO_RESPONSE
        }
        if (isPluginInstalled(context, pluginInfo)) {
            Logger.info("PluginDownload isNeedDownload: had installed.")
            return RESULT_INSTALLED
        }
        if (!pluginInfo.hitFilter) {
            Logger.info("PluginDownload isNeedDownload: not hit filter.")
            return RESULT_FILTERED
        }
        if (pluginInfo.urlText.isEmpty() || pluginInfo.md5Text.isEmpty()) {
            Logger.info("PluginDownload isNeedDownload: md5 or url is null.")
            return RESULT_INVALID_INFO
        }
        if (isPluginDownloaded(context, pluginInfo)) {
            Logger.info("PluginDownload isNeedDownload: had downloaded.")
            return RESULT_DOWNLOADED
        }

        try {
            val tempDir = File(getPluginDirectory(context, pluginInfo))
            if (tempDir.exists()) {
                Logger.info("PluginDownload isNeedDownload: delete temp file.")
                FileUtils.deleteDirectory(tempDir)
            } else {
                tempDir.mkdirs()
            }
        } catch (e: Throwable) {
            // ignore
        }

        if (!hasStorageFor(context, pluginInfo)) {
            Logger.info("PluginDownload isNeedDownload: storage size not available.")
            return RESULT_NO_STORAGE
        }

        return RESULT_NEED_DOWNLOAD
    }

    /**
     * True when any tracked SplashActivity reports one of the three listed page names.
     */
    fun isPluginPageShowing(): Boolean {
        val activities = AppManager.SHARED.activities
        if (activities.isEmpty()) {
            return false
        }

        for (activity in activities) {
            if (activity is SplashActivity) {
                when (activity.pageSnapshot) {
                    "PlayActivity", "LaunchActivity", "UpgradeActivity" -> return true
                }
            }
        }
        return false
    }

    private fun isPluginDownloaded(context: Context, pluginInfo: PluginInfo): Boolean {
        Logger.info("PluginDownload isPluginDownloaded: ${pluginInfo.md5Text}")
        val md5Result =
            FileVerifier.checkMd5(getPluginFilePath(context, pluginInfo), pluginInfo.md5Text)
        return md5Result == 1
    }

    private fun isPluginInstalled(context: Context, pluginInfo: PluginInfo): Boolean {
        val tgpaPlugin =
            File(getPluginPathForFile(getPluginFilePath(context, pluginInfo)))
        return tgpaPlugin.exists()
    }

    private fun hasStorageFor(context: Context, pluginInfo: PluginInfo): Boolean {
        return hasEnoughSpace(getPluginDir(context), pluginInfo.sizeValue)
    }

    private fun getPluginDirectory(context: Context, pluginInfo: PluginInfo): String {
        return "${getPluginDir(context)}/${AppInfoUtils.getVersionName()}/" +
                pluginInfo.latestVersionText
    }

    /**
     * Builds <dir>/<appVersion>/<latestVersion>/plugin_<versionCode>_<md5> plus a suffix. For
     * example, version code 34, md5 ab12 and a URL containing .zip give plugin_34_ab12.zip, or
     * plugin_34_ab12.zip_temp when temp is true. A URL containing .apk gets .apk even if it also
     * contains .zip, and one with neither gets no suffix.
     */
    fun getPluginFilePath(context: Context, pluginInfo: PluginInfo, temp: Boolean = false): String {
        val sb = StringBuilder()
        sb.append(getPluginDirectory(context, pluginInfo))
        sb.append("/plugin_")
        sb.append(pluginInfo.latestVersionCodeValue)
        sb.append("_")
        sb.append(pluginInfo.md5Text)
        if (pluginInfo.urlText.contains(APK_SUFFIX)) {
            sb.append(APK_SUFFIX)
        } else if (pluginInfo.urlText.contains(ZIP_SUFFIX)) {
            sb.append(ZIP_SUFFIX)
        }
        if (temp) {
            sb.append("_temp")
        }
        return sb.toString()
    }

    fun showToast(context: Context, messageRes: Int) {
        // Posts to the main dispatcher so callers on any thread can show the toast.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
        }
    }

    fun saveUpgradeRecord(settings: IStartCGSettings, gameId: String?) {
        if (gameId != null) {
            // The record is stored as gameId_hoursSinceEpoch.
            settings.putExtra(
                "user_local", "last_game_launch_plugin_upgrade",
                "${gameId}_" + System.currentTimeMillis() / 1000 / 60 / 60
            )
        }
    }

    fun getLastDirectGameId(settings: IStartCGSettings): String {
        try {
            var lastDirectGameId = ""
            val value = settings.getExtra("user_local", "last_game_launch_plugin_upgrade")
            if (value.isNotEmpty()) {
                // The record is cleared as soon as it is read, so it is used at most once even
                // when expired.
                settings.putExtra("user_local", "last_game_launch_plugin_upgrade", "")
                // The value is split at the first underscore, with the id before it and the hour
                // count after it. A tail that is not a number throws and lands in the catch, which
                // returns an empty string.
                val seperator = value.indexOf("_")
                if (seperator != -1) {
                    val lastHours = value.substring(seperator + 1).toLong()
                    val currentHours = System.currentTimeMillis() / 1000 / 60 / 60
                    // For example, a stored 480000 with now at 480030 gives 30 hours, under 48, so
                    // the id is returned. At 480050 it is not.
                    if (currentHours - lastHours < EXPIRE_HOURS) {
                        lastDirectGameId = value.substring(0, seperator)
                    }
                }
            }
            return lastDirectGameId
        } catch (e: Throwable) {
            Logger.error("PluginDownload getLastDirectGameId ${e.message}")
            return ""
        }
    }
}
