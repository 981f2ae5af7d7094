/*
 * Declares what a script-page module must supply: setup from EvvivoParams, a delegate for each
 * container it is given, and a scene bundle that may be null.
 */
package app.route3.evvivo

import android.os.Bundle
import android.widget.FrameLayout
import app.route3.PageRoute
import cloud.start.core.router.EvvivoParams
import app.route3.evvivo.delegate.EvvivoDelegate

/**
 * The page route a script-page module registers in StartRoute under "/component/evvivo": it makes the delegate
 * that runs a page in a container, and the bundle (jsbundle_path, propsBundle) of a game's scene.
 */
interface EvvivoPageRoute : PageRoute {
    fun init(params: EvvivoParams)

    fun createDelegate(container: FrameLayout): EvvivoDelegate

    fun getEvvivoBundle(gameId: String?, sceneId: Int): Bundle?
}
