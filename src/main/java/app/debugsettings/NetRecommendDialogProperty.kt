package app.debugsettings

import com.tencent.start.common.view.CommonDialog
import com.tencent.start.ui.LaunchActivity

class NetRecommendDialogProperty(private val activity: LaunchActivity) {

    /**
     * Delegates to the activity's netRecommendDialog; assigning here replaces the activity's own
     * reference.
     */
    var netRecommendDialog: CommonDialog?
        get() = activity.netRecommendDialog
        set(value) {
            activity.netRecommendDialog = value
        }
}
