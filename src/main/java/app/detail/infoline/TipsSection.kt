/*
 * Single-column row with no spacing that shows tip text from live data. The one child view is
 * created INVISIBLE and is never passed to renderItems.
 */
package app.detail.infoline

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.ComponentContext
import app.input.LiveDataCache
import app.layer.config.LayoutItem

class TipsSection : BaseSection() {

    override fun getColumnCount(): Int = 1

    override fun hasSpacing(): Boolean = false

    override fun getBlockType(): String = "tips"

    override fun getPaddingPx(context: Context): Int = -1


    /**
     * Shows the view with the new text when the text is non-empty and hides it when the text is
     * null or empty. item, section and context are only stored.
     */
    class TipsObserver(private val item: LayoutItem, val section: TipsSection, private val context: ComponentContext, private val view: View?): Observer<String> {
        override fun onChanged(t: String?) {
            if (TextUtils.isEmpty(t)) {
                view?.visibility = View.INVISIBLE
            } else {
                if (view is TextView) {
                    view.text = t
                }
                view?.visibility = View.VISIBLE
            }
        }
    }

    override fun bindItems(context: ComponentContext, marginPx: Int) {
        showItems.clear()
        showItems.addAll(sourceData.itemList!!)

        // Every item with a ref observes into this same first child, so the latest update from any
        // of them wins.
        val view = container?.getChildAt(0)
        showItems.forEach { item ->
            item.ref?.let {
                val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
                val live = liveDataCache.getLiveData<String>(it, item.title)
                live.observe(context, TipsObserver(item, this, context, view))
            }
        }
    }
}
