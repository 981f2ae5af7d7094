package app.event

/**
 * 航电新手引导开关
 *
 * @param show Boolean 航电新手引导开关
 */
data class EventShowNewGuideTips(val show: Boolean)
