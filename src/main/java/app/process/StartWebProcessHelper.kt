/*
 * Tells whether the current process is the main one or the web one by passing the package name,
 * bare or with START_WEB_SUFFIX, to ProcessUtils.isCurrentProcess. A null context counts as not
 * main, and the separate flag is only stored and returned.
 */
package app.process

import android.content.Context
import framework.util.process.ProcessUtils

/**
 * 用于辅助判断是否主进程和web进程
 */
object StartWebProcessHelper {

    private var webProcessFlag = false

    const val START_WEB_SUFFIX = ":start_web"

    //临时记录是不是webView进程
    fun setWebProcessFlag(flag: Boolean) {
        webProcessFlag = flag
    }

    fun getWebProcessFlag() = webProcessFlag

    fun isStartWebProcess(base: Context): Boolean {
        return ProcessUtils.isCurrentProcess(base, base.packageName + START_WEB_SUFFIX)
    }

    fun isMainProcess(context: Context?): Boolean {
        return context?.let { base ->
            ProcessUtils.isCurrentProcess(base, base.packageName)
        } ?: false
    }
}
