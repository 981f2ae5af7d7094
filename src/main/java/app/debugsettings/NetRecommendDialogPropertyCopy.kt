/*
 * Gives outside access to the activity's mNetRecommendDialog field, keeping no copy, so every read
 * and write goes to that field.
 */
package app.debugsettings

import com.tencent.start.common.view.CommonDialog
import com.tencent.start.ui.LaunchActivity

class NetRecommendDialogPropertyCopy(private val activity: LaunchActivity) {

    var netRecommendDialog: CommonDialog?
        get() = activity.mNetRecommendDialog
        set(value) {
            activity.mNetRecommendDialog = value
        }
}
