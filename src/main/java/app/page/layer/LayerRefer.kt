/*
 * Lets layers look up other layers and report focus selection.
 */
package app.page.layer

interface LayerRefer {

    fun getCurrentLayer(): BaseLayer?

    fun getLayer(name: String): BaseLayer?

    fun selectLayer(layer: BaseLayer?, hasFocus: Boolean)
}
