/*
 * Row of promote cards, 121dp high, that shows all configured items in the default four columns.
 */
package app.detail.infoline

import android.content.Context
import android.view.View
import app.base.ComponentContext
import app.common.util.SizeFormatter
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem

class PromoteSection: BaseSection() {

    override fun getBlockType(): String = "promote"


    override fun createItemView(scene: String?, context: Context, item: LayoutItem?): View {
        // Unlike the base class, this passes the container as the parent argument to RowFactory.
        return RowFactory.createView(this, context, getBlockType(), container, item)
    }

    override fun bindItems(context: ComponentContext, marginPx: Int) {
        showItems.clear()
        showItems.addAll(sourceData.itemList!!)

        renderItems(context)
    }

    override fun getPaddingPx(context: Context): Int = SizeFormatter.dpToPx(context, 121f)
}
