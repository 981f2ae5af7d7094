/*
 * Bundles a payload with a status and an optional message, and the companion factories build one
 * instance for each status.
 */
package app.model.resource

/**
 * 数据资源类，用于封装异步操作的状态和数据
 * @param status 资源状态
 * @param data 数据载荷
 * @param message 消息文本
 */
data class DataResource<T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> loading(data: T?): DataResource<T> = 
            DataResource(ResourceStatus.LOADING, data, null)

        fun <T> success(data: T?): DataResource<T> = 
            DataResource(ResourceStatus.SUCCESS, data, null)

        /**
         * Only error sets a message; loading and success always leave it null.
         */
        fun <T> error(message: String, data: T?): DataResource<T> = 
            DataResource(ResourceStatus.ERROR, data, message)
    }
}
