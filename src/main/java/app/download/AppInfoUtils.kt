/*
 * Reads the app's own package version through PackageUtils, using the shared context from
 * AppContextHolder. It also offers two standalone checks: whether the calling process has a given
 * name, and whether a string mentions a video format. The version lookups return 0 or an empty
 * string when isKtcpBuild holds, when no context is available, or when the lookup throws, so
 * callers never see an exception from them.
 */
package app.download

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.activity.PackageUtils
import app.config3.AppContextHolder
import java.util.regex.Pattern

object AppInfoUtils {
    val versionName: String
        get() = getVersionName(AppContextHolder.getContext())

    // always true: the channel is fixed to "ktcp"
    private val isKtcpBuild: Boolean
        get() = "ktcp" == "ktcp"

    /**
     * While isKtcpBuild holds, this returns 0 before touching the package manager. Otherwise, on
     * API 28 and above the long version code is narrowed to Int, and older releases read the int
     * field directly. Any exception is printed and leaves the result at 0.
     */
    fun getVersionCode(): Int {
        var versionCode = 0
        if (isKtcpBuild) {
            return versionCode
        }
        val context: Context? = AppContextHolder.getContext()
        if (context != null) {
            try {
                versionCode = if (Build.VERSION.SDK_INT >= 28) {
                    PackageUtils.getPackageInfo(context.packageManager, context.packageName, 0).longVersionCode.toInt()
                } else {
                    PackageUtils.getPackageInfo(context.packageManager, context.packageName, 0).versionCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return versionCode
    }

    /**
     * Returns the empty string when the package's versionName is null, as well as on the
     * early-return and exception paths.
     */
    fun getVersionName(context: Context? = AppContextHolder.getContext()): String {
        var versionName = ""
        if (isKtcpBuild || context == null) {
            return versionName
        }
        try {
            return PackageUtils.getPackageInfo(context.packageManager, context.packageName, 0).versionName ?: versionName
        } catch (e: Exception) {
            e.printStackTrace()
            return versionName
        }
    }

    /**
     * Compares the calling pid and the given name against each running process, and both must
     * match. An Activity is swapped for its application context before the service lookup. A null
     * or empty process list yields false.
     */
    fun isCurrentProcess(context: Context, processName: String): Boolean {
        val myPid = Process.myPid()
        val activityManager = (if (context is Activity) context.applicationContext else context).getSystemService("activity") as ActivityManager?
        val runningAppProcesses = activityManager!!.runningAppProcesses
        if (runningAppProcesses == null || runningAppProcesses.size <= 0) {
            return false
        }
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == myPid && processName == processInfo.processName) {
                return true
            }
        }
        return false
    }

    fun isVideoFile(videoSource: String): Boolean {
        if (TextUtils.isEmpty(videoSource)) {
            return false
        }
        // The pattern can match anywhere in the text and is case-sensitive, so "clip.mp4?x=1" and
        // "/rm/notes.txt" both match while "CLIP.MP4" does not.
        return Pattern.compile("(mp4|flv|avi|rm|rmvb|wmv|m3u8)").matcher(videoSource).find()
    }
}
