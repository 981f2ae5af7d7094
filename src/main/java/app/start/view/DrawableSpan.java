/*
 * Draws a drawable behind a run of text and then redraws that text in a fixed colour. The layout
 * calls getSize first, which stores the measured width, and draw later reuses that stored width to
 * size the drawable.
 */
package app.start.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @brief 在文字下方绘制Drawable背景的Span
 */
public class DrawableSpan extends ReplacementSpan {

    public int width;
    public Drawable drawable;
    public int color;

    public static final int PADDING_TOP = 6;
    public static final int PADDING_BOTTOM = 2;

    public DrawableSpan(Drawable drawable, int color) {
        this.drawable = drawable;
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The bounds run from the baseline plus ascent minus 6 to the baseline plus descent plus
        // 2, so the drawable is slightly taller than the glyphs; e.g. y=40, ascent=-30, descent=8
        // gives top 4 and bottom 50.
        drawable.setBounds((int) x, (int) (y + paint.ascent()) - PADDING_TOP, (int) (width + x), (int) (y + paint.descent()) + PADDING_BOTTOM);
        drawable.draw(canvas);
        paint.setColor(color);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        width = (int) paint.measureText(text, start, end);
        return width;
    }
}
