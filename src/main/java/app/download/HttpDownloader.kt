/*
 * Adapts HttpUtil's three callbacks to a listener with one completion method.
 */
package app.download

import java.io.File

/** Downloads a URL to a file through HttpUtil, reporting one result code: 0 with the file, else HttpUtil's error code. */
object HttpDownloader {
    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onComplete(result: Int, file: File?)
    }

    fun downloadToPath(url: String, path: String, listener: DownloadListener) {
        HttpUtil.downloadAsync(url, path, object : HttpUtil.DownloadListener {
            override fun onProgress(progress: Int) = listener.onProgress(progress)
            // Success reports 0 with the cached file; onError reports HttpUtil's code with a null
            // file, so the file is null only on error.
            override fun onComplete(cachePath: String) = listener.onComplete(0, File(cachePath))
            override fun onError(errorCode: Int) = listener.onComplete(errorCode, null)
        })
    }
}
