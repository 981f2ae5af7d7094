package app.input2

/**
 * Device listener if device added or removed
 */
interface DeviceListener {
    /**
     * Devices are reported as KeyRepeatState, which carries the device name and type.
     */
    fun onDeviceAdded(device: KeyRepeatState)
    fun onDeviceRemoved(device: KeyRepeatState)
}
