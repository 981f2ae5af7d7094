/*
 * Forwards key presses on a rich card view to the card's own handleKeyEvent, along with the item
 * and block. The returned value tells Android whether the key was consumed.
 */
package app.home.row.factory

import android.view.KeyEvent
import android.view.View
import f.a.a.r.card.GameCardView as BaseRichView
import app.home.row.Block
import app.layer.config.LayoutItem

class RowKeyListener(
    private val view: View,
    private val item: LayoutItem?,
    private val rowContainer: Block
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val card = view as BaseRichView
        val handleKeyEvent = card.handleKeyEvent(
            keyCode,
            event!!,
            item,
            rowContainer
        )
        return handleKeyEvent
    }

}
