package app.event

/**
 * 登录确认值为true
 */
data class EventLoginConfirm(val value: Boolean)
