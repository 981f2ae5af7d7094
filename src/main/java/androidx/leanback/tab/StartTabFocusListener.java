/*
 * When a tab view gains focus, selects the ViewPager page at that tab's index in the layout's tab
 * strip; on every focus change it clears or restores the tab's indicator background.
 */
package androidx.leanback.tab;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.tencent.start.R;

public class StartTabFocusListener implements View.OnFocusChangeListener {
    public StartTabLayout mLeanbackTabLayout;
    public ViewPager mViewPager;
    public ColorStateList colorList = null;

    public StartTabFocusListener(StartTabLayout layout, ViewPager viewPager) {
        this.mLeanbackTabLayout = layout;
        this.mViewPager = viewPager;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Assumes the layout's first child is the LinearLayout of tabs; any other type throws
            // ClassCastException.
            LinearLayout tabStrip = (LinearLayout) this.mLeanbackTabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i) && this.mViewPager != null) {
                    // A NoAnimViewPager ignores this smooth-scroll request and uses its isAnim
                    // flag.
                    this.mViewPager.setCurrentItem(i, true);
                }
            }
        }
        View indicator = v.findViewById(R.id.zone_slice_indicator);
        if (indicator != null) {
            if (hasFocus) {
                indicator.setBackground(null);
            } else {
                indicator.setBackgroundResource(R.drawable.selector_tab_indicator);
            }
        }
    }
}
