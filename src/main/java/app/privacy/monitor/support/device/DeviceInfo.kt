/*
 * Gets the device model through PrivacyMonitor.invoke, which decides the value returned; the
 * result may be null.
 */
package app.privacy.monitor.support.device

import android.os.Build
import app.privacy.monitor.core.PrivacyMonitor

/** Device values read through the privacy monitor, each under its API key. */
object DeviceInfo {
    @JvmStatic fun getModel(): String? = PrivacyMonitor.invoke("BU#MODEL") { Build.MODEL }
}
