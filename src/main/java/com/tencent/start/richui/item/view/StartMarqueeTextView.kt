/*
 * A TextView that reports itself focused only once two seconds have passed since its last text
 * change, which delays any marquee scrolling so the start of new text can be read. Focus and
 * window-focus callbacks are always passed to the base class as true.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StartMarqueeTextView : AppCompatTextView {


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var scrollReady: Boolean = false

    /**
     * The view's real focus is ignored: this returns false from each text change until the delayed
     * callback sets the flag.
     */
    override fun isFocused(): Boolean {
        return scrollReady
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // The real focus state is discarded, so losing focus never reaches the base TextView as a
        // loss.
        super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Clearing the flag on every change restarts the wait, so text set twice within two
        // seconds scrolls two seconds after the second change.
        scrollReady = false

        //延迟多久时间修改焦点状态，方便看到些文字
        postDelayed({
            this.scrollReady = true
            // A window-focus event is sent again so that TextView re-reads isFocused, which now
            // returns true.
            onWindowFocusChanged(true)
        }, 2000)

    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(true)
    }
}
