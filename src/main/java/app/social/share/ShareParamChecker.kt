/*
 * isInvalid is true when either value is null or empty.
 */
package app.social.share

import android.text.TextUtils

object ShareParamChecker {
    /** A platform can't be registered without both its app id and app name. */
    fun isInvalid(appId: String?, appName: String?) = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)
}
