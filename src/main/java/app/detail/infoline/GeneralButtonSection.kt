/*
 * Adds one focusable, clickable button per configured item, titled from the item, and appends each
 * to the container in list order.
 */
package app.detail.infoline

import android.widget.Button
import app.base.ComponentContext
import app.home.row.LinearBlock

class GeneralButtonSection : LinearBlock() {

    override fun getBlockType(): String = "general_btn"

    override fun bindData(context: ComponentContext, marginPx: Int) {
        sourceData.itemList?.forEach {
            // The block type is passed as the scene, and the cast throws if the factory returns
            // anything other than a Button.
            val child = createItemView(getBlockType(), context)
            (child as Button).apply {
                text = it.title
                isFocusable = true
                isFocusableInTouchMode = true
                isClickable = true
                child.requestFocus()
            }
            container?.addView(child)
        }
    }
}
