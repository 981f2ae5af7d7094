/*
 * Base class for page layers. load records the LayerRefer and builds FrameLayout params from the
 * config; each subclass builds its own view and returns it from getView. refresh and resumeVideos
 * slide that view out and in, spread and restrain move it vertically, and isSuppressed asks the
 * blocks built by layerFactory whether any is collapsible. load must run first, because nodeRefer
 * and param are lateinit and layerParams returns param.
 */
package app.page.layer

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.common.util.SizeFormatter
import app.common.util.ViewAnimator
import app.base.ComponentContext
import app.layer.config.IntPair
import app.layer.config.LayerConfig

abstract class BaseLayer {

    lateinit var nodeRefer: LayerRefer
    lateinit var param: FrameLayout.LayoutParams

    val layerFactory = LayerFactory()

    abstract fun getView(): View

    fun layerParams(): FrameLayout.LayoutParams = param

    /**
     * Returns true at the first collapsible block, and false when there are no blocks.
     */
    fun isSuppressed(): Boolean {
        for (block in layerFactory.layers) {
            if (block.isCollapsible()) {
                return true
            }
        }
        return false
    }

    open fun onShow() {}

    open fun onHide() {}

    open fun onDestroy() {}

    open fun onPause() {}

    open fun refresh() {
        ViewAnimator.slideOut(getView(), 2)
    }

    /**
     * State 4 shifts the view up by its own top margin, so topMargin 40 gives translateY -40. Any
     * other state with a nonzero offset grows the height by the offset and shifts the view down by
     * the same amount.
     */
    open fun spread(spreadState: Int = 4, offset: Float = 0f) {
        val view = getView()
        // The cast assumes the view sits in FrameLayout params; any other params type throws
        // ClassCastException.
        val type: Int = view.layoutParams.let {
            (it as FrameLayout.LayoutParams).topMargin
        }
        val status = IntPair().apply {
            width = view.layoutParams.height
            height = type
        }
        if (spreadState == 4) {
            ViewAnimator.translateY(view, -type.toFloat())
        } else if (offset != 0f) {
            // Height is stored in status.width. A WRAP_CONTENT or MATCH_PARENT height starts from
            // the measured height.
            view.layoutParams.height = (if (status.width < 0) view.height else status.width) + offset.toInt()
            view.requestLayout()
            ViewAnimator.translateY(view, offset)
        }
    }

    open fun restrain(restrainState: Int = 5, offset: Float = 0f) {
        val view = getView()
        if (restrainState == 5) {
            ViewAnimator.translateYAndRelayout(view, offset)
        }
    }

    open fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        nodeRefer = refer

        // fixedHeight is in dp and is converted to pixels. Without it, the layer wraps its
        // content.
        val height = when {
            data.fixedHeight != null -> SizeFormatter.dpToPx(context, data.fixedHeight!!.toFloat())
            else -> WRAP_CONTENT
        }
        param = FrameLayout.LayoutParams(MATCH_PARENT, height)
        // top is also in dp, and the margin is left at zero when it is absent.
        data.top?.also { top ->
            param.topMargin = SizeFormatter.dpToPx(context, top.toFloat())
        }
    }

    open fun loadRows(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {}

    open fun onRowFocusChanged(v: View, itemIndex: Int, hasFocus: Boolean) {}

    open fun resumeVideos() {
        ViewAnimator.slideIn(getView(), 3)
    }
}
