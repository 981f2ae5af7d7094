// Stand-in for FloatingView (com.imuxuan.floatingview, a floating-window view library that is not served):
// the members SplashActivity calls for its floating log view.
package com.imuxuan.floatingview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One floating view for the whole app: customView and layoutParams say what to show and where, add
 * makes it, attach puts it on an activity's content frame and detach takes it off again.
 */
class FloatingView private constructor() {
    private var layoutId = 0
    private var params: FrameLayout.LayoutParams? = null
    var view: View? = null
        private set
    private var added = false

    fun customView(layoutId: Int): FloatingView {
        this.layoutId = layoutId
        view = null
        return this
    }

    fun layoutParams(params: ViewGroup.LayoutParams): FloatingView {
        this.params = FrameLayout.LayoutParams(params)
        view?.layoutParams = this.params
        return this
    }

    fun add(): FloatingView {
        added = true
        return this
    }

    fun attach(activity: Activity): FloatingView {
        // With no customView this stub shows nothing, where the library falls back to its own
        // default layout.
        if (!added || layoutId == 0) return this
        val frame = activity.findViewById<FrameLayout>(android.R.id.content) ?: return this
        // The layout is shown as it is, while the library wraps it in a view that can be dragged
        // and snaps to the screen edge.
        val floating = view ?: LayoutInflater.from(activity.applicationContext).inflate(layoutId, frame, false)
            .also { view = it }
        if (floating.parent === frame) return this
        (floating.parent as ViewGroup?)?.removeView(floating)
        frame.addView(floating, params ?: floating.layoutParams)
        return this
    }

    fun detach(activity: Activity): FloatingView {
        val frame = activity.findViewById<FrameLayout>(android.R.id.content)
        if (frame != null && view?.parent === frame) frame.removeView(view)
        return this
    }

    companion object {
        private val instance = FloatingView()

        @JvmStatic
        fun get(): FloatingView = instance
    }
}
