/*
 * Shows a section title as a bold white 16 sp TextView, reusing the given row view or creating
 * one. bindView applies the row's top and bottom spacing and a 45 dp left indent, and bindData
 * sets the text.
 */
package app.home.row

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.common.util.SizeFormatter
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import com.tencent.start.R
import app.base.ComponentContext
import org.jetbrains.anko.textColorResource

class HeaderBlock : Block() {
    override fun getBlockType() = "header"
    lateinit var content: TextView

    override val rootView: View
        get() = content

    override fun bindView(context: Context, row: View?) {
        content = (row ?: TextView(context)) as TextView

        val top = SizeFormatter.dpToPx(context, sourceData.top)
        val bottom = SizeFormatter.dpToPx(context, sourceData.bottom)

        content.run {
            isFocusable = false
            textSize = 16.0f
            textColorResource = R.color.white
            typeface = Typeface.DEFAULT_BOLD
            setPadding(SizeFormatter.dpToPx(context, 45.0f), top, 0, bottom)
        }
    }

    override fun bindData(context: ComponentContext, position: Int) {
        // Each item with a title overwrites the text, so the last titled item wins. With none, the
        // text is left as it was.
        sourceData.itemList?.forEach {
            val title = it.title
            if (title != null) {
                content.text = title
            }
        }
    }

    override fun createItemView(dataType: String?, context: Context, layoutItem: LayoutItem?): View {
        // dataType is ignored, and the view is always requested as type "header".
        return RowFactory.createView(this, context, getBlockType(), null, layoutItem)
    }
}
