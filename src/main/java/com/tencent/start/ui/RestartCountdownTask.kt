/*
 * Timer task for a restart countdown: each tick hops to the UI thread, writes the remaining count
 * into the play view model's perfDebugText and decrements it; at zero the timer is cancelled and a
 * game exit with restart, sourced from the countdown, is posted.
 */
package com.tencent.start.ui

import app.event.EventGameExit
import app.event.ExitReason
import app.event.UserSwitchSource
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogPlayRestartBinding
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

internal class RestartCountdownTask(
    private val counter: Ref.IntRef,
    private val timer: Timer,
    private val activity: PlayActivity,
    private val binding: DialogPlayRestartBinding,
    private val dialog: SimpleDialog
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            if (counter.element > 0) {
                activity.viewModel.perfDebugText.set("${counter.element}")
                counter.element -= 1
            } else {
                // Starting at 5, five ticks show 5 down to 1 and the sixth posts the exit.
                timer.cancel()
                EventBus.getDefault().post(
                    EventGameExit(
                        reason = ExitReason.EXIT_GAME_AND_RESTART,
                        source = UserSwitchSource.FROM_COUNTDOWN
                    )
                )
            }
        }
    }
}
