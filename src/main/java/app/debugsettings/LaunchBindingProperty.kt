package app.debugsettings

import androidx.databinding.ViewDataBinding
import com.tencent.start.ui.LaunchActivity

class LaunchBindingProperty(private val activity: LaunchActivity) {

    /**
     * Reads and writes go straight through to the activity's binding, so setting null clears it
     * there too.
     */
    var binding: ViewDataBinding?
        get() = activity.binding
        set(value) {
            activity.binding = value
        }
}
