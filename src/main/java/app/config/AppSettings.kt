/*
 * Holds process-wide mutable defaults for playback, buffering, network timing, paging and swipe
 * gestures. The object keeps them only in fields, without saving or synchronizing them, so a
 * change lasts until the process ends or another caller overwrites it.
 */
package app.config

object AppSettings {
    var tunneledPlayback: Boolean = false
    var hardwareDecode: Boolean = false
    var debugMode: Boolean = false
    var smoothPlayback: Boolean = false
    var scaleLevel: Int = 0
    var retryCount: Int = 1
    var pageSize: Int = 20
    var timeoutMs: Int = 10000
    var connectTimeoutMs: Int = 20000
    var minBuffer: Int = 15
    var maxBuffer: Int = 20
    var startBuffer: Int = 2500
    const val modeNone: Int = 0
    const val modeVod: Int = 1
    const val modeLive: Int = 2
    var userAgent: String = ""

    var lowWaterMark: Float = 55f
    var highWaterMark: Float = 50f

    /**
     * 10 * 60 gives 600 seconds.
     */
    var pollIntervalSec: Int = 10*60
    var seekStep: Float = 10f
    var speedMultiplier: Float = 3.0f
    var swipeThreshold: Float = 40f
    var swipeLimit: Float = 90f

    const val SETTING_GROUP = "setting"
    const val FEATURE_TUNNELED_PLAYBACK = "feature-tunneled-playback"
    var maxCacheSize = 50

    /**
     * 0.2 * 10 * 60 evaluates once, when the object is initialized, to 120.0, stored as a Double.
     */
    var cacheFactor = 0.2 * 10 * 60

    // The same settings in the get/set forms that callers use. The error thresholds are the
    // second bandwidth/latency pair (retryCount, timeoutMs), set beside pageSize and minBuffer.
    @JvmName("pageSizeValue") fun getPageSize() = pageSize
    @JvmName("minBufferValue") fun getMinBuffer() = minBuffer
    @JvmName("debugModeValue") fun getDebugMode() = debugMode
    @JvmName("lowWaterMarkValue") fun getLowWaterMark() = lowWaterMark
    @JvmName("scaleLevelValue") fun getScaleLevel() = scaleLevel
    @JvmName("timeoutMsValue") fun getTimeoutMs() = timeoutMs
    @JvmName("updateTimeoutMs") fun setTimeoutMs(value: Int) { timeoutMs = value }
    @JvmName("updateSwipeThreshold") fun setSwipeThreshold(value: Float) { swipeThreshold = value }
    @JvmName("updateSwipeLimit") fun setSwipeLimit(value: Float) { swipeLimit = value }
    fun getErrorBandwidth() = retryCount
    fun getErrorDelay() = timeoutMs
}
