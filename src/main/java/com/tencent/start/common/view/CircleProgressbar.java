/*
 * A text view drawn as a round badge: a filled inner circle whose colour follows the view's
 * drawable state, a thin translucent ring, the text centred by hand, and a progress arc swept
 * counter-clockwise from the top. onMeasure forces a square large enough for the rings. A
 * main-thread Runnable steps progress by one per tick in the direction set by progressType and
 * notifies an optional listener, until progress passes 0 or 100. startTicking, stopTicking and
 * restart drive it, and setProgressType resets progress to the type's starting end.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tencent.start.R;

public class CircleProgressbar extends AppCompatTextView {

    public int outLineWidth = 2;

    /**
     * Resolved against the current drawable state on each draw; the constructor replaces this
     * default with the XML value when one is given.
     */
    public ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);

    public int progressColor = Color.WHITE;

    public int progressLineWidth = 8;

    public Paint paint = new Paint();

    public RectF arcRect = new RectF();
    // 进度 0~100
    public int progress = 100;
    // 进度展示方式
    public ProgressType progressType = ProgressType.COUNT_BACK;
    // 更新时间
    public long timeMillis = 5000;

    /**
     * Last resolved inner colour, kept so refreshStateColor can skip a redraw when a state change
     * leaves the colour the same.
     */
    public int drawableStateColor;

    /**
     * Reused on every draw, so onDraw fills it instead of allocating a new Rect each frame.
     */
    public final Rect drawingRect = new Rect();

    public enum ProgressType {
        COUNT, // 正计时
        COUNT_BACK // 倒计时
    }

    public interface ProgressListener {
        void onProgressChanged(int id, int progress);
    }

    public int callbackId = 0;
    public ProgressListener listener;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
        if (typedArray.hasValue(R.styleable.CircleProgressbar_in_circle_color)) {
            inCircleColor = typedArray.getColorStateList(R.styleable.CircleProgressbar_in_circle_color);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        drawableStateColor = inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);
        typedArray.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        refreshStateColor();
    }

    private void refreshStateColor() {
        int color = inCircleColor.getColorForState(getDrawableState(),Color.TRANSPARENT);
        if (drawableStateColor != color) {
            drawableStateColor = color;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);

        // The radius comes from the shorter side, so the circles fit a non-square drawing area;
        // onMeasure normally makes the view square anyway.
        int minSize = drawingRect.height() > drawingRect.width() ?
                drawingRect.width() : drawingRect.height();

        // Integer halving happens before the cast, so an odd size of 101 gives radius 50.
        float outCircleRadius = (float) (minSize / 2);
        float inCircleRadius = outCircleRadius - outLineWidth;

        int inCircleColor = this.inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);

        // 绘制圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), inCircleRadius, paint);


        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white_trans));
        // The radius is reduced by half the stroke width so the stroke, which is centred on the
        // path, stays inside the view's bounds.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), outCircleRadius - outLineWidth / 2, paint);

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
        // ascent is negative and descent positive, so this moves the baseline down to centre the
        // glyphs vertically; with ascent -30 and descent 8 the baseline is centerY + 11.
        float baseline = drawingRect.centerY()
                - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), drawingRect.centerX(), baseline, textPaint);

        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setAntiAlias(true);
        // Inset by half the summed line widths, 5 px with the defaults, so the 8 px progress
        // stroke stays inside the view edge.
        arcRect.set(drawingRect.left + (outLineWidth + progressLineWidth) / 2,
                drawingRect.top + (outLineWidth + progressLineWidth) / 2,
                drawingRect.right - (outLineWidth + progressLineWidth) / 2,
                drawingRect.bottom - (outLineWidth + progressLineWidth) / 2);

        // Starts at 12 o'clock, and a negative sweep runs counter-clockwise; progress 75 gives
        // -270 degrees, and progress 0 draws nothing.
        canvas.drawArc(arcRect, -90, -360 * progress / 100,false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Room for the rings: with the default widths, (2 + 8) * 4 = 40 px is added to the larger
        // measured side, so text measuring 60 x 40 becomes a 100 x 100 square.
        int progressWidth = (outLineWidth + progressLineWidth) * 4;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int size =  width > height ? width : height;
        size += progressWidth;
        setMeasuredDimension(size, size);
    }

    public void setInCircleColor(@ColorInt int color) {
        this.inCircleColor = ColorStateList.valueOf(color);
        invalidate();
    }

    public void setOutLineWidth(@ColorInt int width) {
        this.outLineWidth = width;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = clampProgress(progress);
        invalidate();
    }

    public void setProgressColor(@ColorInt int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int lineWidth) {
        this.progressLineWidth = lineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        applyProgressType();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }

    /**
     * Resets progress to the start of the chosen direction: 100 for the countdown, 0 for counting
     * up.
     */
    private void applyProgressType() {
        switch (progressType) {
            case COUNT_BACK:
                progress = 100;
                break;
            case COUNT:
                progress = 0;
                break;
        }
    }

    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this task so only one tick chain runs.
            removeCallbacks(this);

            switch (progressType) {
                case COUNT:
                    progress++;
                    break;
                case COUNT_BACK:
                    progress--;
                    break;
            }

            // Stepping past either end clamps back and returns without notifying or reposting,
            // which ends the chain; a countdown from 100 reports 99 down to 0 and stops on the
            // following tick.
            if (progress < 0 || progress > 100) {
                progress = clampProgress(progress);
                return;
            }

            if (listener != null) {
                listener.onProgressChanged(callbackId, progress);
            }
            invalidate();
            // Each step waits timeMillis/100, so the default 5000 ms gives 50 ms steps and about 5
            // s for all 100 steps.
            postDelayed(this, timeMillis / 100);
        }
    };

    private int clampProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0){
            progress = 0;
        }
        return progress;
    }

    public void stopTicking() {
        removeCallbacks(tickTask);
    }

    public void startTicking() {
        // Cancels any running chain first, so repeated calls never double the tick rate.
        stopTicking();
        post(tickTask);
    }

    public void setCallback(int callbackId, ProgressListener listener) {
        this.callbackId = callbackId;
        this.listener = listener;
    }

    /**
     * Resets progress to the type's start before ticking, unlike startTicking, which continues
     * from the current value.
     */
    public void restart() {
        applyProgressType();
        startTicking();
    }
}
