/*
 * Gives a RadioGroup two-way binding of its checked id. The children are rebuilt from an item list
 * through a ViewCreator, and checkedId pushes a selection in. The checkedChanged listener then
 * tells data binding to read the value back through getCheckedId.
 */
package app.binding

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.popup.ViewCreator

/**
 * Define RadioGroup data binding attribute
 */
object RadioGroupBindings {
    @JvmStatic
    @BindingAdapter(value = ["checkItems", "viewFactory"])
    fun <T> setCheckItems(view: RadioGroup, items: List<T>, factory: ViewCreator<T>) {
        view.removeAllViews()
        for (item in items) {
            val itemView = factory.createView(view.context, item)
            view.addView(itemView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["checkedId"])
    fun setCheckedId(view: RadioGroup, checkedId: Int) {
        // check is only called when the id differs, so a value written back by the inverse binding
        // does not fire another change event and loop.
        if (view.checkedRadioButtonId != checkedId) {
            view.check(checkedId)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "checkedId", event = "checkedChanged")
    fun getCheckedId(view: RadioGroup): Int {
        return view.checkedRadioButtonId
    }

    @JvmStatic
    @BindingAdapter(value = ["checkedChanged"])
    fun setCheckedChanged(view: RadioGroup, listener: InverseBindingListener) {
        view.setOnCheckedChangeListener { _, _ -> listener.onChange() }
    }
}
