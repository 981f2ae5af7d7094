package com.tencent.start.activity

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.platform.core.listener.ListenerManager

class MyObserver(
    val activity: Activity,
    private val widthDp: Int,
    private val heightDp: Int
) : LifecycleObserver {
    /**
     * Connects on every resume and disconnects on every pause, so the listener is attached only
     * while the activity is in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        ListenerManager.connect(
            activity,
            2,
            widthDp,
            heightDp
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        ListenerManager.disconnect(activity)
    }
}
