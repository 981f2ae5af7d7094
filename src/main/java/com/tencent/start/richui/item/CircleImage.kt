/*
 * Clips the image view to a circle, then lets the normal image drawing run inside that clip.
 */
package com.tencent.start.richui.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按圆形裁剪的 ImageView
 */
class CircleImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var path = Path()
    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The radius is half the width only, so a 200x100 view gets centre (100, 50) and radius
        // 100.
        path.addCircle(
            (measuredWidth / 2).toFloat(),
            (measuredHeight / 2).toFloat(), (measuredWidth / 2).toFloat(),
            Path.Direction.CCW
        )
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
