/*
 * A text view whose selected state and reported focus follow setFocusState instead of real input
 * focus, so marquee scrolling, which a TextView runs when selected or focused, is switched on and
 * off by the caller.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {
    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean focused = false;

    public void setFocusState(boolean focus) {
        setSelected(focus);
        focused = focus;
        invalidate();
    }

    @Override
    public boolean isFocused() {
        return focused;
    }
}
