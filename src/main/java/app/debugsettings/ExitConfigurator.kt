/*
 * Sets an alert's first action to end the whole process with status 0.
 */
package app.debugsettings

import app.start.view.AlertBuilder
import kotlin.system.exitProcess

object ExitConfigurator {

    fun configure(builder: AlertBuilder) {
        builder.setFirstAction {
            exitProcess(0)
        }
    }
}
