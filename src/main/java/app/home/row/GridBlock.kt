/*
 * Places a row's items on a GridLayout. bindView reads grid as [rows, columns] and sets the counts
 * and padding. bindData sizes one cell from the screen width and puts each item where its occupy
 * rectangle says. Cells share the width left after the side padding and gaps, and every cell is a
 * fixed 20 dp tall.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.GridLayout
import app.common.util.SizeFormatter
import app.download.ScreenMetrics
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.base.ComponentContext

class GridBlock : Block() {
    override fun getBlockType() = "grid"
    lateinit var viewContainer: GridLayout

    override val rootView: View
        get() = viewContainer

    override fun bindView(context: Context, row: View?) {
        viewContainer = (row ?: GridLayout(context)) as GridLayout

        val row: Int
        val column: Int

        val size = sourceData.grid
        if (size != null) {
            row = size[0]
            column = size[1]
        } else {
            row = 0
            column = 0
        }

        // With grid missing or non-positive the container keeps its counts and padding; bindData
        // then divides by that columnCount, or adds nothing when it is 0.
        if (row > 0 && column > 0) {
            viewContainer.rowCount = row
            viewContainer.columnCount = column

            val top = SizeFormatter.dpToPx(context, sourceData.top)
            val bottom = SizeFormatter.dpToPx(context, sourceData.bottom)
            val padding = SizeFormatter.dpToPx(context, LinearBlock.DEFAULT_PADDING_DP)
            viewContainer.setPadding(padding,top,padding,bottom)
            viewContainer.clipToPadding = false
            viewContainer.clipChildren = false
        }
    }

    override fun bindData(context: ComponentContext, position: Int) {
        if (viewContainer.columnCount <= 0) return
        val padding = SizeFormatter.dpToPx(context, 45.0f)
        val margin = SizeFormatter.dpToPx(context, 9.0f)

        val maxWidth = ScreenMetrics.screenWidth(context) - padding *2
        // Columns share what is left after (columnCount - 1) gaps of 2 * margin. For example, with
        // a 1920 px screen, padding 90 px, margin 18 px and 4 columns, maxWidth is 1740 and
        // blockWidth is (1740 - 108) / 4 = 408.
        val blockWidth = (maxWidth - (viewContainer.columnCount - 1) * 2 * margin) / viewContainer.columnCount
        val blockHeight = SizeFormatter.dpToPx(context, 20.0f)

        sourceData.itemList?.forEach {
            val occupy = it.occupy
            // occupy is [startColumn, startRow, endColumn, endRow] with exclusive ends, so spans
            // are end minus start. An array of any other size skips the item.
            if (occupy != null && occupy.size == 4) {
                val itemView = createItemView(it.layout, context, it)

                val startColumn = occupy[0]
                val endColumn = occupy[2]
                val columnSpan = endColumn - startColumn
                val startRow = occupy[1]
                val endRow = occupy[3]
                val rowSpan = endRow - startRow

                // An item that reaches past the grid's last row or column is skipped without
                // error.
                if (endRow <= viewContainer.rowCount && endColumn <= viewContainer.columnCount) {
                    val itemLayoutParams = GridLayout.LayoutParams().apply {
                        // A span also covers the gaps it crosses. Two columns with blockWidth 408
                        // and margin 18 give 816 + 36 = 852.
                        width = blockWidth * columnSpan + 2 * margin * (columnSpan - 1)
                        height = blockHeight * rowSpan + 2 * margin * (rowSpan - 1)
                        // Margins go only on sides that face another cell. Items on the outer edge
                        // sit flush with the padding, and each inner border gets margin from both
                        // neighbours, which forms the 2 * margin gap.
                        if (startRow != 0) {
                            topMargin = margin
                        }
                        if (endRow != viewContainer.rowCount) {
                            bottomMargin = margin
                        }
                        if (startColumn != 0) {
                            leftMargin = margin
                        }
                        if (endColumn != viewContainer.columnCount) {
                            rightMargin = margin
                        }
                        rowSpec = GridLayout.spec(startRow, rowSpan)
                        columnSpec = GridLayout.spec(startColumn, columnSpan)
                    }

                    viewContainer.addView(itemView, itemLayoutParams)
                }
            }

        }
    }

    override fun createItemView(dataType: String?, context: Context, layoutItem: LayoutItem?): View {
        return RowFactory.createView(this, context, dataType, null, layoutItem)
    }
}
