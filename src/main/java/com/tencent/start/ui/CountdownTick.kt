/*
 * One countdown step, run on the UI thread: while the shared counter is positive it is formatted
 * and then decremented, and at zero the shared timer stops.
 */
package com.tencent.start.ui

import com.tencent.start.R

internal class CountdownTick(private val task: CountdownTask) : Runnable {

    override fun run() {
        if (task.counter.element > 0) {
            // The seconds go to the play screen's notice line (countDown stands nowhere).
            task.activity.viewModel.notifyTipsText.set(
                task.activity.applicationContext.getString(R.string.time_format_s, task.counter.element)
            )
            // Starting at 3, ticks show 3, 2 and 1, and the fourth tick cancels.
            task.counter.element -= 1
        } else {
            task.timer.cancel()
        }
    }
}
