/*
 * Takes a message and posts a game-exit event on the default EventBus, with the child-protection
 * force-quit reason and that message as its text.
 */
package com.tencent.start.ui

import app.event.EventGameExit
import app.event.ExitReason
import org.greenrobot.eventbus.EventBus

internal object ForceQuitAction : (String) -> Unit {

    override operator fun invoke(msg: String) {
        postChildProtectQuit(msg)
    }

    private fun postChildProtectQuit(toastMsg: String) {
        EventBus.getDefault().post(
            EventGameExit(
                reason = ExitReason.EXIT_GAME_CHILD_PROTECT_FORCE_QUIT,
                msg = toastMsg
            )
        )
    }
}
