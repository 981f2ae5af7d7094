package app.ui.click

import android.view.View

/**
 * 支持传递单个参数的点击事件处理
 * 结合状态检查功能
 * @param T 要传递的参数类型
 */
class GuardedClickWithArg<T>(
    private val execute: (View, T) -> Unit, // 实际执行的业务逻辑
    private val canExecute: (() -> Boolean)? = null // 状态检查条件
) {

    /**
     * 执行点击操作
     * @param view 触发点击的View
     * @param arg 传递的参数
     */
    fun dispatch(view: View, arg: T) {
        // 检查是否允许执行
        if (!checkCanExecute()) return

        // 执行业务逻辑
        execute(view, arg)
    }

    /**
     * 检查是否允许执行点击
     * @return true表示可以执行，false表示应该拦截
     */
    private fun checkCanExecute(): Boolean {
        // A null check allows every dispatch, and arg is passed through unchanged.
        return canExecute?.invoke() ?: true // 默认允许执行
    }
}
