/*
 * Wires a CheckBox's checked-change events to a command, held either directly or through a
 * WeakReference; a null command, or one already cleared from the weak reference, makes the event
 * do nothing.
 */
package app.binding

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import app.ui.click.GuardedClickWithArg
import java.lang.ref.WeakReference

/**
 * Defines CheckBox data binding attributes
 */
object CheckBoxBindings {

    @JvmStatic
    @BindingAdapter(value = ["checkCommand"])
    fun setCheckCommand(view: CheckBox, command: GuardedClickWithArg<Boolean>?) = view.setOnCheckedChangeListener { v, isChecked -> command?.dispatch(v, isChecked) }

    @JvmStatic
    @BindingAdapter(value = ["checkCommandRef"])
    fun setCheckCommandRef(view: CheckBox, commandRef: WeakReference<GuardedClickWithArg<Boolean>>?) = view.setOnCheckedChangeListener { v, isChecked -> commandRef?.get()?.dispatch(v, isChecked) }
}
