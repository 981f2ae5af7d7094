/*
 * Adds only onAction, which does nothing by default, to SplashActivity; screens override it to
 * react.
 */
package cloud.start.core.page

import app.debugsettings.SplashActivity

/**
 * The base of the game screens (the launch screen): the shared SplashActivity, with a hook that a
 * screen overrides to react to the result of one of its actions.
 */
open class BaseGameActivity : SplashActivity() {

    open fun onAction(event: Int, success: Boolean) {}
}
