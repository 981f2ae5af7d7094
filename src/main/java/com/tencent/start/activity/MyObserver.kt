package com.tencent.start.activity

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.window.WindowHelper

class MyObserver(
    val activity: Activity,
    private val widthDp: Int,
    private val heightDp: Int
) : LifecycleObserver {
    /**
     * Fits the activity's density to the widthDp x heightDp design on every resume and gives the app's
     * metrics back on every pause, so the fit holds only while the activity is in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        WindowHelper.setSize(
            activity,
            2,
            widthDp,
            heightDp
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        WindowHelper.reset(activity)
    }
}
