package app.page.layer

/**
 * Callbacks from layers and blocks to the object that owns them.
 */
interface LayerRefer {

    fun currentLayer(): BaseLayer?

    fun layerByName(name: String): BaseLayer?

    fun onLayerFocusChanged(layer: BaseLayer?, hasFocus: Boolean)
}
