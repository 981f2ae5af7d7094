/*
 * Subclasses BaseLayer; load records the refer and sets up layout params through the base load
 * before its own body.
 */
package app.page.layer

import android.view.View
import app.base.ComponentContext
import app.layer.config.LayerConfig

class UnimplementedLayer: BaseLayer() {
    override fun getView(): View {
        TODO("Not yet implemented")
    }

    override fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        super.load(data, context, refer)
        TODO("Not yet implemented")
    }
}
