/*
 * Passes two binding attributes, the button text and a device type image resource id, straight to
 * the matching setters on DeviceAddView.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.DeviceAddView

/**
 * Device add view data binding attribute
 */
object DeviceAddViewBindings {

    @JvmStatic
    @BindingAdapter(value = ["buttonText"])
    fun setButtonText(view: DeviceAddView, text: String) = view.setButtonText(text)

    @JvmStatic
    @BindingAdapter(value = ["deviceTypeImage"])
    fun setDeviceTypeImage(view: DeviceAddView, resId: Int) = view.setDeviceTypeImage(resId)
}
