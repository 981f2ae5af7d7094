/*
 * Keeps a nullable mutable item list for a RecyclerView adapter with add, insert, replace, remove
 * and lookup, each followed by an adapter notification. A null list counts as zero items. Add and
 * insert create an ArrayList on first use and ignore null items.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Default recyclerview adapter backed by a mutable item list.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    var mContext: Context,
    var items: MutableList<T>? = null) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
    }

    fun addItem(item: T?) {
        if (item == null) {
            return
        }

        if (this.items == null) {
            this.items = ArrayList()
        }

        // Adding at index size appends the item to the end.
        val size = items!!.size
        items!!.add(size, item)
        notifyDataSetChanged()
    }

    open fun replaceItems(newItems: MutableList<T>?) {
        // A null argument becomes a new empty ArrayList. Otherwise the caller's list object itself
        // is kept, so later changes through this adapter mutate it.
        this.items = newItems ?: ArrayList()
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        val itemList = this.items
        if (itemList == null || index < 0 || index >= itemList.size) {
            return
        }

        // Only removal sends a fine-grained notifyItemRemoved, while the other changes refresh the
        // whole list.
        itemList.removeAt(index)
        notifyItemRemoved(index)
    }

    fun getItem(index: Int): T? {
        return if (items != null && index < items!!.size) {
            items!![index]
        } else {
            null
        }
    }

    fun insertItem(index: Int, item: T?) {
        if (item == null) {
            return
        }

        if (this.items == null) {
            this.items = ArrayList()
        }
        // Out-of-range positions append at the end
        val i = if (index >= 0) {
            // For example, with 3 items, index 10 and index -1 both insert at 3, while index 1
            // inserts before the current second item.
            if (index > items!!.size) {
                items!!.size
            } else {
                index
            }
        } else {
            items!!.size
        }
        items!!.add(i, item)
        notifyDataSetChanged()
    }
}
