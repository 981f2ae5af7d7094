/*
 * Wraps one shared OkHttp client in blocking and asynchronous helpers for GET requests, JSON POST
 * requests and file downloads. Each request runs on a client derived with newBuilder, which shares
 * the base client's connection pool and dispatcher but can take its own timeouts or a
 * RetryInterceptor. The blocking calls return the body text, an empty string when there is no
 * body, or null after an exception. The async calls report through callbacks on background
 * threads. Downloads stream the body to a file in 1 KB chunks, and the async download reports
 * progress and numbered error codes to a DownloadListener.
 */
package app.download

import android.text.TextUtils
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

object HttpUtil {

    /**
     * This is the single base client that every method derives from, so all calls share its
     * dispatcher, which cancelAll2 relies on.
     */
    private val client = OkHttpClient()

    /**
     * Media type for the request bodies built in post2 and postAsync.
     */
    private val jsonType = MediaType.parse("application/json; charset=utf-8")

    /**
     * Blocking JSON POST with retry 0, so no RetryInterceptor is added; results follow post2.
     */
    fun postJson(url: String, json: String): String? {
        return post2(url, json, 0)
    }

    /**
     * Blocking GET with timeouts in milliseconds, 10 000 each by default, and no retry.
     */
    fun get(url: String, connectTimeout: Long = 10 * 1000, readTimeout: Long = 10 * 1000): String? {
        return get2(url, connectTimeout, readTimeout, 0)
    }

    /**
     * Timeouts are applied only to this call's derived client. The HTTP status is not checked, so
     * a non-2xx response still returns its body text. The method returns null after any caught
     * exception.
     */
    fun get2(url: String, connectTimeout: Long = 10 * 1000, readTimeout: Long = 10 * 1000,
             retry: Int = 0
    ): String? {
        Logger.debug("HttpUtil get(retry: $retry) url: $url")
        try {
            val request = Request.Builder().url(url).build()
            val builder = HttpUtil.client.newBuilder()
              .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
              .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            // RetryInterceptor is added only for a positive retry count, so retry 0 uses the plain
            // derived client.
            if (retry > 0) builder.addInterceptor(RetryInterceptor(retry))
            val response = builder.build().newCall(request).execute()

            // use closes the response even though the block returns from inside it.
            response.use {
                return response.body()?.string() ?: ""
            }

        } catch (e: javax.net.ssl.SSLHandshakeException) {
            // SSL handshake failures are logged with the exception itself, while other exceptions
            // are logged only by message.
            Logger.exception(e, "HttpUtil SSLHandshakeException when get $url")
        } catch (e: Exception) {
            // failures of the knock endpoint are not logged
            if (!TextUtils.isEmpty(url) && url.contains("10.0.0.103/knock")) {
                return null
            }
            Logger.error("HttpUtil Exception when get $url ${e.message}")
        }
        return null
    }

    /**
     * Follows the same result rules as get2: body text, empty string without a body, null after an
     * exception, and no status check. It keeps the base client's timeouts.
     */
    fun post2(url: String, json: String, retry: Int = 0): String? {
        Logger.info("HttpUtil post(retry: $retry) url: $url json: $json")
        try {
            val body = RequestBody.create(jsonType, json)
            val request = Request.Builder()
              .url(url)
              .post(body)
              .build()

            var client = HttpUtil.client.newBuilder()
            if (retry > 0) client.addInterceptor(RetryInterceptor(retry))
            client.build()
              .newCall(request).execute().use { response -> return response.body()?.string() ?: "" }

        } catch (e: SSLHandshakeException) {
            Logger.exception(e, "HttpUtil SSLHandshakeException when post $url")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("HttpUtil Exception when post $url ${e.message}")
        }
        return null
    }

