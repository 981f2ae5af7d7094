package app.ui.click

import android.view.View

/**
 * Same guard as GuardedClick, but execute receives three extra arguments.
 */
class GuardedClick3<T1, T2, T3>(
    private val canExecute: (() -> Boolean)? = null,
    private val execute: (View, T1, T2, T3) -> Unit // last, so callers pass it as the trailing lambda
) {

    /**
     * 触发点击事件
     * @param view 触发视图
     * @param arg1 第一个参数
     * @param arg2 第二个参数
     * @param arg3 第三个参数
     */
    fun dispatch(view: View, arg1: T1, arg2: T2, arg3: T3) {
        // 检查是否允许执行
        if (!checkCanExecute()) return

        // 执行业务逻辑
        execute(view, arg1, arg2, arg3)
    }

    /**
     * 检查是否允许执行点击
     * @return true表示可以执行，false表示应该拦截
     */
    private fun checkCanExecute(): Boolean {
        // A null check means the click is always allowed.
        return canExecute?.invoke() ?: true // 默认允许执行
    }
}
