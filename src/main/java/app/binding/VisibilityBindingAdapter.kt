/*
 * Binding adapters that set a view's visibility, click or focus-change listener, focus, enabled or
 * selected state, or image from a bound value. Nearly every function forwards unchanged to one of
 * seven base adapters (setVisible, setClickCommand, bindCommand, setRequestFocus, setEnabled,
 * setSelected, setImageResource), so a change to a base changes all its aliases. Only setVisible
 * ("visible") and the GuardedClick setClickCommand ("clickCommand") carry @BindingAdapter here.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ui.click.GuardedClick
import app.ui.click.GuardedClick3
import app.ui.click.GuardedClickWithArg

/**
 * View visibility, click, focus and state attributes that the generated bindings call. Several
 * attributes are the same adapter under another name (the twin ktcp and non-ktcp layouts bind the
 * same value through them).
 */
object VisibilityBindingAdapter {

    /** true shows the view, false removes it from the layout. */
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // GONE takes the view out of layout so its siblings close the gap; true restores VISIBLE
        // even if the view was INVISIBLE before.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * An alias of setVisible, as is every one-line function from here through bindTouristAvatar;
     * each maps true to VISIBLE and false to GONE.
     */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleFlag(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleNullable(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleState(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setLayoutVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setImageVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindValue(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindTouristAvatar(view: View, visible: Boolean) = setVisible(view, visible)

    /** Hides the view but keeps its space. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view measured and laid out, so its neighbours don't shift when it
        // hides.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Shown only while value equals expected (one view per state of a multi-state dialog). */
    @JvmStatic
    fun setVisibleWhenEquals(view: View, value: Int, expected: Int) = setVisible(view, value == expected)

    /** A click runs the command; a null command leaves clicks doing nothing. */
    @JvmStatic
    @BindingAdapter("clickCommand")
    fun setClickCommand(view: View, command: GuardedClick?) {
        // Each click passes the clicked view to dispatch. A null command installs a null listener,
        // which replaces any listener set before.
        view.setOnClickListener(command?.let { c -> View.OnClickListener { c.dispatch(it) } })
    }

    /** A focus change runs the command with whether the view now has focus. */
    @JvmStatic
    fun setClickCommand(view: View, command: GuardedClickWithArg<Boolean>?) {
        // This overload is picked by parameter type: a GuardedClickWithArg<Boolean> installs a
        // focus-change listener, not a click listener. Gaining focus calls dispatch(view, true),
        // losing it calls dispatch(view, false), and null removes the listener.
        view.onFocusChangeListener = command?.let { c -> View.OnFocusChangeListener { v, hasFocus -> c.dispatch(v, hasFocus) } }
    }

    /**
     * The GuardedClick parameter means these aliases, through setGuardedClickCommand, always set
     * the click listener and never the focus listener.
     */
    @JvmStatic
    fun setCommand(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun bindClick(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun bindClickCommand(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun bindCommand(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun setClick(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun setClickListener(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun setOnClickCommand(view: View, command: GuardedClick?) = setClickCommand(view, command)

    @JvmStatic
    fun setGuardedClickCommand(view: View, command: GuardedClick?) = setClickCommand(view, command)

    /** A click runs the command with the error's module, code and sub-code. */
    @JvmStatic
    fun bindCommand(view: View, command: GuardedClick3<Int, Int, Int>?, module: Int, code: Int, subCode: Int) {
        // module, code and subCode are captured when the adapter runs, so a click sends the values
        // from the latest binding.
        view.setOnClickListener(command?.let { c -> View.OnClickListener { c.dispatch(it, module, code, subCode) } })
    }

    @JvmStatic
    fun bindClickCommandWithCodes(view: View, command: GuardedClick3<Int, Int, Int>?, module: Int, code: Int, subCode: Int) =
        bindCommand(view, command, module, code, subCode)

    /** true moves the focus to the view. */
    @JvmStatic
    fun setRequestFocus(view: View, focus: Boolean) {
        // false does nothing and never clears focus, so a value that goes from true to false
        // leaves the view focused.
        if (focus) view.requestFocus()
    }

    /**
     * These three functions are aliases of setRequestFocus.
     */
    @JvmStatic
    fun requestFocus(view: View, focus: Boolean) = setRequestFocus(view, focus)

    @JvmStatic
    fun bindRequestFocus(view: View, focus: Boolean) = setRequestFocus(view, focus)

    @JvmStatic
    fun bindFocus(view: View, focus: Boolean) = setRequestFocus(view, focus)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic
    fun applyEnabledState(view: View, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        // Sets the selected flag that state_selected drawables react to; bindHighlight forwards
        // here.
        view.isSelected = selected
    }

    @JvmStatic
    fun bindHighlight(view: View, highlighted: Boolean) = setSelected(view, highlighted)

    /** An image view shows the resource; another view takes it as its background. */
    @JvmStatic
    fun setImageResource(view: View, resId: Int) {
        // Branches on the runtime type: an ImageView shows the resource as its content, and any
        // other view gets it as a background that replaces the old one.
        if (view is ImageView) view.setImageResource(resId) else view.setBackgroundResource(resId)
    }

    @JvmStatic
    fun bindStatusImage(view: View, resId: Int) = setImageResource(view, resId)
}
