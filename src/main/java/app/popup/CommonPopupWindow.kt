/*
 * A PopupWindow whose dismiss never lets an exception escape: anything thrown by the platform
 * dismiss is logged through Logger and swallowed.
 */
package app.popup

import android.view.View
import android.widget.PopupWindow
import app.log.Logger

open class CommonPopupWindow(
    val v: View,
    val popupWidth: Int,
    val popupHeight: Int,
    val popupFocusable: Boolean
) : PopupWindow(v, popupWidth, popupHeight, popupFocusable) {

    override fun dismiss() {
        kotlin.runCatching { super.dismiss() }.exceptionOrNull()?.let {
            Logger.exception(it, "Error CommonPopupWindow dismiss  $it")
        }
    }
}
