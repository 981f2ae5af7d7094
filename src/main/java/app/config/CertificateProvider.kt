/*
 * Reads the certificate from the StorageManager that Koin provides on every access; nothing is
 * cached here.
 */
package app.config

import app.config3.ConfigKeys
import app.storage.StorageManager
import org.koin.core.KoinComponent

/**
 * The device certificate that feedback reports carry: the one cached under ConfigKeys.CERTIFICATE_CACHE, empty
 * while none is cached.
 */
object CertificateProvider : KoinComponent {
    /**
     * The trailing elvis turns a null from storage into an empty string.
     */
    val certificate: String
        get() = getKoin().get<StorageManager>().getString(ConfigKeys.CERTIFICATE_CACHE, "") ?: ""
}
