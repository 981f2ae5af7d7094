/*
 * Lays out a horizontal line of text views, one per configured item, each styled white and bold
 * with a shadow and sized by the item's level. Items with a ref observe live data from
 * LiveDataCache, so their text changes over time through SummaryObserver, which cross-fades the
 * view. Items without a ref show their title once.
 */
package app.detail.infoline

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.ComponentContext
import app.common.util.SizeFormatter
import app.common.util.ViewAnimator
import app.home.row.LinearBlock
import app.home.row.factory.RowFactory
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import com.tencent.start.R
import org.jetbrains.anko.textColorResource

class SummarySection : LinearBlock() {

    override fun getBlockType(): String = "summary"

    /**
     * The item's layout name is used as the scene, falling back to the block type when it is null
     * or empty.
     */
    override fun createItemView(scene: String?, context: Context, item: LayoutItem?): View {
        return RowFactory.createView(
            this,
            context,
            if (TextUtils.isEmpty(scene)) getBlockType() else scene!!,
            null,
            item
        )
    }

    override fun bindData(context: ComponentContext, marginPx: Int) {
        val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
        sourceData.itemList?.forEach {
            val child = createItemView(it.layout, context)
            val textView = if (child is TextView) {
                val tv = child
                tv.maxLines = 2
                tv.maxEms = 14
                tv.setLineSpacing(8f, 1.0f)
                tv
            } else { 
                // For non-TextView layouts, the text goes to the inner operation_header_title
                // view, and the !! throws if that view is absent.
                child.findViewById<TextView>(R.id.operation_header_title)!!
            }


            it.ref?.let { ref ->
                val live = liveDataCache.getLiveData<String>(ref, it.title)
                live.observe(context, SummaryObserver(textView, child))
            } ?: run {
                textView.text = it.title
            }

            
            textView.textColorResource = R.color.white
            textView.typeface = Typeface.DEFAULT_BOLD 
            textView.setShadowLayer(8f, 0f, 2f, context.resources.getColor(R.color.text_shadow)) 

            
            // Sizes are in sp. Levels outside 0 to 3 keep the view's own size.
            when (it.level) {
                
                0 -> textView.textSize = 28f
                1 -> textView.textSize = 16f
                2 -> textView.textSize = 14f
                3 -> textView.textSize = 12f
            }

            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = SizeFormatter.dpToPx(context, 12f)
                gravity = Gravity.CENTER_VERTICAL
            }
            
            // The item is centred vertically unless its align string contains "bottom".
            it.align?.let { aligns ->
                if (aligns.contains("bottom")) {
                    lp.gravity = Gravity.BOTTOM
                }
            }
            container?.addView(child, lp)
        }
    }

    /**
     * template is the whole item view; it is faded rather than the text view alone.
     */
    class SummaryObserver(private val textView: TextView, private val template: View) : Observer<String> {

        override fun onChanged(t: String?) {
            val isNotEmpty = !t.isNullOrEmpty()
            val isDiff = (t != textView.text) && isNotEmpty
            // Replaces existing text that differs: new non-empty text is swapped in between a
            // fade-out and a fade-in, while empty or null text is set at the end of a fade-out and
            // leaves the view faded.
            if (!TextUtils.isEmpty(textView.text) && t != textView.text) {
                if (isDiff) {
                    ViewAnimator.fadeOut(template, true) {
                        textView.text = t
                        ViewAnimator.fadeIn(template, true)
                    }
                } else {
                    ViewAnimator.fadeOut(template) {
                        textView.text = t
                    }
                }
            } else {
                // With no prior text, only non-empty text is set, followed by a fade-in. Text
                // equal to the current text does nothing.
                if (isDiff) {
                    textView.text = t
                    ViewAnimator.fadeIn(template)
                }
            }
        }
    }
}
