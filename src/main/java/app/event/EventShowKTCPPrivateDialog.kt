package app.event

/**
 * 显示非ktcp账号不允许登录弹窗
 * @param isShow 是否展示
 */
data class EventShowKTCPPrivateDialog(val isShow: Boolean)
