/*
 * Defines the base for one list section: createBlocks stores the RowConfig and turns its
 * overScroll entries into enter and exit callbacks, bindView builds or reuses a root view, and
 * bindData fills it. Subclasses read the lateinit sourceData in bindView, so createBlocks must run
 * first, and bindData relies on views that bindView assigns. runEnterActions and runExitActions
 * replay the stored callbacks, each looking up its layer through layerRefer at the moment it runs.
 */
package app.home.row

import android.content.Context
import android.view.View
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.layer.config.RowConfig
import app.page.layer.BaseLayer
import app.page.layer.LayerRefer
import f.a.a.r.card.GameCardView
import app.base.ComponentContext
import org.koin.core.KoinComponent
import java.util.LinkedList

/**
 * 列表区片, e.g. a header title or a grid.
 */
abstract class Block : KoinComponent {

    abstract fun getBlockType(): String
    abstract val rootView: View?
    lateinit var sourceData: RowConfig
    //列表位置
    var position: Int = -1
    var dataKey: String? = null
    var isEnabled = true
    open fun isCollapsible(): Boolean = false

    /**
     * Only createBlocks fills these lists, and each call appends, so calling it twice on one block
     * runs every callback twice.
     */
    val enterActions = LinkedList<() -> Unit>()
    val exitActions = LinkedList<() -> Unit>()

    var layerRefer: LayerRefer? = null
    var currentBlock: BaseLayer? = null

    open fun isSupported(data: RowConfig): Boolean = true
    abstract fun bindView(context: Context, row: View?)
    abstract fun bindData(context: ComponentContext, position: Int)

    open fun createItemView(
        dataType: String?,
        context: Context,
        layoutItem: LayoutItem? = null
    ): View {
        return RowFactory.createView(this, context, dataType, null, layoutItem)
    }

    fun runEnterActions() {
        enterActions.forEach { it.invoke() }
    }

    fun runExitActions() {
        exitActions.forEach { it.invoke() }
    }

    open fun createBlocks(data: RowConfig): List<Block> {
        sourceData = data
        // Entries whose type matches none of the three GameCardView types add nothing. action[1]
        // is read only inside the lambdas, so an entry without a colon is accepted here and throws
        // only when its action runs.
        data.overScroll?.forEach {
            // entries have the form "<action type>:<layer key>"
            val action = it.split(":")

            when (action[0]) {
                GameCardView.showHideType() -> {
                    enterActions.add {
                        // The layer is looked up each time the action runs, so a null layerRefer
                        // or an unknown key makes the action do nothing.
                        layerRefer?.getLayer(action[1])?.onShow()
                    }
                    exitActions.add {
                        layerRefer?.getLayer(action[1])?.onHide()
                    }
                }
                GameCardView.startStopType() -> {
                    enterActions.add {
                        layerRefer?.getLayer(action[1])?.refresh()
                    }
                    exitActions.add {
                        layerRefer?.getLayer(action[1])?.resumeVideos()
                    }
                }
                GameCardView.resumePauseType() -> {
                    enterActions.add {
                        layerRefer?.getLayer(action[1])?.onDestroy()
                    }
                    exitActions.add {
                        layerRefer?.getLayer(action[1])?.onPause()
                    }
                }
            }
        }

        dataKey = data.available

        // The base returns just this block, so one RowConfig maps to one Block unless a subclass
        // overrides this.
        return listOf(this)
    }
}
