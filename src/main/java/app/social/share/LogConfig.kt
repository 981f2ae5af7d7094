/*
 * logDebug starts from the build flag and stays writable at run time; get returns the object
 * itself.
 */
package app.social.share

import com.tencent.start.BuildConfig

/** Whether the share kit writes its debug lines (SocialShareLogger); on in builds that log. */
object LogConfig {
    @JvmStatic fun get() = this
    @JvmStatic var logDebug = BuildConfig.ENABLE_LOG
    fun isLogDebug() = logDebug
}
