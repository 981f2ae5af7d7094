package app.event

/**
 * 设备鉴权请求结果事件
 */
data class EventDeviceCertification(val success: Boolean, val result: Int)
