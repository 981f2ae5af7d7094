/*
 * Collects the context, layout, message, optional Spanned and placement for a custom toast, then
 * hands them to ToastConfig through build. Each setter returns the builder so calls can be
 * chained.
 */
package app.popup

import android.content.Context
import android.text.Spanned
import android.view.Gravity

class ToastBuilder constructor(private val context: Context,
                               private val layoutId: Int, private val duration: Int = 0, private val gravity: Int = Gravity.CENTER,
                               private val xOffset: Int = 0, private val yOffset: Int = 0) {

    /**
     * Because this is lateinit, build throws UninitializedPropertyAccessException unless
     * setMessage or setMessageRes ran first, even when a Spanned is set.
     */
    private lateinit var _message: String
    private var spanned: Spanned? = null


    fun getContext() = context
    /**
     * duration defaults to 0, the value of Toast.LENGTH_SHORT.
     */
    fun getDuration() = duration
    fun getGravity() = gravity
    fun getLayoutId() = layoutId

    fun setSpanned(spanned: Spanned): ToastBuilder {
        this.spanned = spanned
        return this
    }

    fun setMessageRes(resId: Int): ToastBuilder {
        _message = context.getString(resId)
        return this
    }

    fun setMessage(message: String): ToastBuilder {
        _message = message
        return this
    }

    fun build(): ToastConfig {
        return ToastConfig(context, layoutId, _message, spanned, duration, gravity, xOffset, yOffset)
    }
}
