/*
 * Downloads, verifies and installs an app upgrade package for the given business type. The flow
 * starts at getUpgradeInfo, which asks UpgradeChecker for version data. checkUpgrade then reuses
 * or downloads the package at a fixed cache path, checks its MD5 and signature, and launches the
 * system installer. Background steps hand their results back through EventBus: signature results
 * come in as EventCheckSignResult, and progress and failure go out as UpgradeUpdateEvent states 1
 * and 2. onAttach must run before every other call, because the other methods dereference context
 * and apkPath with !!, and it registers the EventBus subscriber. The context must be an Activity
 * so the settings and installer screens can return results to onActivityResult.
 */
package app.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.activity.util.queryIntentOnlyOne
import app.alert.currentToast
import app.config.ChannelConfig
import app.download.Md5Util
import app.download.AppInfoUtils
import app.download.FileUtils
import app.download.HttpUtil
import app.event.EventCheckSignResult
import app.event.EventUpgradeUpdateUI as UpgradeUpdateEvent
import app.popup.ToastBuilder
import app.report2.StartReporter
import app.upgrade.check.UpgradeChecker
import app.game.repo.UserSource
import app.log.Logger
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.tgpa.lite.TGPAManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.koin.core.get

/**
 * bizType is copied into every upgrade query sent by getUpgradeInfo.
 */
class AutoUpgradeStrategy(private val bizType: String) : BaseUpgradeStrategy() {

    /**
     * Resolved from Koin when the object is constructed.
     */
    private val upgradeManager: UpgradeChecker = get()
    
    private var downloadJob: Job? = null
    private var checkJob: Job? = null
    /**
     * Cast to Activity when starting screens for a result, so attaching a non-Activity context
     * fails at those points.
     */
    private var context: Context? = null
    /**
     * A single fixed file under the cache directory, so a package left by an earlier run is
     * MD5-checked before any new download.
     */
    private var apkPath: String? = null
    private var downloadUrl: String? = null
    private var md5: String? = null

