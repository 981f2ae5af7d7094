/*
 * Adds half the inset at each side and the full inset above and below, so inset 20 gives
 * neighbours a 20px gap across and 40px down.
 */
package app.start.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyleView间距设置
 */
public class InsetItemDecoration extends RecyclerView.ItemDecoration{

    public int inset;

    public InsetItemDecoration(int inset) {
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.right = inset / 2;
        outRect.top = outRect.bottom = inset;
    }
}
