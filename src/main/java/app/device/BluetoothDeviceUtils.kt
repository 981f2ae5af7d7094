/*
 * Reports whether a Bluetooth device is connected by calling its hidden isConnected method through
 * reflection, logging the error and returning false if anything throws.
 */
package app.device

import android.bluetooth.BluetoothDevice
import app.log.Logger
import org.jetbrains.anko.AttemptResult

fun BluetoothDevice.isDeviceConnected(): Boolean {
    return try {
        val m = BluetoothDevice::class.java.getDeclaredMethod("isConnected")
        m.isAccessible = true
        m.invoke(this) as Boolean
    } catch (t: Throwable) {
        AttemptResult<Boolean>(null, t).error?.let { Logger.error(it, "Error when invoke BluetoothDevice.isConnected") }
        false
    }
}
