/*
 * Draws a horizontal row of count filled dots, centred in the view, with the dot at selectIndex in
 * selectColor and the others in unSelectColor. Radius, spacing and both colours come from XML
 * attributes in the constructor. onMeasure derives the row's left edge and vertical centre, and
 * onDraw places each dot from those. setCount lays the view out again and redraws it, while
 * setSelectIndex only redraws.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.start.R;

public class CircleIndicatorView extends View {

    public static final String TAG = "CircleIndicatorView";

    public Paint mPaint;

    /**
     * Fallback in px for the interval attribute; getDimension returns it unchanged when the
     * attribute is absent.
     */
    public int defaultInterval = 3;

    /**
     * 圆点半径，单位 px
     */
    public int defaultRadius = 2;

    /**
     * 间隔，单位 px
     */
    public int interval;

    public int radius;

    public int selectColor;
    public int unSelectColor;

    /**
     * 绘制圆点数量
     */
    public int count;

    public int startX;
    public int centerY;

    /**
     * Zero-based; a value outside 0..count-1 leaves every dot unselected.
     */
    public int selectIndex = 0;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView);
        interval = (int) typedArray.getDimension(R.styleable.CircleIndicatorView_interval, defaultInterval);
        radius = (int) typedArray.getDimension(R.styleable.CircleIndicatorView_radius, defaultRadius);
        selectColor = typedArray.getColor(R.styleable.CircleIndicatorView_selectColor, Color.RED);
        unSelectColor = typedArray.getColor(R.styleable.CircleIndicatorView_unSelectColor, Color.GRAY);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With zero or one dot nothing is drawn, so a single-page indicator stays blank.
        if (count <= 1) {
            return;
        }

        for (int i = 1; i <= count; i++) {
            if (i - 1 == selectIndex) {
                mPaint.setColor(selectColor);
            } else {
                mPaint.setColor(unSelectColor);
            }
            // The centre of dot i (1-based) is startX plus (2i-1) radii plus (i-1) gaps, so
            // centres are 2*radius+interval apart; with radius 2 and interval 3 the dots sit at
            // startX+2, startX+9 and startX+16.
            canvas.drawCircle(startX + radius * (2 * i - 1) + interval * (i-1),
                    centerY, radius, mPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // startX and centerY are only computed during measure, so setCount asks for a new layout.
        int startWidth = getPaddingLeft() + interval * (count - 1) + getPaddingRight();
        int itemWidth = radius * 2 * count;

        // Halves the width left after the padding, gaps and dot diameters; e.g. width 100, no
        // padding, 3 dots, radius 2 and interval 3 give (100-(6+12))/2 = 41.
        startX = (w - (startWidth + itemWidth)) / 2;
        centerY = h / 2;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * Dot positions do not depend on the selection, so a redraw is enough without a new layout.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        invalidate();
    }
}