    /**
     * The request is built on the calling thread, so an invalid URL is logged and reported through
     * callback(null) without reaching trowCallback. The call runs on Dispatchers.IO, and callback
     * gets the body text for a 2xx response or null otherwise. Only IOExceptions are passed to
     * trowCallback, and only when one is given.
     */
    fun getAsync(url: String, callback: (String?) -> Unit, trowCallback: ((e: Exception) -> Unit)? = null) {
        Logger.info("HttpUtil getAsync url: $url")
        val request: Request? = try {
            Request.Builder().url(url).build()
        } catch (e: Exception) {
            Logger.exception(e, "HttpUtil Exception when getAsync $url")
            null
        }

        // let returns the launched Job when a request exists, so the trailing elvis runs only for
        // a null request.
        request?.let {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    HttpUtil.client.newBuilder().build().newCall(it).execute().use { response ->
                        if (response.isSuccessful) {
                            callback(response.body()?.string() ?: "")
                        } else {
                            callback(null)
                        }
                    }
                } catch (e: IOException) {
                    trowCallback?.let {
                        trowCallback(e)
                    }
                }
            }
        } ?: callback(null)
    }

    /**
     * Mirrors getAsync with a JSON POST body and follows the same callback and threading rules.
     */
    fun postAsync(url: String, json: String, callback: (String?) -> Unit, trowCallback: ((e: Exception) -> Unit)? = null) {
        Logger.info("HttpUtil postAsync url: $url json: $json")
        val request: Request? = try {
            val body = RequestBody.create(jsonType, json)
            Request.Builder()
              .url(url)
              .post(body)
              .build()
        } catch (e: Exception) {
            Logger.exception(e, "HttpUtil Exception when postAsync $url")
            null
        }

        request?.let {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    HttpUtil.client.newBuilder().build().newCall(it).execute().use { response ->
                        if (response.isSuccessful) {
                            callback(response.body()?.string() ?: "")
                        } else {
                            callback(null)
                        }
                    }
                } catch (e: IOException) {
                    trowCallback?.let {
                        trowCallback(e)
                    }
                }
            }
        } ?: callback(null)
    }

    /**
     * 阻塞下载
     */
    fun download(url: String, cacheFilePath: String): Boolean {
        // Blocks the calling thread. It returns true only once the whole body has been copied to
        // cacheFilePath, and false for a non-2xx status or any caught exception.
        Logger.debug("download url: $url")
        try {
            val request = Request.Builder()
              .url(url).get().build()
            HttpUtil.client.newBuilder()
              .build()
              .newCall(request)
              .execute().use { response ->
                  if (!response.isSuccessful) return false
                  val inputStream = response.body()!!.byteStream()
                  val file = File(cacheFilePath)
                  // Only the immediate parent directory is created before the empty file.
                  if (!file.exists()) {
                      file.parentFile!!.mkdir()
                      file.createNewFile()
                  }
                  var outputStream: FileOutputStream? = null
                  try {
                      // FileOutputStream opened this way truncates an existing file, so an earlier
                      // cache file is overwritten rather than appended to.
                      outputStream = FileOutputStream(file)
                      val buff = ByteArray(1024)
                      var hasRead = inputStream.read(buff)
                      // read returns -1 at the end of the stream. Each write uses hasRead because
                      // the last chunk may fill only part of the buffer.
                      while (hasRead != -1) {
                          outputStream.write(buff, 0, hasRead)
                          hasRead = inputStream.read(buff)
                      }
                      return true
                  } catch (e: IOException) {
                      e.printStackTrace()
                      Logger.exception(e, "HttpUtil Exception when download $url")
                  } finally {
                      try {
                          outputStream?.close()
                      } catch (e: Exception) {
                          // close failures are ignored
                      }
                  }
              }
            // Reached when the copy threw an IOException that was caught and logged inside the
            // block.
            return false
        } catch (e: IOException) {
            Logger.exception(e, "HttpUtil Exception when download $url")
        } catch (e: Exception) {
            Logger.error("HttpUtil Exception download ${e.message}")
        }
        return false
    }

    /**
     * @param onError errorCode: -1:url获取失败 -2:下载失败 -3:连接失败 -4:文件长度为0 -5:文件下载失败
     */
    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onComplete(cachePath: String)
        fun onError(errorCode: Int)
    }

    /**
     * Error codes follow DownloadListener: -2 for transport failure or an error status, -3 for no body, -4 for empty
     * content, -5 for a read or write failure.
     */
    private class DownloadCallback(private val downloadListener: DownloadListener, val url: String, private val cachePath: String) : Callback {

        /**
         * OkHttp calls this on its own thread for transport failures, including calls cancelled
         * through cancelAll2.
         */
        override fun onFailure(call: Call, e: IOException) {
            downloadListener.onError(-2)
            Logger.exception(e, "HttpUtil onFailure url: $url")
        }

        override fun onResponse(call: Call, response: Response) {
            Logger.info("HttpUtil downloadAsync onResponse url: $url")
            // A non-2xx status is closed and reported as -2, the same code as a transport failure.
            if (!response.isSuccessful) {
                response.close()
                downloadListener.onError(-2)
                return
            }
            // run lets the elvis branch report -3 and then return from onResponse.
            val body = response.body() ?: run {
                downloadListener.onError(-3)
                return
            }

            // contentLength is -1 when the server sends no length, so only a declared zero length
            // gives -4.
            val length: Long = body.contentLength()
            if (length == 0L) {
                downloadListener.onError(-4)
                return
            }
            val inputStream = body.byteStream()
            val file = File(cachePath)
            if (!file.exists()) {
                file.parentFile?.mkdir()
                file.createNewFile()
            }
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(file)
                var finished: Long = 0
                val buff = ByteArray(1024)
                var hasRead = inputStream.read(buff)
                while (hasRead != -1) {
                    outputStream.write(buff, 0, hasRead)
                    finished += hasRead
                    hasRead = inputStream.read(buff)
                    // Progress is per mille of the declared length. With length 2048, the first
                    // 1024-byte chunk gives 1024 * 1000 / 2048 = 500. The product is computed in
                    // Long before the conversion to Int.
                    downloadListener.onProgress((finished * 1000 / length).toInt())
                }
                downloadListener.onComplete(file.absolutePath)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception during the copy becomes -5, including one thrown from the
                // listener's own onProgress or onComplete.
                downloadListener.onError(-5)
                Logger.exception(e, "HttpUtil Exception when downloadAsync2 $url")
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only building the request can fail synchronously, and that failure reports -1 on the
     * caller's thread. Otherwise the call is enqueued, and DownloadCallback reports on OkHttp's
     * thread.
     */
    fun downloadAsync(url: String, cachePath: String, downloadListener: DownloadListener) {
        Logger.info("HttpUtil downloadAsync url: $url")
        val call: Call? = try {
            val request = Request.Builder()
              .url(url).get().build()
            HttpUtil.client.newBuilder()
              .build()
              .newCall(request)
        } catch (e: Exception) {
            Logger.exception(e, "HttpUtil Exception downloadAsync")
            null
        }

        call?.let {
            it.enqueue(DownloadCallback(downloadListener, url, cachePath))
        } ?: { downloadListener.onError(-1) }()
    }

    /**
     * Derived clients share this dispatcher, so this cancels queued and running calls from every
     * method here. Blocking calls then fail with an exception and return null or false.
     */
    fun cancelAll2() {
        HttpUtil.client.dispatcher().cancelAll()
    }
}
