/*
 * Builds and immediately shows a Toast with a custom layout. The message goes into the TextView
 * tagged "message" when the layout has one, and a non-empty spanned takes priority over the plain
 * text.
 */
package app.popup

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

class ToastConfig constructor(private val context: Context, private val layoutId: Int, private val text: String, private val spanned: Spanned?, private val duration: Int = 0, private val gravity: Int = Gravity.CENTER, private val xOffset: Int = 0, private val yOffset: Int = 0) {

    fun getContext() = context
    fun getDuration() = duration
    fun getGravity() = gravity
    fun getLayoutId() = layoutId
    fun getSpanned() = spanned
    fun getText() = text

    /**
     * The toast is shown before it is returned, so the caller receives one that is already queued.
     */
    fun createToast(): Toast {
        val toast = Toast(context)
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val messageView = view.findViewWithTag<TextView>("message")
        // A layout without a view tagged "message" is shown as inflated, with no text set.
        if (null != messageView) {
            // A null or empty Spanned falls back to the plain text.
            if (null == spanned || spanned.isEmpty()) {
                messageView.text = text
            } else {
                messageView.text = spanned
            }
        }
        toast.view = view
        toast.duration = duration
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()

        return toast
    }
}
