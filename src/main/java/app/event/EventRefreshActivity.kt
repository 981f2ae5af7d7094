package app.event

/**
 * 刷新Activity
 * @param reserve 保留字段
 */
data class EventRefreshActivity constructor(val reserve: String = "")
