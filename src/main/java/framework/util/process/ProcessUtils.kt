/*
 * Tells whether the calling process is the named one. It finds this pid among the
 * ActivityManager's running app processes and compares that entry's name exactly; a missing
 * service or process list gives false.
 */
package framework.util.process

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtils {
    /** True when this process runs under exactly [processName]. */
    @JvmStatic fun isCurrentProcess(context: Context, processName: String): Boolean {
        val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        return am?.runningAppProcesses?.any { it.pid == pid && it.processName == processName } ?: false
    }
}
