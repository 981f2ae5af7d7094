/*
 * Fills an exit alert for one game-exit event: the first button opens error feedback with the
 * event's module, error code and sub-code and then closes the play screen, while the second only
 * closes it.
 */
package com.tencent.start.ui

import app.start.view.AlertBuilder
import app.event.EventGameExit

internal class DialogConfigurator(
    private val activity: PlayActivity,
    private val event: EventGameExit
) : (AlertBuilder) -> Unit {

    override operator fun invoke(builder: AlertBuilder) {
        configureDialog(builder)
    }

    private fun configureDialog(builder: AlertBuilder) {
        with(builder) {
            setFirstAction {
                activity.openErrorFeedbackFor(
                    event.module, event.errorCode, event.subCode
                )
                activity.finish()
            }
            setSecondAction {
                activity.finish()
            }
        }
    }
}
