package app.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** Package-manager look-ups under the name AppInfoUtils calls. */
object PackageUtils {
    @JvmStatic
    fun getPackageInfo(pm: PackageManager, packageName: String, flags: Int): PackageInfo =
        pm.getPackageInfo(packageName, flags)
}
