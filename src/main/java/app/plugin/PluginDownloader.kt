/*
 * Implements PluginService by asking PluginChecker for the newest plugin version, and by
 * downloading a plugin package over HTTP to a temporary path, checking its MD5, then renaming it
 * to the final path. Both flows report start, success and failure stages to StartReporter and log
 * through Logger. Download progress and the outcome are passed on to the caller's optional
 * DownloadListener.
 */
package app.plugin

import android.content.Context
import app.account.AuthStore
import app.config.ChannelConfig
import app.download.AppInfoUtils
import app.download.FileUtils
import app.download.HttpDownloader
import app.download.Md5Util as FileVerifier
import app.plugin.PluginChecker.CheckPluginListener
import app.log.Logger
import app.report2.StartReporter
import com.tencent.tgpa.lite.TGPAManager
import org.koin.core.KoinComponent
import org.koin.core.get
import java.io.File
import java.util.HashMap

/**
 * 插件版本检查与下载的实现
 */
class PluginDownloader : KoinComponent, PluginService {

    companion object {
        const val TAG = "PluginDownload"
    }

    private val reporter = get<StartReporter>()
    private val userRepository = get<AuthStore>()
    private val upgradeChecker = PluginChecker()

    override fun checkPlugin(type: Int, context: Context): PluginInfo {
        reporter.reportResult(27083, 0)
        // The default result carries only the app version. checkPlugin returns whatever result
        // holds once upgradeChecker.checkPlugin returns, so it is the listener's PluginInfo only
        // if onSuccess ran before then.
        var result = PluginInfo(appVersion = AppInfoUtils.getVersionName())
        // The production environment queries a different app id from every other environment.
        val appId = if (ChannelConfig.isEnvProduction) {
            "android-tv-plugin-info-xxxxx"
        } else "android-tv-plugin-info"

        // The logged-in user's id is sent when present, otherwise the TGPA unique id.
        upgradeChecker.checkPlugin(
            context,
            userRepository.userLiveData.value?.id ?: TGPAManager.getUniqueId(),
            appId,
            type,
            object : CheckPluginListener {
                override fun onSuccess(upgradeResult: PluginInfo) {
                    result = upgradeResult
                    Logger.info("$TAG checkPluginNewVersion url=${upgradeResult.urlText}")
                    reporter.reportResult(27083, 2)
                }

                override fun onError(code: Int) {
                    Logger.warn("$TAG checkPluginNewVersion onError: $code")
                    reporter.reportResult(27083, 1)
                }
            }
        )
        return result
    }

    override fun downloadPlugin(
        url: String,
        md5: String,
        tempPath: String,
        finalPath: String,
        listener: DownloadListener?
    ) {
        Logger.info("$TAG downloadPlugin")
        reporter.reportResult(27084, 0)
        // Start time in nanoseconds; the elapsed span is reported in milliseconds on success.
        val start = System.nanoTime()
        HttpDownloader.downloadToPath(
            url,
            tempPath,
            object : HttpDownloader.DownloadListener {
                override fun onProgress(progress: Int) {
                    listener?.onProgress(progress)
                }

                override fun onComplete(result: Int, file: File?) {
                    Logger.info("$TAG downloadPlugin result: $result")
                    // A result of 0 from HttpDownloader is treated as a finished file at tempPath.
                    // Any other value deletes the partial file, reports the code as errorCode and
                    // gives the listener -15.
                    if (result == 0) {
                        val md5Result = FileVerifier.checkMd5(tempPath, md5)
                        Logger.info("$TAG downloadPlugin onDownloadComplete md5Result: $md5Result")
                        // Only an MD5 result of 1 counts as a match; any other value deletes the
                        // temp file and gives the listener -14.
                        if (md5Result == 1) {
                            val report = HashMap<String, String>()
                            // Converts nanoseconds to milliseconds, e.g. 2,500,000,000 ns elapsed
                            // gives 2500.
                            val duration = (System.nanoTime() - start) / 1000000
                            report["duration"] = duration.toString()
                            reporter.reportResult(27084, 2, report)
                            Logger.warn("$TAG onDownloadComplete, duration: $duration")
                            // A rename failure is reported as -15, the same code as a download
                            // failure. The temp path is deleted whether the rename succeeded or
                            // threw.
                            try {
                                FileUtils.renameFile(tempPath, finalPath)
                                listener?.onSuccess()
                            } catch (e: Exception) {
                                listener?.onError(-15)
                            } finally {
                                FileUtils.deleteByPath(tempPath)
                            }
                        } else {
                            reporter.reportResult(27084, 3)
                            Logger.warn("$TAG onDownloadComplete, md5 check error.")
                            FileUtils.deleteByPath(tempPath)
                            listener?.onError(-14)
                        }
                    } else {
                        FileUtils.deleteByPath(tempPath)
                        reporter.reportResult(
                            27084,
                            1,
                            errorCode = "$result"
                        )
                        listener?.onError(-15)
                    }
                }
            })
    }
}
