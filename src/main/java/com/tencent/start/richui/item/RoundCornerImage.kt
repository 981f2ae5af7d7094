/*
 * Clips the image view to a rounded rectangle inset by its padding, then draws the image inside
 * that clip with antialiasing and bitmap filtering on. The corner radius is read once, at
 * construction, from the view's attributes.
 */
package com.tencent.start.richui.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.start.R

/**
 * 按圆角矩形裁剪的 ImageView，圆角半径取自 corner_radius 属性
 */
class RoundCornerImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var path = Path()
    var cornerRect = RectF()

    // 消除锯齿
    var paintFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    var radius = 0F

    init {
        // corner_radius is read as a pixel dimension and defaults to 0, which gives square
        // corners; the typed array is recycled right after.
        context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImage, defStyleAttr, 0).let {
            radius = it.getDimension(R.styleable.RoundCornerImage_corner_radius, 0F)
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The rectangle lies inside the padding, so a 100x80 view with padding 10 on all sides
        // clips to (10, 10) to (90, 70).
        cornerRect.left = paddingLeft.toFloat()
        cornerRect.top = paddingTop.toFloat()
        cornerRect.right = measuredWidth - paddingEnd.toFloat()
        cornerRect.bottom = measuredHeight - paddingBottom.toFloat()
        canvas?.drawFilter = paintFilter
        path.addRoundRect(cornerRect, radius, radius, Path.Direction.CCW)
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
