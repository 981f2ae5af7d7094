package app.event

/**
 *  更换登录方式弹窗
 *
 * @property time int 退打开时间，秒为单位
 * @property reserve String 服务端预留字段
 */
data class EventShowLogin(val time: Int, val reserve: String)
