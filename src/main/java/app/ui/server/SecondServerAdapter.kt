/*
 * Shows the second-level server list, where focus marks the current row and a click picks a server
 * that has no sub-servers. The picked row is held in clickedIndex, set either by a click or by
 * matching selectedItemName against serverId during binding. That row carries a check icon whose
 * colour depends on whether it also holds focus. Binding paints each row's starting state,
 * attaches focus, key and click listeners, and reports picks through selectCallback. replaceItems
 * resets both indexes and turns off autoSelect.
 */
package app.ui.server

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.game.model.GameServerInfo
import app.recycler.BaseViewHolder
import app.input.GameServerViewModel.ServerSelectListener as OnServerSelectedListener
import com.tencent.start.R
import com.tencent.start.databinding.GameServerItemSecondMoreBinding
import com.tencent.start.databinding.KtcpGameServerItemSecondMoreBinding

class SecondServerAdapter(mContext: Context, dataList: MutableList<GameServerInfo>? = null) :
    ServerItemAdapter<GameServerInfo, SecondServerAdapter.SecondServerViewHolder>(mContext, dataList) {

    // 点击的服务器索引
    private var clickedIndex = -1

    // 已选的服务器id
    private var selectedItemName = ""

    // 是否开启自动选择
    val isAutoSelect get() = autoSelect

    /**
     * Starts true and becomes false on the first replaceItems call; nothing here sets it back to
     * true.
     */
    private var autoSelect = true

    // 点击回调
    private var selectCallback: OnServerSelectedListener? = null

    /**
     * Only resets the name text of focusedView to white; the check icon and selectedIndex stay as
     * they were.
     */
    fun clearSelectedItemColor() {
        focusedView?.run {
            findViewById<TextView?>(R.id.select_item_name)?.let {
                setItemTextColor(it, false)
            }
        }
    }

    /**
     * Takes effect at later binds, where the stored name is compared with each item's serverId.
     */
    fun setSelectedItemName(name: String?) {
        selectedItemName = name ?: ""
    }

    fun bindSelectCallback(callback: OnServerSelectedListener?) {
        selectCallback = callback
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: SecondServerViewHolder, position: Int) {
        val info = getItem(position)
        info?.also {
            // A match makes the bound row the clicked one. The name survives replaceItems, so
            // after a reload the matching row gets its check mark back once it is bound.
            if (selectedItemName == info.serverId) {
                clickedIndex = position
            }

            // Listeners go on serverItemLayout rather than the binding root, so focus and clicks
            // belong to that inner layout.
            val root = when (isKtcpChannel) {
                true -> DataBindingUtil.getBinding<KtcpGameServerItemSecondMoreBinding>(holder.parent)?.let { binding ->
                    binding.gameServerInfo = it
                    binding.serverItemLayout
                }
                else -> DataBindingUtil.getBinding<GameServerItemSecondMoreBinding>(holder.parent)?.let { binding ->
                    binding.gameServerInfo = it
                    binding.serverItemLayout
                }
            }

            // Painting with hasFocus false first resets the text colour and check icon, so a
            // reused view does not keep another row's state.
            handleFocus(root, false, position, info)
            root?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                selectionEnabled = hasFocus
                handleFocus(view, hasFocus, position, info)
            }
            root?.setOnKeyListener(this)

            // Rows with sub-servers get no click handler. The old handler is removed because views
            // are reused across rows.
            if (info.subServerList.size == 0) { // 无子区时手动点击
                root?.setOnClickListener {
                    clickedIndex = position
                    // A full refresh sends every row back through onBindViewHolder and
                    // handleFocus, so the previously checked row loses its icon.
                    notifyDataSetChanged()
                    selectCallback?.onServerSelected(info)
                }
            } else {
                root?.setOnClickListener(null)
            }
        }
    }

    /**
     * Clears both indexes, so no row is checked or selected until binding, a click or focus sets
     * them again.
     */
    override fun replaceItems(dataList: MutableList<GameServerInfo>?) {
        autoSelect = false
        clickedIndex = -1
        selectedIndex = -1
        super.replaceItems(dataList)
    }

    private fun handleFocus(view: View?, hasFocus: Boolean, position: Int, info: GameServerInfo) {
        view?.run {
            if (position == -1) { // 无效位置时不处理
                return
            }

            val name = requireViewById<TextView>(R.id.select_item_name)
            val tag = requireViewById<ImageView>(R.id.click_select_tag)

            //焦点转移
            if (hasFocus) {
                val last = selectedIndex
                selectedIndex = position
                handleFocus(focusedView, false, last, info)
                setItemTextColor(name, false)
                focusedView = view

                if (last != selectedIndex) { // 焦点转移
                    selectListener?.onItemClicked(info)
                }
                selectListener?.onSelectionChanged(info.type, position)
            } else {
                if (position == selectedIndex) {
                    setItemTextColor(name, true)
                } else {
                    setItemTextColor(name, false)
                }
            }

            // Example: with clickedIndex 3 and focus on row 3, false is passed to selectIconRes
            // and the white icon shows. When focus moves to row 5, row 3 is repainted with
            // hasFocus false, 3 differs from 5, and it gets the theme or green icon. The icon is
            // hidden whenever the passed info has sourceType 1.
            if (clickedIndex != position || info.sourceType == 1) {
                tag.setBackgroundResource(0)
                tag.visibility = View.INVISIBLE
            } else {
                val icon = selectIconRes(position != selectedIndex || !hasFocus)
                tag.setBackgroundResource(icon)
                tag.visibility = View.VISIBLE
            }
        }
    }

    private fun setItemTextColor(view: TextView, highlight: Boolean) {
        val colorRes = when (highlight) {
            true -> if (isKtcpChannel) R.color.ktcp_general_blue else R.color.all_game_title_select
            else -> R.color.white
        }

        view.setTextColor(ContextCompat.getColor(mContext, colorRes))
    }

    /**
     * true gives the theme or green icon; false gives the white icon, which the focused checked
     * row uses.
     */
    private fun selectIconRes(isClicked: Boolean): Int {
        return when (isKtcpChannel) {
            true -> {
                when (isClicked) {
                    true -> R.drawable.ktcp_ic_icon_done_theme
                    else -> R.drawable.ktcp_ic_icon_done_white
                }
            }
            else -> {
                when (isClicked) {
                    true -> R.drawable.ic_icon_done_green
                    else -> R.drawable.ic_icon_done_white
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondServerViewHolder {
        val root = when (isKtcpChannel) {
            true -> KtcpGameServerItemSecondMoreBinding.inflate(LayoutInflater.from(mContext), parent, false).root
            else -> GameServerItemSecondMoreBinding.inflate(LayoutInflater.from(mContext), parent, false).root
        }
        return SecondServerViewHolder(root)
    }

    class SecondServerViewHolder(parent: View) : BaseViewHolder(parent)
}
