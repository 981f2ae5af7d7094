/*
 * Implementations free their platform resources in recycle alone.
 */
package app.social.share.callback

/** What a share platform does when its round ends: free what it holds of the platform SDK. */
interface ShareCallback {
    fun recycle()
}
