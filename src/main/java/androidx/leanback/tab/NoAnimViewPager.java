/*
 * A ViewPager whose page switches animate only when isAnim is true; both setCurrentItem overloads
 * forward to the parent's two-argument version with that flag.
 */
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoAnimViewPager extends ViewPager {
    /**
     * Defaults to false, so every page change jumps without scrolling until a caller sets it.
     */
    public boolean isAnim = false;

    public NoAnimViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAnimViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, this.isAnim);
    }

    // The requested smoothScroll is ignored; isAnim decides.
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, this.isAnim);
    }
}
