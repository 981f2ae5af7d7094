/*
 * Hosts an Evvivo page in a FrameLayout. initAndLoadPage lazily gets a delegate from the route
 * registry and has it load the bundle; after that, lifecycle, back and key calls are forwarded to
 * the delegate. Until the delegate exists those calls do nothing and the handlers return false. A
 * small id-to-view cache sits alongside this.
 */
package app.evvivo.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import app.route3.StartRoute
import app.route3.evvivo.EvvivoPageRoute
import app.route3.evvivo.delegate.EvvivoDelegate
import app.log.Logger
import java.util.HashMap

open class EvvivoContainerView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Stays null until initAndLoadPage finds an EvvivoPageRoute; once set, it is reused across
     * reloads.
     */
    private var controller: EvvivoDelegate? = null
    private var eventsEnabled = true
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    fun onHostResume() {
        controller?.onResume(context as Activity)
    }

    fun onHostPause() {
        controller?.onPause(context as Activity)
    }

    fun onHostDestroy() {
        controller?.onDestroy(context as Activity)
    }

    /**
     * A null extras bundle logs and returns without touching eventsEnabled or the delegate.
     * Otherwise loadPage receives the jsbundle_path string and the propsBundle, either of which
     * may be null.
     */
    fun initAndLoadPage(reload: Boolean, extras: Bundle?, enableEvents: Boolean = true) {
        if (extras == null) {
            Logger.error("EvvivoStart initAndLoadPage bundle error.")
            return
        }
        eventsEnabled = enableEvents
        val bundlePath = extras.getString("jsbundle_path")
        val evvivoExtras = extras.getBundle("propsBundle")

        if (controller == null) {
            val component = StartRoute.getComponent("/component/evvivo")
            if (component is EvvivoPageRoute) {
                controller = component.createDelegate(this)
            }
        }
        controller?.loadPage(reload, context as Activity, bundlePath, evvivoExtras)
    }

    fun handleBackPress(activity: Activity?): Boolean {
        if (!eventsEnabled) return false
        controller?.let {
            if (it.onBackPressed(activity)) {
                return true
            }
        }
        return false
    }

    fun handleKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean {
        if (!eventsEnabled) return false
        controller?.let {
            if (it.onKeyEvent(activity, keyCode, event)) {
                return true
            }
        }
        return false
    }

    /**
     * Null lookups are stored but not trusted, so a missing id is searched again on each call;
     * found views stay cached until clearViewCache.
     */
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache?.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        return v
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
