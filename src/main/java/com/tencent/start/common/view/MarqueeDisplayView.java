/*
 * Animates a scrolling strip: a fixed frame drawable is the background, and a wide indicator
 * drawable, rendered once to a bitmap, is shown through a window that slides right by 2 px per
 * frame. onDraw requests another draw every time, so the animation runs for as long as the view is
 * drawn, and it wraps back to offset 50 near the bitmap's right end.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.start.R;

public class MarqueeDisplayView extends View {
    public Bitmap bitmap;

    public int bitmapWidth;
    public int bitmapHeight;
    public int scrollX;
    public Rect displayRect;


    public MarqueeDisplayView(Context context) {
        this(context, null, 0);
    }

    public MarqueeDisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeDisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.bitmap = null;
        this.bitmapWidth = 0;
        this.bitmapHeight = 0;
        this.scrollX = 50;
        this.displayRect = null;

        setBackground(ContextCompat.getDrawable(context, R.drawable.ic_detect_cap_displayer));

        bitmap = drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_detect_capa_indicator));
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();

    }

    /**
     * Needs a positive intrinsic width and height, since Bitmap.createBitmap rejects zero or
     * negative sizes.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayRect == null) {
            // Computed on the first draw only and then reused; a width of 140 and a height of 90
            // give left 10, right 120, top 10 and bottom 60.
            int left = getWidth() / 14;
            int right = getWidth() - left - left;
            int top = getHeight() / 9;
            int bottom = getHeight() - 3 * top;
            displayRect = new Rect(left, top, right, bottom);
        }
        // The source window keeps a 38:21 aspect ratio; a 210 px tall bitmap gives a 380 px wide
        // slice starting at scrollX.
        Rect src = new Rect(scrollX, 0, scrollX + this.bitmapHeight * 38 / 21, this.bitmapHeight);
        canvas.drawBitmap(this.bitmap, src, displayRect, null);
        this.scrollX += 2;
        if (this.scrollX > bitmapWidth - 150) {
            this.scrollX = 50;
        }
        invalidate();
    }
}
