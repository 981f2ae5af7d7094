/*
 * Variant of the content list whose rows report focus only to nodeRefer.selectLayer, skipping the
 * parent's focus row, depth and enter or exit actions, and whose view can slide and grow
 * vertically through spread. Both alignment hooks use 0 % offsets, and neither touches the window
 * background.
 */
package app.page.layer.contentlist

import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.BaseGridView
import app.common.util.ViewAnimator
import app.layer.config.IntPair
import app.log.Logger
import org.koin.core.KoinComponent

class SplitContentLayer : ContentListLayer(), KoinComponent {

    override fun onRowFocusChanged(v: View, position: Int, focused: Boolean) {
        Logger.info("onChildFocusChange: $position, $focused")
        nodeRefer.selectLayer(this, focused)
    }

    override fun spread(state: Int, offset: Float) {
        with(getView()) {
            val oldLayoutParam = layoutParams as FrameLayout.LayoutParams
            val oldHeight = oldLayoutParam.height
            val oldTopMargin = oldLayoutParam.topMargin

            // IntPair.width carries the old height; when that is negative, as with MATCH_PARENT or
            // WRAP_CONTENT, the measured height is used instead. For example, height 400 and
            // offset 50 give a height of 450 and a translateY of 50. State 4 instead slides the
            // view up by MAX_HEIGHT_DP, and offset 0 changes nothing.
            val layoutParams = IntPair().apply {
                width = oldHeight
                height = oldTopMargin
            }

            if (state == 4) {
                ViewAnimator.translateY(this, -MAX_HEIGHT_DP)
            } else {
                if (offset != 0F) {
                    this.layoutParams.height = (if (layoutParams.width < 0) this.height else layoutParams.width) + offset.toInt()
                    requestLayout()
                    ViewAnimator.translateY(this, offset)
                }
            }
        }
    }

    override fun onDestroy() {
        with(verticalList) {
            windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 0f
            itemAlignmentOffsetPercent = 0f
        }
    }

    override fun onPause() {
        with(verticalList) {
            windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 0f
            itemAlignmentOffsetPercent = 0f
        }
    }

    companion object {
        const val MAX_HEIGHT_DP = 320F
    }
}
