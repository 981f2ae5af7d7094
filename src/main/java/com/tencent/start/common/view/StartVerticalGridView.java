/*
 * A leanback vertical grid whose downward focus search falls back to its last attached child
 * instead of leaving the grid.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

public class StartVerticalGridView extends VerticalGridView {

    public StartVerticalGridView(Context context) {
        super(context);
    }

    public StartVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        FocusFinder finder = FocusFinder.getInstance();
        View nextFocus = finder.findNextFocus(this, focused, direction);

        // When FocusFinder finds nothing in the pressed direction inside this grid, the direction
        // is down and focus is not already on the last child, that child gets focus. With no
        // children getChildAt returns null, which is returned as well.
        View child = this.getChildAt(this.getLayoutManager().getChildCount() - 1);
        if (nextFocus == null
                && child != focused
                && direction == FOCUS_DOWN) {
            return child;
        }
        return super.focusSearch(focused, direction);
    }
}
