/*
 * Collects the texts, icon, size, dismiss flags and click callbacks for a CustomAlert through
 * chained setters, each of which returns this builder, and passes them all to the CustomAlert
 * constructor in build(). The message and the first-button text must be set before build(),
 * because both are read there. The other values fall back to defaults: no icon, no sub-message, no
 * second button, no corner guide, and dismissal on either button.
 */
package app.start.view

import android.content.Context
import android.text.Spanned

class AlertBuilder(
    val context: Context,
    val layoutId: Int,
    val themeId: Int,
    val width: Int,
    val height: Int,
) {

    /**
     * -1 means no icon; CustomAlert leaves its image view untouched for this value.
     */
    private var iconRes: Int = -1

    /**
     * lateinit with no default, so calling build() before any setMessage variant throws
     * UninitializedPropertyAccessException; the same holds for _first and the setFirstText
     * variants.
     */
    private lateinit var _message: CharSequence
    private var subMessage: CharSequence? = null
    private lateinit var _first: String
    /**
     * Left null, this makes CustomAlert hide both the second button and the divider.
     */
    private var secondText: String? = null

    private var applyCorner = false

    private var dismissOnFirst = true
    private var dismissOnSecond = true

    private var firstAction: (() -> Unit)? = null
    private var secondAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    fun setSubMessage(message: String): AlertBuilder {
        this.subMessage = message
        return this
    }

    fun setSubMessageRes(resId: Int): AlertBuilder {
        this.subMessage = context.getString(resId)
        return this
    }

    fun setMessage(message: String): AlertBuilder {
        this._message = message
        return this
    }

    fun setSubMessage(message: Spanned): AlertBuilder {
        this.subMessage = message
        return this
    }

    fun setMessage(message: Spanned): AlertBuilder {
        this._message = message
        return this
    }

    fun setMessageRes(resId: Int): AlertBuilder {
        this._message = context.getString(resId)
        return this
    }

    fun setSecondTextRes(resId: Int): AlertBuilder {
        this.secondText = context.getString(resId)
        return this
    }

    fun setFirstText(first: String): AlertBuilder {
        this._first = first
        return this
    }


    fun setFirstTextRes(resId: Int): AlertBuilder {
        this._first = context.getString(resId)
        return this
    }

    fun setDismissOnFirst(dismiss: Boolean): AlertBuilder {
        this.dismissOnFirst = dismiss
        return this
    }

    fun setIconRes(res: Int): AlertBuilder {
        this.iconRes = res
        return this
    }

    /**
     * Sets applyCorner, which makes CustomAlert add the corner guide along the bottom of the
     * dialog content.
     */
    fun setAttachToContent(attach: Boolean): AlertBuilder {
        this.applyCorner = attach
        return this
    }

    fun setDismissAction(f: () -> Unit): AlertBuilder {
        this.dismissAction = f
        return this
    }

    fun setDismissOnSecond(dismiss: Boolean): AlertBuilder {
        this.dismissOnSecond = dismiss
        return this
    }

    fun setSecondText(secondText: String?): AlertBuilder {
        this.secondText = secondText
        return this
    }

    fun setSecondAction(f: () -> Unit): AlertBuilder {
        this.secondAction = f
        return this
    }

    fun setFirstAction(f: () -> Unit): AlertBuilder {
        this.firstAction = f
        return this
    }

    fun build(): CustomAlert {
        // The names are crossed with CustomAlert's. Its first button calls onSecondClick, which
        // runs firstAction here, and its second button calls onFirstClick, which runs
        // secondAction. Each button therefore ends at the action set for it.
        val listener = object : CustomAlert.DismissListener {
            override fun onFirstClick() {
                secondAction?.invoke()
            }

            override fun onSecondClick() {
                firstAction?.invoke()
            }

            override fun onDismiss() {
                dismissAction?.invoke()
            }
        }
        return CustomAlert(
            context,
            layoutId,
            themeId,
            width,
            height,
            _message,
            subMessage,
            _first,
            secondText,
            iconRes,
            applyCorner,
            dismissOnFirst = dismissOnFirst,
            dismissOnSecond = dismissOnSecond,
            listener = listener
        )
    }

}
