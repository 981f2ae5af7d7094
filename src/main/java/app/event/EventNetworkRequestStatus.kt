package app.event

/**
 *  网络请求状态事件
 *
 * @property status int 当前服务端请求结果，正常:0,失败:1
 */
data class EventNetworkRequestStatus(val status: Int)
