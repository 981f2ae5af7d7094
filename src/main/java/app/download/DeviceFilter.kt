/*
 * One predicate that accepts an input device only when it is external and reports a gamepad or
 * joystick source; null is rejected.
 */
package app.download

import android.view.InputDevice

/**
 * Which devices' volume keys go to the game: an external gamepad's. The remote's and the TV's own
 * volume keys stay with the system.
 */
object DeviceFilter {
    @JvmStatic
    fun isAccepted(device: InputDevice?): Boolean =
        device != null && device.isExternal &&
            (device.supportsSource(InputDevice.SOURCE_GAMEPAD) || device.supportsSource(InputDevice.SOURCE_JOYSTICK))
}
