/*
 * Exits the app through AppManager when clicked, unless FastClickFilter reports a repeated fast
 * click on the view.
 */
package com.tencent.start.viewmodel

import android.view.View
import app.config3.AppManager
import app.popup.FastClickFilter

/**
 * 启动页面点击事件处理：非快速重复点击时退出应用
 */
object LaunchViewModelClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        if (FastClickFilter.isFastClick(view)) {
            return
        }
        AppManager.SHARED.exitApp()
    }
}
