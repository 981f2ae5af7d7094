/*
 * Timer task that hops each tick onto the play screen's UI thread, where CountdownTick does the
 * work.
 */
package com.tencent.start.ui

import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

internal class CountdownTask(
    val activity: PlayActivity,
    val counter: Ref.IntRef,
    val timer: Timer
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread(CountdownTick(this))
    }

}
