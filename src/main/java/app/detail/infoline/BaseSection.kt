/*
 * Base for grid rows that show a fixed number of columns of item views and fill them from a list
 * of layout items. On bind, a missing or empty item list clears the container and stops; otherwise
 * the column views are built once, the subclass fills showItems in bindItems, and one report event
 * is sent per shown item. renderItems binds the first columns from showItems and hides the rest.
 * pauseChildren and resumeChildren drop and reload the images of game cards.
 */
package app.detail.infoline

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.base.ComponentContext
import app.game.repo.GameRepository
import f.a.a.r.card.GameCardView
import app.home.row.LinearBlock
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.layer.config.RowConfig
import f.a.a.report.ReportTool
import java.util.LinkedList

abstract class BaseSection: LinearBlock() {

    open fun getColumnCount(): Int = 4

    open fun hasSpacing(): Boolean = true

    /**
     * Runs after the column views exist; subclasses fill showItems here and usually finish by
     * calling renderItems.
     */
    abstract fun bindItems(context: ComponentContext, marginPx: Int)

    // Height of each item view; a value of zero or less means wrap content
    abstract fun getPaddingPx(context: Context): Int

    /**
     * Items currently assigned to columns, in column order; written by bindItems and read by
     * renderItems and by the reporting in bindData.
     */
    val showItems = LinkedList<LayoutItem>()

    override fun createItemView(scene: String?, context: Context, item: LayoutItem?): View {
        return RowFactory.createView(this, context, getBlockType(), null, item)
    }

    /**
     * Edits the config's list in place, dropping "game" items whose ref is not found in the
     * repository. The row is then accepted only if at least abandonLimit items remain, and a null
     * list is rejected.
     */
    override fun isSupported(data: RowConfig): Boolean {
        data.itemList?.let {
            val it2 = it.iterator()
            val gameRepo = getKoin().rootScope.get<GameRepository>()
            while (it2.hasNext()) {
                val item = it2.next()

                if (item.target == "game") {
                    item.ref?.let {
                        val game = gameRepo.getGame(it)
                        if (game == null) {
                            it2.remove()
                            return@let
                        }
                    }
                }

            }
        }

        return data.itemList?.let { it.size >= data.abandonLimit } ?: false

    }

    /**
     * lineIndex is used only in the report events sent below.
     */
    override fun bindData(context: ComponentContext, lineIndex: Int) {
        if (!hasContent()) {
            return
        }

        val marginPx = getMarginPx(context)
        addChildViews(context, marginPx)
        bindItems(context, marginPx)
        showItems.forEach {
            ReportTool.reportEvent(
                27103,
                0,
                mapOf(
                    "line_type" to getBlockType(),
                    "line_index" to lineIndex.toString(),
                    "id" to (it.ref ?: "")
                )
            )
        }
    }

    fun renderItems(context: Context) {
        val count = getColumnCount()
        val size = showItems.size
        // Loops over columns, not items, so items past the column count are never shown, and
        // columns without an item become INVISIBLE and keep their space.
        for (i in 0 until count) {
            val view = container?.getChildAt(i)
            if (i < size) {
                val layoutItem = showItems[i]
                RowFactory.bindView(this, context, view, layoutItem)
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.INVISIBLE
            }
        }
    }

    private fun hasContent(): Boolean {
        return when {
            sourceData.itemList == null -> {
                container?.apply {
                    removeAllViews()
                }
                false
            }
            sourceData.itemList!!.size == 0 -> {
                container?.apply {
                    removeAllViews()
                }
                false
            }
            else -> true
        }
    }

    /**
     * Acts only on GameCardView children and leaves other child views untouched; resumeChildren
     * reloads what this clears.
     */
    fun pauseChildren() {
        container?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is GameCardView) {
                    child.clearImage()
                }
            }
        }
    }

    fun resumeChildren() {
        container?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is GameCardView) {
                    child.reloadImage()
                }
            }
        }
    }

    private fun addChildViews(context: Context, marginPx: Int) {
        val childCount = container?.childCount
        // Views are built only when the container is empty, so a rebind reuses them; when
        // container is null, childCount is null, no branch matches and nothing is built.
        when (childCount) {
            0 -> {
                val count = getColumnCount()
                val paddingPx = getPaddingPx(context)
                // Splits the width into equal columns after taking out the gaps, e.g. width 1000,
                // margin 10, 4 columns: (1000 - 2*10*3) / 4 = 235 each.
                val widthPx =
                    (getAvailableWidth(context) - 2 * getMarginPx(context) * (count - 1)) / count
                for (i in 0 until count) {
                    val child = createItemView(null, context, null)
                    child.visibility = View.INVISIBLE

                    if (hasSpacing()) {
                        val layoutParams =
                            LinearLayout.LayoutParams(widthPx, if (paddingPx <= 0) LinearLayout.LayoutParams.WRAP_CONTENT else paddingPx)

                        // Each view is inserted at index 0, so the first one created ends up
                        // rightmost; leaving it without a right margin puts gaps only between
                        // columns.
                        if (i != 0) {
                            layoutParams.rightMargin = 2 * marginPx
                        }

                        child.visibility = View.INVISIBLE

                        container?.addView(child, 0, layoutParams)
                    } else {
                        // Without spacing, views are appended with default layout params, so the
                        // width and height computed above go unused.
                        container?.addView(child)
                    }
                }
            }
        }
    }
}
