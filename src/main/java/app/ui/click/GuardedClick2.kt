package app.ui.click

import android.view.View

/**
 * 增强型点击处理类，支持运行时条件判断
 */
class GuardedClick2<T1, T2>(
    private val execute: (View, T1, T2) -> Unit,
    private val canExecute: (() -> Boolean)? = null
) {

    /**
     * 触发点击事件
     * @param view 触发视图
     * @param arg1 第一个参数
     * @param arg2 第二个参数
     */
    fun dispatch(view: View, arg1: T1, arg2: T2) {
        // 检查是否允许执行
        if (!checkCanExecute()) return

        // 执行业务逻辑
        execute(view, arg1, arg2)
    }

    /**
     * 检查是否允许执行点击
     * @return true表示可以执行，false表示应该拦截
     */
    private fun checkCanExecute(): Boolean {
        // With no check given, every dispatch runs execute.
        return canExecute?.invoke() ?: true // 默认允许执行
    }
}
