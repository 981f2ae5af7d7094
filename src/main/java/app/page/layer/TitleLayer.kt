/*
 * Stacks the blocks built from the layer config's items in one vertical LinearLayout, which
 * getView returns; load must run first, as titleFlow is lateinit and reading it earlier throws.
 */
package app.page.layer

import android.view.View
import android.widget.LinearLayout
import app.layer.config.LayerConfig
import app.base.ComponentContext

class TitleLayer : BaseLayer() {
    lateinit var titleFlow: LinearLayout

    override fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        super.load(data, context, refer)

        titleFlow = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        data.items?.let { items ->
            layerFactory.buildBlocks(items, context).forEach {
                // Each block fills the width and keeps its own height; a block with no root view
                // is skipped, and null items leave the column empty.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                it.rootView?.run {
                    titleFlow.addView(this, layoutParams)
                }
            }
        }
    }

    override fun getView(): View {
        return titleFlow
    }
}
