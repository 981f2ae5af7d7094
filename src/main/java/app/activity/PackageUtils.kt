/*
 * Exposes PackageManager.getPackageInfo as a static call for Java callers.
 */
package app.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageUtils {
    /** The package's info from the package manager; throws NameNotFoundException as it does. */
    @JvmStatic fun getPackageInfo(pm: PackageManager, packageName: String, flags: Int): PackageInfo =
        pm.getPackageInfo(packageName, flags)
}
