/*
 * Keeps visible and enabled flags for two buttons behind a private master switch: the setters
 * write value AND switch to both buttons. Call setEnabled first, because the switch is read only
 * while the other setters run. Changing it later leaves flags already written unchanged; with the
 * switch false, setVisibleStates(true) leaves both buttons hidden.
 */
package app.input

import androidx.databinding.ObservableBoolean

// 按钮可见性和启用状态统一管理
class ToggleStateHolder {
    // 第一态
    val firstVisible = ObservableBoolean(false)
    // 第二态
    val secondVisible = ObservableBoolean(false)
    val firstEnabled = ObservableBoolean(false)
    val secondEnabled = ObservableBoolean(false)
    // 当前是否允许交互
    private val enabled = ObservableBoolean(false)

    // 读取当前是否可交互
    private fun isEnabled(): Boolean = enabled.get()

    // 设置启用状态（同步到两个按钮）
    fun setEnabledStates(enabled: Boolean) {
        firstEnabled.set(enabled && isEnabled())
        secondEnabled.set(enabled && isEnabled())
    }

    // 设置是否允许交互（用于整体开关）
    fun setEnabled(value: Boolean) {
        enabled.set(value)
    }

    // 设置可见性状态（按是否允许交互过滤）
    fun setVisibleStates(visible: Boolean) {
        firstVisible.set(visible && isEnabled())
        secondVisible.set(visible && isEnabled())
    }
}
