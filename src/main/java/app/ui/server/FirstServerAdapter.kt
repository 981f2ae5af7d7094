/*
 * Shows the first-level server list as a focus-driven adapter, inflating one of two item layouts
 * according to the channel flag. Binding attaches the server data, the shared key handler and a
 * focus listener. Each focus change goes through handleFocus, which moves selectedIndex, repaints
 * the previously focused view and notifies selectListener.
 */
package app.ui.server

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.game.model.GameServerInfo
import app.recycler.BaseViewHolder
import com.tencent.start.R
import com.tencent.start.databinding.GameServerItemFirstBinding
import com.tencent.start.databinding.KtcpGameServerItemFirstBinding

class FirstServerAdapter(mContext: Context, dataList: MutableList<GameServerInfo>? = null) :
    ServerItemAdapter<GameServerInfo, FirstServerAdapter.FirstServerViewHolder>(mContext, dataList) {

    /**
     * Clearing the index before the base call gives last = -1 on the next focus, so onItemClicked
     * fires even if the same position gets focus again.
     */
    override fun replaceItems(dataList: MutableList<GameServerInfo>?) {
        selectedIndex = -1
        super.replaceItems(dataList)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: FirstServerViewHolder, position: Int) {
        val info = getItem(position)
        info?.also {
            // The binding class read here must match the one inflated in onCreateViewHolder for
            // the same channel flag.
            val root = when (isKtcpChannel) {
                true -> DataBindingUtil.getBinding<KtcpGameServerItemFirstBinding>(holder.parent)?.let { binding ->
                    binding.gameServerInfo = it
                    binding.root
                }
                else -> DataBindingUtil.getBinding<GameServerItemFirstBinding>(holder.parent)?.let { binding ->
                    binding.gameServerInfo = it
                    binding.root
                }
            }

            root?.setOnKeyListener(this)
            // selectionEnabled follows the latest focus event, so onKey only forwards keys while a
            // row of this list holds focus.
            root?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                selectionEnabled = hasFocus
                handleFocus(view, hasFocus, position, info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstServerViewHolder {
        val root = when (isKtcpChannel) {
            true -> KtcpGameServerItemFirstBinding.inflate(LayoutInflater.from(mContext), parent, false).root
            else -> GameServerItemFirstBinding.inflate(LayoutInflater.from(mContext), parent, false).root
        }
        return FirstServerViewHolder(root)
    }

    /**
     * Example: with selectedIndex 2 and focus arriving at row 4, last = 2 and selectedIndex
     * becomes 4. Row 2 is repainted with its tag hidden and white text, and row 4 hides its tag
     * and fires onItemClicked. When focus later leaves row 4, position equals selectedIndex, so
     * the tag shows with highlighted text and marks the choice while focus is elsewhere.
     */
    private fun handleFocus(view: View?, hasFocus: Boolean, position: Int, info: GameServerInfo) {
        view?.run {
            if (position == -1) { // 无效位置时不处理
                return
            }

            val tag = requireViewById<View>(R.id.server_item_tag)
            val name = requireViewById<TextView>(R.id.server_item_name)

            if (hasFocus) {
                val last = selectedIndex
                selectedIndex = position
                // Repaints the old view under its old position; this returns at once when
                // focusedView is null or last is -1.
                handleFocus(focusedView, false, last, info) // 焦点转移
                tag.visibility = View.INVISIBLE
                setItemTextColor(name, false)
                focusedView = view

                if (last != selectedIndex) { // 焦点转移
                    selectListener?.onItemClicked(info)
                }
                selectListener?.onSelectionChanged(info.type, position)
            } else {
                if (position == selectedIndex) {
                    tag.visibility = View.VISIBLE
                    setItemTextColor(name, true)
                } else {
                    tag.visibility = View.INVISIBLE
                    setItemTextColor(name, false)
                }
            }
        }
    }

    private fun setItemTextColor(view: TextView, highlight: Boolean) {
        val colorRes = if (highlight) {
            if (isKtcpChannel) R.color.ktcp_general_blue else R.color.all_game_title_select
        } else {
            R.color.white
        }

        view.setTextColor(ContextCompat.getColor(mContext, colorRes))
    }

    class FirstServerViewHolder(parent: View) : BaseViewHolder(parent)
}
