package app.model.resource

/**
 * 资源状态枚举
 */
enum class ResourceStatus {
    /**
     * Used as the status of DataResource.
     */
    LOADING, // 加载中
    SUCCESS, // 成功
    ERROR    // 错误
}
