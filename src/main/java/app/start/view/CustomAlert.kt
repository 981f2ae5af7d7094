/*
 * Shows a full-screen, immersive alert dialog built from a layout chosen by the caller. It fills
 * views found by tag and routes button clicks, dismissal and key presses to a DismissListener.
 * show() does all the work in one pass: it inflates the layout, fills the views, creates and shows
 * the dialog, then resizes its window, hides the system bars and sets the inflated view as the
 * window content. Key events that resolve to a non-zero key are sent to KeyInjector instead of the
 * dialog. When applyCorner is set, a corner guide bound to a GuideComponent from Koin is laid
 * along the bottom of the content.
 */
package app.start.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.input.LoginStatusViewModel as GuideComponent
import app.input.InputComponent
import app.input2.KeyInjector
import app.route2.BlurBackgroundHelper as BackgroundImageHelper
import com.tencent.start.R
import com.tencent.start.databinding.LayoutCornerGuideBinding
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.common.util.SizeFormatter
import org.koin.core.KoinComponent
import org.koin.core.get

class CustomAlert(
    val context: Context,
    val layoutId: Int,
    val themeId: Int,
    val width: Int,
    val height: Int,
    val textMessage: CharSequence,
    val subMessage: CharSequence?,
    val textFirst: String,
    val secondText: String?,
    val iconRes: Int = -1,
    val applyCorner: Boolean = false,
    val dismissOnFirst: Boolean = true,
    val dismissOnSecond: Boolean = true,
    val listener: DismissListener?
) : KoinComponent {

    /**
     * CustomAlert's first button calls onSecondClick and its second button calls onFirstClick.
     * onDismiss is called on every dismissal, including dismissals caused by a button click.
     */
    interface DismissListener {
        fun onFirstClick()

        fun onSecondClick()

        fun onDismiss()
    }

    fun show() {
        val alertDialogBuilder = AlertDialog.Builder(context, themeId)
        val mInflater = LayoutInflater.from(context)
        // Inflated with no parent, so layout params on the layout's root are not applied; this
        // view later becomes the window's whole content.
        val dialogView = mInflater.inflate(layoutId, null)
        val backgroundImageView =
            dialogView.findViewWithTag<ImageView>("background_image")
        // The blur is applied only when the context is an Activity and the layout has a view
        // tagged background_image.
        if (context is Activity && backgroundImageView != null) {
            BackgroundImageHelper.applyBlurBackground(
                backgroundImageView,
                context
            )
        }
        val rootView = dialogView.findViewWithTag<View>("root_view")
        rootView?.setBackgroundColor(context.getResources().getColor(R.color.black))
        // Views tagged message and first_button are used without null checks, so the layout must
        // contain them. The view tagged image is needed only when iconRes is not -1. Views tagged
        // sub_message, second_button, divider and root_view are optional.
        val icon = dialogView.findViewWithTag<ImageView>("image")
        if (iconRes != -1) {
            icon.setImageResource(iconRes)
        }
        val text = dialogView.findViewWithTag<TextView>("message")
        text.text = textMessage
        val subMessageView =
            dialogView.findViewWithTag<TextView>("sub_message")
        // A null sub-message hides its view with GONE, so it takes no space instead of showing
        // empty text.
        if (subMessageView != null) {
            if (subMessage != null)
                subMessageView.text = subMessage
            else
                subMessageView.visibility = View.GONE
        }

        val firstButton =
            dialogView.findViewWithTag<Button>("first_button")
        firstButton.text = textFirst
        val secondButton =
            dialogView.findViewWithTag<Button>("second_button")
        val divider = dialogView.findViewWithTag<View>("divider")
        if (secondText != null) {
            secondButton?.text = secondText
        } else {
            secondButton?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
        // Cancelable, so the back key can dismiss the dialog and still reach onDismiss, unless
        // handleKey consumes that key first.
        val dialog = alertDialogBuilder.setCancelable(true)
            .setOnDismissListener { listener?.onDismiss() }
            .create()

        firstButton.onClick {
            // With dismissOnFirst false, the dialog stays open and only the callback runs.
            if (dismissOnFirst) dialog.dismiss()
            listener?.onSecondClick()
        }

        secondButton?.onClick {
            if (dismissOnSecond) dialog.dismiss()
            listener?.onFirstClick()
        }

        // The window is added while non-focusable and is made focusable only after show(). A
        // non-focusable window gets no key input, so the key listener below receives events only
        // once the flag is cleared.
        dialog.getWindow()?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog.show()

        dialog.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener handleKey(keyCode, event)
        }
        dialog.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val window: WindowManager.LayoutParams? = dialog.window?.attributes
        // Sizes are dp, turned into pixels before use; a width or height of 0 or less means MATCH_PARENT.
        window?.width = if (width > 0) SizeFormatter.dpToPx(context, width.toFloat()) else WindowManager.LayoutParams.MATCH_PARENT
        window?.height = if (height > 0) SizeFormatter.dpToPx(context, height.toFloat()) else WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = window

        // Hides the navigation and status bars; sticky immersive mode lets a swipe reveal them
        // only briefly.
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Sets the inflated view as the window content only after show(); the builder never held a
        // view.
        dialog.window?.setContentView(dialogView)

        if (applyCorner) {
            val contentView: ViewGroup? = dialog.window?.decorView?.findViewById(android.R.id.content)
            // Throws if the decor view has no android.R.id.content view; the guide is added inside
            // that view, on top of dialogView.
            addCornerGuide(contentView!!)
        }

    }

    private fun addCornerGuide(contentView: ViewGroup) {
        val guideBinding: LayoutCornerGuideBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_corner_guide, null, false)
        val guideComponent: GuideComponent = get()
        guideBinding.guideComponent = guideComponent
        // Only the back hint is shown; the ok and detail states are hidden.
        guideComponent.showOkState(false)
        guideComponent.showBackState(true)
        guideComponent.showDetailState(false)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the guide spans the full width at its own
        // height and is pinned to the bottom edge.
        contentView.addView(guideBinding.root, FrameLayout.LayoutParams(-1, -2).apply {
            gravity = Gravity.BOTTOM
        })
    }

    /**
     * Returning true consumes the key, which stops the dialog's own handling, such as back
     * dismissal. A keySymCode of 0 from resolveKey leaves the key to the dialog. Both down and up
     * events are injected, since event.action is passed through unchanged.
     */
    fun handleKey(keyCode: Int, event: KeyEvent): Boolean {
        val inputComponent: InputComponent = get()
        val keySymCode = inputComponent.resolveKey(keyCode, event.deviceId)
        if (keySymCode != 0) {
            KeyInjector.injectKeyEvent(event.action, keySymCode)
            return true
        }
        return false
    }
}
