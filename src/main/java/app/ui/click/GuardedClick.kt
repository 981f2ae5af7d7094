package app.ui.click

import android.view.View

/**
 * 带执行条件的点击事件处理
 * 结合状态检查
 */
class GuardedClick(
    private val canExecute: (() -> Boolean)? = null, // 状态检查条件
    private val execute: (View) -> Unit // 实际执行的业务逻辑; last, so callers pass it as the trailing lambda
) {

    /**
     * 执行点击操作
     * @param view 触发点击的View
     */
    fun dispatch(view: View) {
        // 检查是否允许执行
        if (!checkCanExecute()) return

        // 执行业务逻辑
        execute(view)
    }

    /**
     * 检查是否允许执行点击
     * @return true表示可以执行，false表示应该拦截
     */
    private fun checkCanExecute(): Boolean {
        // With no check given, a click always runs.
        return canExecute?.invoke() ?: true // 默认允许执行
    }
}
