/*
 * Turns RowConfig lists into Block instances. It looks up each row's type in blockClasses, creates
 * a prototype by reflection, and asks it whether the row is supported and which blocks it yields.
 * Both buildBlocks overloads clear and refill the one layers list and return that same list, so
 * each call replaces the previous results, including for callers still holding the old list. The
 * context overload binds views and data at once; the parentLayer overload only records the parent
 * and position. blockAt indexes into layers.
 */
package app.page.layer

import app.base.ComponentContext
import app.detail.infoline.AnchorSection
import app.detail.infoline.BrowseSection
import app.detail.infoline.DetailInfoLine
import app.detail.infoline.GeneralButtonSection
import app.detail.infoline.LatestSection
import app.detail.infoline.PromoteSection
import app.detail.infoline.SummarySection
import app.detail.infoline.TipsSection
import app.home.row.Block
import app.home.row.CoverRow
import app.home.row.GridBlock
import app.home.row.HeaderBlock
import app.home.row.ImageBlock
import app.home.row.SettingPanel
import app.home.row.VideoRow
import app.layer.config.RowConfig

class LayerFactory {

    val layers: MutableList<Block> = mutableListOf()

    companion object {
        // Shared by every factory. A row whose type is null or not a key here is skipped without
        // error.
        val blockClasses: MutableMap<String, Class<out Block>> =
            mutableMapOf(
                Pair("image", ImageBlock::class.java),
                Pair("video", VideoRow::class.java),
                Pair("video_cover", CoverRow::class.java),
                Pair("setting", SettingPanel::class.java),
                Pair("tips", TipsSection::class.java),
                Pair("summary", SummarySection::class.java),
                Pair("general_btn", GeneralButtonSection::class.java),
                Pair("header", HeaderBlock::class.java),
                Pair("grid", GridBlock::class.java),
                Pair("promote", PromoteSection::class.java),
                Pair("latest", LatestSection::class.java),
                Pair("browse", BrowseSection::class.java),
                Pair("anchor", AnchorSection::class.java),
                Pair("detail_info_line", DetailInfoLine::class.java)
            )
    }

    fun buildBlocks(
        rows: List<RowConfig>,
        context: ComponentContext,
        refer: LayerRefer? = null
    ): List<Block> {
        layers.clear()
        var globalIndex = 0
        for (row in rows) {
            row.type?.also { type ->
                blockClasses[type]?.let { clazz ->
                    val prototype: Block = clazz.newInstance()
                    if (prototype.isSupported(row)) {
                        val blocks = prototype.createBlocks(row)
                        for (block in blocks) {
                            refer?.also { block.layerRefer = it }
                            block.bindView(context, null)
                            // globalIndex counts across all rows, so rows yielding 2 and then 3
                            // blocks get indices 0 to 4.
                            block.bindData(context, globalIndex++)
                            layers.add(block)
                        }
                    }
                }
            }
        }
        return layers
    }

    fun buildBlocks(
        parentLayer: BaseLayer,
        rows: List<RowConfig>,
        refer: LayerRefer? = null
    ): List<Block> {
        layers.clear()
        var globalIndex = 0
        for (row in rows) {
            row.type?.also { type ->
                blockClasses[type]?.let { clazz ->
                    val prototype: Block = clazz.newInstance()
                    if (prototype.isSupported(row)) {
                        val blocks = prototype.createBlocks(row)
                        for (block in blocks) {
                            refer?.also { block.layerRefer = it }
                            // Unlike the other overload, no bindView or bindData happens here; the
                            // block only learns its parent layer and position.
                            block.currentBlock = parentLayer
                            block.position = globalIndex++

                            layers.add(block)
                        }
                    }
                }
            }
        }
        return layers
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the results of the last build.
     */
    fun blockAt(index: Int): Block {
        return layers[index]
    }
}
