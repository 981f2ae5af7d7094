package app.ui.click

import android.view.View

/**
 * Unlike the Unit variants, a blocked call still has to give a result, so it returns false.
 */
class GuardedPredicate3<T1, T2, T3>(
    private val execute: (View, T1, T2, T3) -> Boolean, // 返回Boolean结果
    private val canExecute: (() -> Boolean)? = null
) {

    /**
     * 触发点击事件，并返回执行结果
     * @param view 触发视图
     * @param arg1 第一个参数
     * @param arg2 第二个参数
     * @param arg3 第三个参数
     * @return 执行结果 (true/false)
     */
    fun dispatchWithResult(view: View, arg1: T1, arg2: T2, arg3: T3): Boolean {
        // 检查是否允许执行
        if (!checkCanExecute()) return false

        // 执行业务逻辑并返回结果
        return execute(view, arg1, arg2, arg3)
    }

    /**
     * 检查是否允许执行点击
     * @return true表示可以执行，false表示应该拦截
     */
    private fun checkCanExecute(): Boolean {
        // With no check given, the result always comes from execute.
        return canExecute?.invoke() ?: true // 默认允许执行
    }
}
