/*
 * Turns a list of Block rows into RecyclerView items: each block's type string picks a view type,
 * that type picks an empty container view, and binding hands the container to the block to fill.
 * Disabled blocks stay in the list but are collapsed to zero height and hidden, so enabling or
 * disabling a row only needs that position rebound, not a change to the list.
 */
package app.page.layer.contentlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.detail.infoline.BaseSection
import app.home.row.Block
import app.recycler.BaseListAdapter
import app.recycler.BaseViewHolder
import app.base.ComponentContext

class ContentAdapter(mContext: Context, mDataList: MutableList<Block>? = null) :
    BaseListAdapter<Block, ContentAdapter.ContentViewHolder>(mContext, mDataList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        with(parent.context) {
            // Header rows get a TextView and grid rows a GridLayout; every other type,
            // TYPE_DEFAULT included, gets a LinearLayout, all full width with height following
            // content.
            return when (viewType) {
                TYPE_HEADER -> {
                    val view = TextView(this)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ContentViewHolder(view)
                }
                TYPE_GRID -> {
                    val view = GridLayout(this)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ContentViewHolder(view)
                }
                TYPE_DETAIL_INFO_LINE, TYPE_LATEST, TYPE_BROWSE, TYPE_PROMOTE, TYPE_ANCHOR -> {
                    val view = LinearLayout(this)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ContentViewHolder(view)
                }
                else -> {
                    val view = LinearLayout(this)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ContentViewHolder(view)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items != null) {
            // A type string not listed in VIEW_TYPES, or a null item list, yields TYPE_DEFAULT (0)
            // and so a LinearLayout holder.
            VIEW_TYPES[items!![position].getBlockType()] ?: TYPE_DEFAULT
        } else TYPE_DEFAULT
    }

    override fun onBindViewHolder(holder: ContentAdapter.ContentViewHolder, position: Int) {
        val item = getItem(position)

        // A disabled block collapses to height 0 and is hidden, while an enabled block or a null
        // item is restored to WRAP_CONTENT and shown. Each branch writes only when the height
        // differs, so a recycled holder switches state within a single bind.
        val updateHeight = item != null && !item.isEnabled
        if (updateHeight) {
            if (holder.itemView.layoutParams.height != 0) {
                holder.itemView.layoutParams.height = 0
                holder.itemView.isVisible = false
            }
        } else if (holder.itemView.layoutParams.height != FrameLayout.LayoutParams.WRAP_CONTENT) {
            holder.itemView.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            holder.itemView.isVisible = true
        }

        // BaseSection rows bind onto the holder view as it stands, keeping its children; every
        // other block gets the container emptied first, so content from an earlier bound block is
        // not stacked under the new one. Both paths cast the view's context to ComponentContext,
        // which must hold or the cast throws.
        if (item is BaseSection) {
            item.bindView(holder.itemView.context, holder.itemView)
            item.bindData(holder.itemView.context as ComponentContext, position)
        } else {
            val itemView = holder.itemView
            if (itemView is ViewGroup) {
                itemView.removeAllViews()
            }
            item?.bindView(holder.itemView.context, holder.itemView)
            item?.bindData(holder.itemView.context as ComponentContext, position)
        }
    }


    class ContentViewHolder(item: View) : BaseViewHolder(item)

    companion object {

        const val TYPE_DEFAULT = 0
        const val TYPE_HEADER = 1
        const val TYPE_GRID = 2
        const val TYPE_PROMOTE = 3
        const val TYPE_BROWSE = 4
        const val TYPE_ANCHOR = 5
        const val TYPE_LATEST = 6
        const val TYPE_DETAIL_INFO_LINE = 7

        private val VIEW_TYPES = mapOf(
            "header" to TYPE_HEADER,
            "grid" to TYPE_GRID,
            "latest" to TYPE_LATEST,
            "promote" to TYPE_PROMOTE,
            "browse" to TYPE_BROWSE,
            "anchor" to TYPE_ANCHOR,
            "detail_info_line" to TYPE_DETAIL_INFO_LINE
        )
    }
}
