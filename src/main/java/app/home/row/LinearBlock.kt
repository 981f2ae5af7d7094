/*
 * Serves as the base for blocks laid out in a LinearLayout. bindView reuses or creates the
 * container, applies the row's top and bottom spacing with 42 dp side padding, and lets children
 * draw outside the padding. getAvailableWidth and getMarginPx give subclasses the width inside
 * that padding and a 6 dp gap for sizing children.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.common.util.SizeFormatter
import app.download.ScreenMetrics

abstract class LinearBlock : Block() {

    override val rootView: View?
        get() = container

    companion object {
        const val DEFAULT_PADDING_DP = 42.0f
        const val MARGIN_DP = 6.0f
    }

    var container: LinearLayout? = null

    override fun bindView(context: Context, row: View?) {
        container = (row ?: LinearLayout(context)) as LinearLayout

        val top = SizeFormatter.dpToPx(context, sourceData.top)
        val bottom = SizeFormatter.dpToPx(context, sourceData.bottom)
        val padding = getPaddingPx(context)
        container?.setPadding(padding, top, padding, bottom)
        container?.clipToPadding = false
        container?.clipChildren = false
    }

    fun getAvailableWidth(context: Context): Int {
        return ScreenMetrics.screenWidth(context) - getPaddingPx(context) * 2
    }

    fun getMarginPx(context: Context): Int {
        return SizeFormatter.dpToPx(context, MARGIN_DP)
    }

    private fun getPaddingPx(context: Context): Int {
        return SizeFormatter.dpToPx(context, LinearBlock.DEFAULT_PADDING_DP)
    }
}
