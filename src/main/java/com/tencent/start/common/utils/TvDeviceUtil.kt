/*
 * Reads facts about the running device from build constants, hidden system properties,
 * /proc/meminfo, storage stats and platform services, and holds the install channel in two fields.
 * The readers that touch files, reflection or package lookups catch their failures and return an
 * empty string or 0 instead of throwing. systemProperty serves both the chip lookup and the
 * motion-compensation check, and isBoxDevice builds on the code 6 from getDeviceType. The channel
 * getters return empty strings until setChannel has run.
 */
package com.tencent.start.common.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.provider.Settings
import app.device.Manufacturer
import app.device.currentManufacturer
import java.io.File

/**
 * What the app reports and decides about the device it runs on: model, brand, chip, system
 * version, memory and storage, the kind of device (from the UI mode) and the channel it came from.
 */
object TvDeviceUtil {
    private var innerChannel = ""
    private var inheritChannel = ""

    @JvmStatic fun getModel(context: Context?): String = Build.MODEL ?: ""

    @JvmStatic fun getBrand(): String = Build.BRAND ?: ""

    /** The chip solution: the board platform, or the hardware name when that is unset. */
    @JvmStatic fun getSolution(context: Context?): String =
        systemProperty("ro.board.platform").ifEmpty { Build.HARDWARE ?: "" }

    /** The firmware's build id as the device shows it. */
    @JvmStatic fun getSysVersion(context: Context?): String = Build.DISPLAY ?: ""

    @JvmStatic fun getSDKVersion(): String = Build.VERSION.SDK_INT.toString()

    @JvmStatic fun isLowThanAndroid5(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    /**
     * A Kotlin property named isLowThanAndroid5 would get a JVM getter named isLowThanAndroid5(),
     * the same signature as the function above, so JvmName gives the getter another name to avoid
     * the clash.
     */
    val isLowThanAndroid5: Boolean @JvmName("lowThanAndroid5") get() = isLowThanAndroid5()

    @JvmStatic fun isXiaoMi(): Boolean = currentManufacturer() == Manufacturer.XIAOMI

    /** A Xiaomi TV whose panel does motion compensation (MEMC) says so in its system properties. */
    @JvmStatic fun isXiaomiMemcSupport(): Boolean =
        isXiaoMi() && systemProperty("ro.vendor.memc.support").let { it == "1" || it == "true" }

    /** Total memory in bytes, from /proc/meminfo (0 when it can't be read). */
    @JvmStatic fun getTotalMemory(): Long = try {
        // useLines closes the file after the block. A line such as "MemTotal:  2048000 kB" splits
        // on runs of whitespace into three parts, and part 1 is the count in kilobytes, so 2048000
        // × 1024 gives 2097152000 bytes.
        File("/proc/meminfo").useLines { lines ->
            lines.first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong() * 1024
        }
    } catch (e: Exception) {
        // A missing MemTotal line makes first() throw and also ends here, as do an unreadable file
        // and a number that does not parse.
        0L
    }

    /** Free bytes on external storage (external = true) or in the data partition. */
    @JvmStatic fun getAvailableSize(external: Boolean): Long = try {
        val dir = if (external) Environment.getExternalStorageDirectory() else Environment.getDataDirectory()
        StatFs(dir.path).availableBytes
    } catch (e: Exception) {
        0L
    }

    /**
     * The kind of device from the UI mode: 6 television, 1 desk dock, 4 a large screen, 3 a phone,
     * 0 anything else.
     */
    @JvmStatic fun getDeviceType(context: Context): Int {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager? ?: return 0
        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_TELEVISION -> 6
            Configuration.UI_MODE_TYPE_DESK -> 1
            else -> {
                // The size bits are compared with a strict greater-than, so only XLARGE gives 4. A
                // LARGE screen falls through to the telephony test and becomes 3 or 0.
                val layout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                if (layout > Configuration.SCREENLAYOUT_SIZE_LARGE) 4
                else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) 3
                else 0
            }
        }
    }

    /** A box has no screen of its own: a television UI without the panel's built-in tuner. */
    @JvmStatic fun isBoxDevice(context: Context): Boolean =
        getDeviceType(context) == 6 && !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_TV)

    @JvmStatic fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @SuppressLint("HardwareIds")
    @JvmStatic fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Finds this process by pid in the running-process list. A missing service, a null list or no
     * match all fall back to the package name.
     */
    @JvmStatic fun getCurrentProcessName(context: Context): String {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: context.packageName
    }

    /** The channel this install came from, and the supply id it carries on. */
    @JvmStatic fun setChannel(channel: String, supplyId: String) {
        innerChannel = channel
        inheritChannel = supplyId
    }

    @JvmStatic fun getInnerChannel(): String = innerChannel

    @JvmStatic fun getInheritChannel(): String = inheritChannel

    /**
     * SystemProperties is a hidden platform class, so get(String) is found by reflection and
     * invoked statically with a null receiver. Any failure there, such as a missing class or
     * method, returns an empty string, which getSolution treats as unset.
     */
    private fun systemProperty(name: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String
    } catch (e: Exception) {
        ""
    }
}
