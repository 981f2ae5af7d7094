/*
 * Holds the compliance server address and a test-server flag; only setServerUrl changes them,
 * writing each field separately.
 */
package app.privacy.monitor.core.network

/** The compliance server the monitor's sampled records are meant for (nothing here sends them). */
object NetworkConfig {
    @Volatile var serverUrl: String = ""
        private set
    @Volatile var isTestServer: Boolean = false
        private set

    @JvmStatic fun setServerUrl(url: String, testServer: Boolean) {
        serverUrl = url
        isTestServer = testServer
    }
}
