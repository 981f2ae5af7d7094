/*
 * Converts a point between a child view's coordinates and its parent's coordinates. The result is
 * written back into the caller's pos array in place.
 */
package com.tencent.start.sdk.utils;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {

    /**
     * Subtracts the child's hit-rect corner and divides by its scale. For example, with left 100,
     * scaleX 2 and pos[0] 300, the result is (300 - 100) / 2 = 100. The int cast truncates any
     * fraction.
     */
    public static void getPosInChildView(View childView, int[] pos) {
        Rect child = new Rect();
        childView.getHitRect(child);
        pos[0] = (int) ((pos[0]-child.left)/childView.getScaleX());
        pos[1] = (int) ((pos[1]-child.top)/childView.getScaleY());
    }

    /**
     * Maps the point through the child's matrix, shifts it by the child's position, then maps it
     * through the parent's matrix. The result is rounded to the nearest int.
     */
    public static void getPosInParentView(View childView, View parentView, int[] pos) {
        float []f = new float[]{pos[0], pos[1]};
        childView.getMatrix().mapPoints(f);
        f[0]+=childView.getLeft();
        f[1]+=childView.getTop();
        parentView.getMatrix().mapPoints(f);
        pos[0] = Math.round(f[0]);
        pos[1] = Math.round(f[1]);
    }

    public static void getPosInChildView(View childView, float[] pos) {
        Rect child = new Rect();
        childView.getHitRect(child);
        pos[0] = (pos[0]-child.left)/childView.getScaleX();
        pos[1] = (pos[1]-child.top)/childView.getScaleY();
    }
}
