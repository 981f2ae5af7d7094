/*
 * Callback held in InputComponent.stateRefreshers; LoginStatusViewModel implements it to recompute
 * its key hints.
 */
package app.input

// 输入状态刷新接口：用于接收设备状态变化回调
interface StateRefresher {
    fun refreshState(ready: Boolean)
}
