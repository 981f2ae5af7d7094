/*
 * Defines three outcomes: success, cancel, or an error carrying a ShareError with a code and
 * message.
 */
package app.social.share.callback

import app.social.share.error.ShareError

/** The outcome of one share, as the platform reports it. */
interface ShareListener {
    fun onSuccess()
    fun onCancel()
    fun onError(error: ShareError)
}
