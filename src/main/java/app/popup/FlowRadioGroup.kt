/*
 * Lays out RadioGroup children as wrapping rows instead of a single line. onMeasure lets the base
 * class measure the children, then packs them into Line objects that fit the width minus padding.
 * It sums row heights and vertical spacing into the measured height. onLayout reuses that lines
 * list to place each row below the previous one, optionally offsetting the first child to centre
 * it. Spacing and centring come from the CustomRadioGroup attributes, and both spacings default to
 * 30dp.
 */
package app.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import com.tencent.start.base.R

class FlowRadioGroup @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) : RadioGroup(mContext, attrs) {

    private val lines = mutableListOf<Line>()
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var horizontalCenter = false
    private val context = mContext

    /**
     * The styled attributes must be recycled once read. Both spacings are stored as whole pixels.
     */
    init {
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRadioGroup)
        horizontalSpacing = array.getDimension(R.styleable.CustomRadioGroup_horizontalSpacing, dpToPx(context, 30f).toFloat()).toInt()
        verticalSpacing = array.getDimension(R.styleable.CustomRadioGroup_verticalSpacing, dpToPx(context, 30f).toFloat()).toInt()
        horizontalCenter = array.getBoolean(R.styleable.CustomRadioGroup_horizontalCenter, horizontalCenter)
        array.recycle()
    }

    /**
     * 一行的数据类
     */
    inner class Line {
        /**
         * The sum of member widths plus one horizontalSpacing between each pair of neighbours.
         */
        private var width = 0
        var height = 0
            private set

        private val views = mutableListOf<View>()

        /**
         * Repeated views and views that are not VISIBLE are skipped, so they take no room in the
         * row. Height tracks the tallest member.
         */
        fun addView(view: View) {
            if (!views.contains(view) && view.visibility == View.VISIBLE) {
                if (views.size == 0) {
                    width = view.measuredWidth
                } else {
                    width += horizontalSpacing + view.measuredWidth
                }
                height = height.coerceAtLeast(view.measuredHeight)
                views.add(view)
            }
        }

        fun getLineWidth() = width
        fun getViews() = views
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The base layout runs first, and the loop below then overrides each child's position.
        super.onLayout(changed, l, t, r, b)
        val paddingLeft = paddingLeft
        var paddingTop = paddingTop
        // Rows stack with verticalSpacing between them: row i starts at the previous row's top
        // plus that row's height plus the spacing.
        for (i in lines.indices) {
            val line = lines[i]
            if (i > 0) {
                paddingTop += lines[i - 1].height + verticalSpacing
            }
            line.getViews().forEachIndexed { index, view ->
                if (index == 0) {
                    var p = 0
                    // Centring uses the group's full width and the first child's width. With width
                    // 380, child width 100 and spacing 10, m is 3 and p is (380 - 300 - 20) / 2 =
                    // 30.
                    if (horizontalCenter) {
                        //获取每行能放input 个数
                        val m = width / view.measuredWidth
                        p = (width - m * view.measuredWidth - (m - 1) * horizontalSpacing - paddingStart - paddingEnd) / 2
                    }
                    view.layout(paddingLeft + p, paddingTop, view.measuredWidth + paddingLeft + p, view.measuredHeight + paddingTop)
                } else {
                    // Later children sit to the right of their neighbour and copy its top and
                    // bottom, so every child in a row gets the first child's height.
                    val leftView = line.getViews()[index - 1]
                    view.layout(
                        leftView.right + horizontalSpacing,
                        leftView.top,
                        leftView.right + horizontalSpacing + view.measuredWidth,
                        leftView.bottom
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure measures the children, and the packing below needs their measuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lines.clear()
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        //除去padding的宽度
        val width = widthSize - paddingLeft - paddingRight
        var lineView = Line()
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (lineView.getViews().isEmpty()) {
                lineView.addView(view)
            } else {
                // A child wraps when the row width, one spacing and its own width exceed the space
                // inside the padding. With 300 px inside, spacing 30 and 100 px children, the
                // third child needs 230 + 30 + 100 = 360 and starts a new row.
                val lastLineWidth = lineView.getLineWidth() + horizontalSpacing

                //判断加上当前view的宽度后，是否超过控件宽度
                if (lastLineWidth + view.measuredWidth > width) {
                    lines.add(lineView)
                    lineView = Line()
                    lineView.addView(view)
                } else {
                    lineView.addView(view)
                }
            }
            // 添加未被添加
            if (index == childCount - 1 && lineView.getViews().isNotEmpty()) {
                lines.add(lineView)
            }
        }
        var height = paddingTop + paddingBottom
        for (line in lines) {
            height += line.height
        }
        // Spacing appears only between rows, so n rows add n - 1 gaps.
        height += (lines.size - 1) * verticalSpacing
        //修改控件高度
        setMeasuredDimension(widthSize, height)

        // With no children the lines list is empty and the sum above would subtract one spacing,
        // so the size is forced to zero.
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 30dp at density 2 gives 60.5,
     * which becomes 60.
     */
    private fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
