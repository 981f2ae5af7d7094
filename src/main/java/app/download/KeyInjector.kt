/*
 * A close helper: a null closeable does nothing, and any exception from close is dropped.
 */
package app.download

import java.io.Closeable

/** IO helper under the name AdapterRes and Md5Util call: closes a stream, ignoring null and failures. */
object KeyInjector {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // nothing to do when a stream fails to close
        }
    }
}
