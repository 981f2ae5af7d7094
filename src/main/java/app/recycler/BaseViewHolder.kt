package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Default view holder.
 */
open class BaseViewHolder(var parent: View) : RecyclerView.ViewHolder(parent)
