/*
 * A HorizontalScrollView with only the two standard constructors and no behavior of its own, so
 * scrolling, focus and the layout of its child are the platform's.
 */
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The zone picker's tab row: a horizontal scroller whose one child, the tab strip, holds a view per page
 * (what {@link StartTabFocusListener} reads).
 */
public class StartTabLayout extends HorizontalScrollView {
    public StartTabLayout(Context context) {
        super(context);
    }

    public StartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
