/*
 * One binding adapter that rebuilds a controller status view from a single status string.
 */
package app.client.core.common.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.TVGameControllerStatusView

/**
 * Controller status attribute of the remote-input dialog.
 */
object ControllerStatusBindings {

    /** Shows the status text as the view's one entry, beside the local-controller icon; null or empty shows none. */
    @JvmStatic
    @BindingAdapter("controllerStatus")
    fun setControllerStatus(view: TVGameControllerStatusView, status: String?) {
        // Earlier entries are cleared first, so a rebind replaces them and a null or empty status
        // leaves the view empty.
        view.removeAllViews()
        if (!status.isNullOrEmpty()) {
            view.addControllerEntry(TVGameControllerStatusView.CONTROLLER_LOCAL, status)
        }
    }
}
