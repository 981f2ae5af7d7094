/*
 * Shows an inflated layout as a non-focusable attached-dialog window for a fixed duration, then
 * hides it again through a Handler. show adds the view and posts MSG_SHOW, whose handling
 * schedules MSG_DISMISS after duration. MSG_DISMISS calls hide, which removes the view and clears
 * contentView so the next show inflates a fresh one. A repeat show while the view is still up
 * restarts the countdown instead of adding a second view.
 */
package app.popup

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

class FloatingToast constructor(private val context: Context, private val layoutId: Int, private val duration: Int) {
    private var contentView: View? = null

    private var lastShowTime = 0L
    private var windowManager: WindowManager? = null
    private var handler: Handler? = null
    private lateinit var params: WindowManager.LayoutParams

    fun getContext() = context
    fun getDuration() = duration
    fun getLayoutId() = layoutId

    fun show(): FloatingToast {
        // Created lazily on the first show, so it binds to the Looper of the thread that first
        // calls show.
        if (handler == null) {
            handler = Handler(Handler.Callback { msg ->
                when (msg.what) {
                    MSG_SHOW -> {
                        // The dismiss delay, in milliseconds, is counted from when MSG_SHOW is
                        // handled, not from when show was called.
                        msg.target.sendEmptyMessageDelayed(MSG_DISMISS, getDuration().toLong())
                    }
                    MSG_DISMISS -> {
                        hide()
                    }
                    else -> {
                    }
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                false
            })
        }
        val nowShowTime = System.currentTimeMillis()
        if (contentView == null) {
            windowManager = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
            contentView = LayoutInflater.from(context).inflate(layoutId, null)
            params = WindowManager.LayoutParams()
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            params.format = PixelFormat.RGBA_8888
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            addViewToWindow()
            if (handler != null) {
                handler!!.sendEmptyMessage(MSG_SHOW)
            }
            lastShowTime = nowShowTime
        } else {
            // Only a call within duration of the last show extends it. With duration 2000, a call
            // 1500 ms later cancels the pending dismiss and reschedules it 2000 ms out.
            if (nowShowTime - lastShowTime < getDuration()) {
                if (handler != null) {
                    handler!!.removeMessages(MSG_DISMISS)
                    handler!!.sendEmptyMessage(MSG_SHOW)
                }
                lastShowTime = nowShowTime
            }
        }
        return this
    }

    fun hide() {
        // Removal errors are ignored and contentView is cleared either way, so a failed removal
        // never blocks the next show.
        if (contentView != null && contentView!!.isAttachedToWindow) {
            try {
                windowManager!!.removeViewImmediate(contentView)
            } catch (e: Exception) {
            }
        }
        contentView = null
    }

    /**
     * Does nothing before the first show, because params is initialized in the same step that
     * inflates contentView.
     */
    fun addViewToWindow() {
        if (contentView != null) {
            windowManager?.addView(contentView, params)
        }
    }

    companion object {
        const val MSG_SHOW = 0
        const val MSG_DISMISS = 1
    }
}
