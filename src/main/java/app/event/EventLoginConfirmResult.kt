package app.event

/**
 * 选择使用云端和本地的设备登录方式的确认逻辑，false不允许切换，接口请求回来后再抛出true，未处理异常为false
 * @param result 登录结果
 */
data class EventLoginConfirmResult(val result: Boolean)
