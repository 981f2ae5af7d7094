/*
 * Callback contract for a download's error code, progress value, or successful completion.
 */
package app.plugin

interface DownloadListener {
    fun onError(code: Int)
    fun onProgress(progress: Int)
    fun onSuccess()
}
