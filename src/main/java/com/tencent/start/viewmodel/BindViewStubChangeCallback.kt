/*
 * Mirrors an ObservableBoolean onto a ViewStub's visibility each time the observable reports a
 * change, then passes the chosen visibility to the optional callback.
 */
package com.tencent.start.viewmodel

import android.app.Activity
import android.view.View
import android.view.ViewStub
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.log.Logger

/**
 * 监听绑定的[observableValue]变化时，设置绑定的[viewStub]的可见性。
 * [observableValue]值为true时可见，否则不可见，回调[callback]。
 */
class BindViewStubChangeCallback(
    private val viewStub: ViewStub,
    private val observableValue: ObservableBoolean,
    private val callback: ((visibility: Int) -> Unit)?
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The stub's context must be an Activity; this cast sits outside the try block, so any
        // other context throws to the caller.
        val activity = viewStub.context as Activity
        if (activity.isDestroyed) {
            return
        } else {
            try {
                val visibility = if (observableValue.get()) View.VISIBLE else View.INVISIBLE
                // On a ViewStub not yet inflated, both VISIBLE and INVISIBLE inflate it, and any
                // inflation error is caught below.
                viewStub.visibility = visibility
                callback?.invoke(visibility)
            } catch (e: Exception) {
                Logger.e(e, "bindViewStubAndDataBinding")
            }
        }
    }
}
