/*
 * Horizontal bar that shows a scrolling maintenance notice. While attached to a window it is
 * subscribed to EventBus, and each EventMaintainStatus is handled on the main thread in posting
 * order. An available service clears the notice; otherwise the message includes the service's
 * return time, formatted with a resource pattern. The text view is inflated on the first non-empty
 * message and reused after that.
 */
package app.ui.announce

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.common.util.SizeFormatter
import app.event.EventMaintainStatus
import com.tencent.start.R
import com.tencent.start.richui.item.view.StartMarqueeTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnnounceBar : LinearLayout {

    /**
     * Set by setup, which every constructor calls.
     */
    private lateinit var mContext: Context
    private var announceView: StartMarqueeTextView? = null

    constructor(context: Context) : super(context) {
        setup(context)
    }

    private fun showAnnouncement(msg: String?) {
        // Null or empty text hides the view with INVISIBLE, so the bar keeps its space. If the
        // view was never inflated, nothing happens.
        if (TextUtils.isEmpty(msg)) {
            announceView?.text = msg
            announceView?.visibility = View.INVISIBLE
        } else {
            if (announceView == null) {
                val inflater = LayoutInflater.from(context)
                val inflatedView = inflater.inflate(R.layout.setting_announce, this, false)
                // The layout root must be a StartMarqueeTextView, or this cast throws.
                announceView = inflatedView as StartMarqueeTextView
                val lp = inflatedView!!.getLayoutParams()
                addView(inflatedView, lp)
            }
            announceView?.text = msg
            announceView?.visibility = View.VISIBLE
        }
    }

    private fun setup(context: Context) {
        this.mContext = context

        orientation = HORIZONTAL
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)
        // The weight applies only when the parent is a LinearLayout.
        lp.weight = 1f
        layoutParams = lp
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The check matters because the view can be attached again after a detach, and EventBus
        // throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: EventMaintainStatus) {
        // An available service passes an empty string, which hides the notice.
        showAnnouncement(if (event.serviceAvailable) "" else run {
            val dateFormat =
                SimpleDateFormat(
                    resources.getString(R.string.maintain_date_format),
                    Locale.getDefault()
                )
            // serviceOnlineTime is read by Date as epoch milliseconds and formatted in the default
            // locale.
            resources.getString(
                R.string.global_maintain_notify_message,
                dateFormat.format(Date(event.serviceOnlineTime))
            )
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setup(context)
    }

    private fun dpToPx(dp: Float): Int = SizeFormatter.dpToPx(mContext, dp)
}