    /**
     * 跳转到允许安装未知应用的设置页
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestInstallPermission() {
        // The package: URI opens the unknown-sources setting for this app only. Request code 3
        // routes the answer to the matching branch in onActivityResult.
        val packageUri = Uri.parse("package:${context!!.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        (context as Activity).startActivityForResult(intent, 3)
    }

    private fun checkSign() {
        doAsync {
            // Runs on a doAsync background thread. The result reaches onCheckSignResult on the
            // main thread only while this object is registered with EventBus.
            val result = FileUtils.verifySignature(context!!, apkPath!!, context!!.packageName)
            EventBus.getDefault().post(EventCheckSignResult(result))
        }
    }

    override fun getUpgradeInfo(): EventUpgradeInfo {
        // The default built here, with upgrade=false, is what gets returned unless the listener
        // below replaces it.
        reportKey().reportResult(27016, 0)
        var upgradeInfo = EventUpgradeInfo(force = false, upgrade = false, currentVersion = AppInfoUtils.getVersionName(), latestVersion = "",
            showFeatures = false, featuresInfo = "", cleanInstall = false)
        upgradeManager.checkUpgrade(UpgradeChecker.UpgradeParam().apply {
            debug = ChannelConfig.isEnvProduction
            // Falls back to the TGPA unique id when no user is logged in.
            userId = userSource.userLiveData.value?.id ?: TGPAManager.getUniqueId()
            version = AppInfoUtils.getVersionName()
            versionCode = AppInfoUtils.getVersionCode()
            this.bizType = this@AutoUpgradeStrategy.bizType
            deviceType = TvDeviceUtil.getDeviceType(context!!)
            brand = TvDeviceUtil.getBrand()
            model = TvDeviceUtil.getModel(context!!).toLowerCase()
            solution = TvDeviceUtil.getSolution(context!!)
            sysVersion = TvDeviceUtil.getSysVersion(context!!)
            supplyId = ChannelConfig.resolveSupplyId()
            // The VIP flags are set only when a user is present; otherwise UpgradeParam keeps its
            // own defaults.
            get<UserSource>().userLiveData.value?.run {
                tvVipFlag = vipCount
                platformVipFlag = expCount
            }
        }, object : UpgradeChecker.UpgradeCheckListener {
            override fun onCheckResult(
                upgrade: Boolean
                , md5: String
                , force: Boolean
                , currentVersion: String
                , latestVersion: String
                , url: String
                , showFeatures: Boolean
                , whatsNew: String
                , cleanInstall: Boolean
            ) {
                // Replaces the local result. The caller sees this value only if checkUpgrade calls
                // the listener before it returns.
                upgradeInfo = EventUpgradeInfo(
                    upgrade = upgrade,
                    force = force,
                    md5 = md5,
                    currentVersion = currentVersion,
                    latestVersion = latestVersion,
                    url = url,
                    showFeatures = showFeatures,
                    featuresInfo = whatsNew,
                    cleanInstall = cleanInstall
                )
                Logger.i("[upgrade]AutoUpgradeStrategy onUpgrade upgrade=$upgrade, force=$force" +
                        ", currentVersion=$currentVersion, latestVersion=$latestVersion, url=$url, showFeatures=$showFeatures" +
                        ", whatsNew=$whatsNew, cleanInstall=$cleanInstall")
            }

            // On error the default no-upgrade info is returned unchanged.
            override fun onError(errorCode: Int) {
                Logger.e("[upgrade]AutoUpgradeStrategy onError: $errorCode")
            }
        })
        return upgradeInfo
    }

    /**
     * Stores the URL and hash so that startUpgradeDownload and the later MD5 check can read them.
     */
    override fun checkUpgrade(url: String, md5: String) {
        downloadUrl = url
        this.md5 = md5
        doAsync {
            val result = Md5Util.checkMd5(apkPath, this@AutoUpgradeStrategy.md5)
            // A result of 1 means the cached file matches, so the download is skipped. A result of
            // 2 is reported before downloading. Any other value downloads without a report.
            if (result == 1) {
                reportKey().reportResult(27022, 1)
                checkSign()
            } else {
                if (result == 2) {
                    reportKey().reportResult(27022, 0)
                }
                startUpgradeDownload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 3 and 4 match those used by requestInstallPermission and installApk.
        when(requestCode) {
            // 未知来源安装授权页返回
            3 -> {
                // The permission check exists only from API 26; older versions go straight to
                // checkSign.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!context!!.applicationContext.packageManager.canRequestPackageInstalls()) {
                        Logger.i("[upgrade]AutoUpgradeStrategy activityResult REQUEST_CODE_UNKNOWN_APP_SOURCE unpermission")
                        reportKey().reportResult(27023, 0)
                        EventBus.getDefault().post(UpgradeUpdateEvent(2))
                        return
                    } else {
                        reportKey().reportResult(27023, 1)
                    }
                }
                // Re-running checkSign leads back to installApk, which now passes the permission
                // check.
                checkSign()
            }
            // 安装页返回
            4 -> {
                // From API 24 only a non-OK result posts failure state 2. Below API 24, state 2 is
                // posted whatever the result.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (resultCode != Activity.RESULT_OK) {
                        Logger.i("[upgrade]AutoUpgradeStrategy activityResult REQUEST_CODE_APK_INSTALL install fail")
                        reportKey().reportResult(27025, 0)
                        EventBus.getDefault().post(UpgradeUpdateEvent(2))
                    }
                } else {
                    EventBus.getDefault().post(UpgradeUpdateEvent(2))
                }
            }
            else -> {}
        }
    }

    /**
     * Runs the download on a Main-dispatcher coroutine and keeps the job so onDestroy can cancel
     * it.
     */
    private fun startUpgradeDownload() {
        reportKey().reportResult(27019, 0)
        downloadJob = CoroutineScope(Dispatchers.Main).launch {
            // A null URL returns silently, with no failure event posted.
            if (downloadUrl != null) {
                HttpUtil.downloadAsync(downloadUrl!!, apkPath!!, object: HttpUtil.DownloadListener {
                    override fun onProgress(progress: Int) {
                        // State 1 carries the download progress for the UI.
                        EventBus.getDefault().post(UpgradeUpdateEvent(1, progress))
                    }

                    override fun onError(errorCode: Int) {
                        reportKey().reportResult(27020, 0)
                        EventBus.getDefault().post(UpgradeUpdateEvent(2))
                    }

                    // The MD5 check reads apkPath rather than the path argument.
                    override fun onComplete(path: String) {
                        reportKey().reportResult(27020, 1)
                        doAsync {
                            val result = Md5Util.checkMd5(apkPath, md5)
                            // Here any result other than 1 ends in failure state 2. Unlike
                            // checkUpgrade, there is no second download.
                            if (result == 1) {
                                reportKey().reportResult(27022, 1)
                                checkSign()
                            } else {
                                reportKey().reportResult(27022, 0)
                                EventBus.getDefault().post(UpgradeUpdateEvent(2))
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        this.context = context
        // The guard keeps repeated onAttach calls from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // For example, a cacheDir of /data/.../cache gives /data/.../cache/temp.apk.
        apkPath = context.cacheDir.path + "/temp.apk"
    }

    override fun isEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckSignResult(event: EventCheckSignResult) {
        // Success continues to installation. Failure shows a top toast with a channel-specific
        // layout, then posts state 2.
        if (event.success) {
            reportKey().reportResult(27021, 1)
            installApk()
        } else {
            reportKey().reportResult(27021, 0)
            // Cancels any toast still showing so that the new one replaces it rather than queueing
            // behind it.
            currentToast?.cancel()
            val layoutId: Int =
                if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
            currentToast = ToastBuilder(context!!.applicationContext, layoutId, duration = Toast.LENGTH_LONG, gravity = Gravity.TOP, yOffset = 0)
                .apply { setMessageRes(R.string.upgrade_check_sign_error) }
                .build().createToast()
            EventBus.getDefault().post(UpgradeUpdateEvent(2))
        }
    }

    private fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is set because the installer may also be resolved through the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val installFile = File(apkPath)
        // From API 24 the file is shared through a content URI with a read grant instead of a file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri = UpgradeChecker.getInstallUri(context!!.applicationContext, installFile)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            // Without install permission, the flow leaves through the settings page and resumes in
            // onActivityResult under code 3. If opening that page throws, installation is still
            // attempted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context!!.applicationContext.packageManager.canRequestPackageInstalls()) {
                try {
                    requestInstallPermission()
                    reportKey().reportResult(27024, 0)
                    return
                } catch (e: Exception) {
                    Logger.e(e, "[upgrade]AutoUpgradeStrategy Exception when _install")
                }
            }
        } else {
            // Below API 24 the installer reads the file URI directly, so the private cache file is
            // made world-readable first. A failed chmod is only logged.
            val command = "chmod 644 $apkPath"
            try {
                val process = Runtime.getRuntime().exec(command)
                process.waitFor()
            } catch (e: Exception) {
                Logger.e(e, "[upgrade]AutoUpgradeStrategy Exception when chmod 644")
            }

            intent.setDataAndType(
                Uri.fromFile(installFile), "application/vnd.android.package-archive")
        }
        // The installer is started only if a handler resolves. Otherwise nothing is started and no
        // event is posted.
        val resolveInfoList = context!!.applicationContext.packageManager.queryIntentOnlyOne(intent, 0)
        if (resolveInfoList.isNotEmpty()) {
            try {
                (context as Activity).startActivityForResult(intent, 4)
                reportKey().reportResult(27024, 0)
            } catch (e: Exception) {
                Logger.e(e, "[upgrade]AutoUpgradeStrategy Exception when _install startIntentActivity")
            }
        }
    }

    /**
     * Cancels pending coroutine work and unregisters, so later signature results are no longer
     * delivered to this object.
     */
    override fun onDestroy() {
        checkJob?.cancel()
        downloadJob?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
