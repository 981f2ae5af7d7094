/*
 * An OkHttp interceptor that repeats the same request until it succeeds or runs out of retries.
 */
package app.download

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Tries a request again, up to maxRetry more times, when it fails with an IOException or gets an
 * unsuccessful response; the last attempt's response or exception goes to the caller.
 */
class RetryInterceptor(private val maxRetry: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                // attempt counts the retries already made, so maxRetry 2 allows at most three
                // attempts.
                if (response.isSuccessful || attempt >= maxRetry) return response
                // Each failed response is closed before the next proceed, because OkHttp needs the
                // previous body closed before the chain proceeds again.
                response.close()
            } catch (e: IOException) {
                if (attempt >= maxRetry) throw e
            }
            attempt++
        }
    }
}
