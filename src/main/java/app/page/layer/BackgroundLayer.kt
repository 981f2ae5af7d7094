/*
 * Builds a full-height background layer from configured rows. load creates a FrameLayout,
 * stretches the layer to MATCH_PARENT, and stacks the root view of each built block on top of the
 * others. refresh and resumeVideos first run the base slide animation, then pause or resume each
 * HomeVideoView held directly in the frame. setCoverVisibility toggles CoverRow blocks. load must
 * run before any other call, since bgLayer is lateinit.
 */
package app.page.layer

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.base.ComponentContext
import app.home.row.CoverRow
import app.layer.config.LayerConfig
import com.tencent.start.common.view.HomeVideoView
import org.koin.core.KoinComponent

class BackgroundLayer : BaseLayer(), KoinComponent {

    lateinit var bgLayer: FrameLayout

    override fun getView(): View {
        return bgLayer
    }

    override fun refresh() {
        super.refresh()
        // Only direct children are checked, so a HomeVideoView nested deeper inside a block's view
        // is not paused.
        for (i in 0 until bgLayer.childCount) {
            val item = bgLayer.getChildAt(i)
            if (item is HomeVideoView) {
                item.pausePlayback()
            }
        }
    }

    override fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        super.load(data, context, refer)

        bgLayer = FrameLayout(context)

        // This replaces the height that BaseLayer.load took from fixedHeight, so the background
        // always fills its parent; the top margin is kept.
        layerParams().height = MATCH_PARENT

        data.items?.also { items ->
            layerFactory.buildBlocks(items, context).forEach { block ->
                val childParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                // A block with no root view is skipped.
                block.rootView?.also {
                    bgLayer.addView(it, childParams)
                }
            }
        }
    }

    override fun resumeVideos() {
        super.resumeVideos()
        for (i in 0 until bgLayer.childCount) {
            val item = bgLayer.getChildAt(i)
            if (item is HomeVideoView) {
                item.resumePlayback()
            }
        }
    }

    fun setCoverVisibility(visibility: Int) {
        // layerFactory.layers holds only the blocks from the most recent buildBlocks call.
        for (block in layerFactory.layers) {
            if (block is CoverRow) {
                block.rootView.visibility = visibility
            }
        }
    }
}
