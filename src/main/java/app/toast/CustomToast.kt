/*
 * Shows a toast in one of two ways. When it must outlive the current activity, it builds a system
 * toast from the application context. Otherwise it inflates a view and adds it to the supplied
 * root view, and dismiss removes it again. Priority, duration and sequence id are exposed through
 * ToastTask for whatever queues these tasks. The show and dismiss listeners are invoked from show
 * and dismiss.
 */
package app.toast

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.alert.currentToast
import app.config.ChannelConfig
import app.log.Logger
import app.popup.ToastBuilder
import com.tencent.start.R

/**
 * xOffset and yOffset become left and top margins only on the in-window path. The system toast
 * ignores gravity, offsets, duration, spanned and layoutId.
 */
class CustomToast(
    val text: String,
    var layoutId: Int = DEFAULT_LAYOUT_ID,
    val spanned: Spanned? = null,
    val duration: Int = 3500,
    val toastPriority: Int = 10,
    val gravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.TOP,
    val isNeedCrossActivity: Boolean = false,
    val isTextSingleLine: Boolean = true,
    private val xOffset: Int = 0,
    private val yOffset: Int = DEFAULT_Y_OFFSET
) : ToastTask {
    companion object {
        /**
         * -1 means the layout is chosen by channel and isTextSingleLine on the first createView
         * call.
         */
        const val DEFAULT_LAYOUT_ID = -1
        const val DEFAULT_Y_OFFSET = 33
        const val DEFAULT_SEQUENCE_ID = 0
    }

    private var view: View? = null
    private var parentView: ViewGroup? = null

    private var showListener: ShowListener? = null
    private var dismissListener: DismissListener? = null

    private var sequenceId: Int = DEFAULT_SEQUENCE_ID

    override fun show(rootView: ViewGroup, context: Context) {
        // 需要跨Activity显示时，以系统Toast形式弹出
        if (isNeedCrossActivity) {
            // The previous system toast is cancelled before currentToast is replaced, so only one
            // is held. view is never set on this path, so dismiss only calls the dismiss listener.
            currentToast?.cancel()

            val bgId =
                if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
            val toastBuilder =
                ToastBuilder(context.applicationContext, bgId, Toast.LENGTH_LONG, Gravity.TOP, 0, DEFAULT_Y_OFFSET)
            toastBuilder.setMessage(text)
            currentToast = toastBuilder.build().createToast()
            showListener?.onShow()
            Logger.debug("StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $toastPriority, show system toast")
            return
        }

        // 根布局不可见时不展示
        if (rootView.visibility != View.VISIBLE) {
            // Neither listener fires here, so the caller gets no onShow.
            Logger.debug("StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $toastPriority, rootView not visible")
            return
        }
        // Kept so that dismiss removes the view from the same parent it was added to.
        this.parentView = rootView
        val targetContainer = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        targetContainer.gravity = gravity
        targetContainer.leftMargin = xOffset
        targetContainer.topMargin = yOffset
        view = createView(context)
        rootView.addView(view, targetContainer)
        showListener?.onShow()
        Logger.debug("StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $toastPriority, rootView: $rootView")
    }

    override fun getPriority() = toastPriority

    override fun getShowDuration() = duration

    override fun getSequenceId() = sequenceId

    override fun setSequenceId(sequenceId: Int) {
        this.sequenceId = sequenceId
    }

    /**
     * Always true: the visibility check happens inside show instead.
     */
    override fun canShow(): Boolean {
        return true
    }

    override fun setShowListener(showListener: ShowListener) {
        this.showListener = showListener
    }

    override fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    override fun dismiss() {
        // view is null if show took the system path or returned early; the dismiss listener runs
        // in every case.
        if (view != null) {
            parentView?.removeView(view)
        }

        dismissListener?.onDismiss()
    }

    private fun createView(context: Context): View {
        // The resolved default is written back to layoutId, so later calls reuse it.
        if (layoutId == DEFAULT_LAYOUT_ID) {
            layoutId = if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast
            else
                if (isTextSingleLine) R.layout.layout_custom_toast else R.layout.layout_multi_toast
        }

        val customView = LayoutInflater.from(context)
            .inflate(layoutId, null)
        // The text view is found by the tag "message"; a layout without it is shown unchanged. A
        // non-empty spanned takes precedence over text.
        customView.findViewWithTag<TextView>("message")?.also {
            if (spanned == null || spanned.isEmpty()) {
                it.text = text
            } else {
                it.text = spanned
            }
        }
        return customView
    }
}
