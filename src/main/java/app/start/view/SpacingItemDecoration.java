/*
 * Puts a left gap before each item except at positions 0, 6, 12 and so on, which start a row of
 * six.
 */
package app.start.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyleView间距设置，每行第一个（每6个）左侧无间距
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position, so with spacing 8 the item at position 7 gets 8 and the one at
        // 6 gets 0.
        if(parent.getChildLayoutPosition(view) % 6 == 0){
            outRect.left = 0;
        } else {
            outRect.left = spacing;
        }
    }
}
