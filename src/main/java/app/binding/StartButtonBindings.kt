/*
 * Binds stateClickOnly to StartButton.setClickOnly. clickOnly and bindDisabled are unannotated
 * aliases that pass the same boolean through unchanged.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.StartButton

/**
 * StartButton view data binding attribute
 */
object StartButtonBindings {

    @JvmStatic
    @BindingAdapter("stateClickOnly")
    fun setClickOnly(button: StartButton, value: Boolean) {
        button.setClickOnly(value)
    }

    @JvmStatic
    fun clickOnly(button: StartButton, value: Boolean) = setClickOnly(button, value)

    @JvmStatic
    fun bindDisabled(button: StartButton, value: Boolean) = setClickOnly(button, value)
}
