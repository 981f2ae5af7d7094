/*
 * Header layer that stacks built blocks vertically in a LinearLayout, each full width with its own
 * wrapped height. spread works like BaseLayer.spread, except that the hiding state moves the view
 * up by the fixed HIDDEN_OFFSET rather than by its top margin.
 */
package app.page.layer

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.common.util.ViewAnimator
import app.base.ComponentContext
import app.layer.config.IntPair
import app.layer.config.LayerConfig

class HeaderLayer : BaseLayer() {
    companion object {
        /**
         * Passed unconverted to translateY, so state 4 always gives translateY -320.
         */
        const val HIDDEN_OFFSET = 320f
    }

    lateinit var headerFlow: LinearLayout

    override fun getView(): View {
        return headerFlow
    }

    override fun spread(spreadState: Int, offset: Float) {
        val view = getView()
        val type: Int = view.layoutParams.let {
            (it as FrameLayout.LayoutParams).topMargin
        }
        val status = IntPair().apply {
            width = view.layoutParams.height
            height = type
        }
        if (spreadState == 4) {
            ViewAnimator.translateY(view, -HIDDEN_OFFSET)
        } else if (offset != 0f) {
            // A negative stored height means WRAP_CONTENT or MATCH_PARENT, so the measured height
            // is used. For example, 200 with offset 50 becomes 250, and the view moves down by 50.
            view.layoutParams.height = (if (status.width < 0) view.height else status.width) + offset.toInt()
            view.requestLayout()
            ViewAnimator.translateY(view, offset)
        }
    }

    override fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        super.load(data, context, refer)

        headerFlow = LinearLayout(context)
        headerFlow.orientation = LinearLayout.VERTICAL

        data.items?.also { items ->
            layerFactory.buildBlocks(items, context).forEach { block ->
                val childParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                block.rootView?.also {
                    headerFlow.addView(it, childParams)
                }
            }
        }
    }
}
