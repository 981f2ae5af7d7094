/*
 * Shows a dialog for picking a game server from a tree of up to three columns: top-level groups,
 * their children, and a third column. The third column is used only when some entry at any depth
 * has type 2. Clicks are posted to the main handler and refill the next column. Focus goes back to
 * the entry on the path from findServerPath(true) when that column's adapter reports auto-select.
 * selectionMap holds the last selected index per column and is shared by the listener callbacks.
 * resetState clears it and the adapters whenever the dialog is dismissed.
 */
package app.game.dialog

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.leanback.widget.ViewHolderTask
import app.config.ChannelConfig
import app.debugsettings.SplashActivity
import app.game.model.GameServerInfo
import app.input.GameServerViewModel
import app.log.Logger
import app.thread.HandlerHolder
import app.ui.server.FirstServerAdapter
import app.ui.server.SecondServerAdapter
import app.download.ScreenMetrics
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.StartVerticalGridView
import com.tencent.start.databinding.DialogGameServerChoiceNewBinding
import com.tencent.start.databinding.KtcpDialogGameServerChoiceNewBinding

class ServerZoneDialog {

    /**
     * Gives false when showGameServer has not yet created a dialog.
     */
    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * resetState also runs from the dismiss listener set in showGameServer; both calls only clear
     * fields, so running it twice changes nothing more.
     */
    fun dismissDialog() {
        resetState()
        dialog?.dismiss()
    }

    /**
     * Leaves zoneComponent itself in place, so a pending ItemSelectTask can still read the server
     * path after dismissal.
     */
    private fun resetState() {
        zoneComponent?.clearSelectedServer()

        selectionMap.clear()

        firstColumnAdapter = null
        secondColumnAdapter = null
        thirdColumnAdapter = null
    }

    /**
     * bgRes is applied only to the non-ktcp layout. Any earlier dialog reference is replaced, and
     * selection indices start empty.
     */
    fun showGameServer(activity: SplashActivity, zone: GameServerViewModel, bgRes: Int = -1) {
        Logger.info("ZoneDialog showGameServer")
        selectionMap.clear()

        // 当前服务区为空，使用第一个服务区
        if (TextUtils.isEmpty(zone.getSelectedServerName())) {
            val firstServer = zone.findFirstLeafServer()
            zone.selectServer(firstServer, true)
        }

        zoneComponent = zone
        // Runs before getServerGroups below, so the groups read there reflect any change this
        // makes.
        zone.insertLastLoginServer()
        val firstGameServerList: StartVerticalGridView
        val secondGameServerList: StartVerticalGridView
        val thirdGameServerList: StartVerticalGridView
        // The two layouts produce different binding classes but expose the same three grids, so
        // both branches fill the same locals.
        if (ChannelConfig.isKtcpChannel()) {
            dialog = CommonDialog(activity, R.style.CoveredDialogStyle, R.layout.ktcp_dialog_game_server_choice_new)
            // If the binding is null, the method stops here with the dialog created but no
            // adapters or dismiss listener attached.
            val dataBinding = dialog?.showDataBinding() as KtcpDialogGameServerChoiceNewBinding? ?: return
            dataBinding.zoneComponent = zone
            firstGameServerList = dataBinding.firstGameServerList
            secondGameServerList = dataBinding.secondGameServerList
            thirdGameServerList = dataBinding.thirdGameServerList
        } else {
            dialog = CommonDialog(activity, R.style.CoveredDialogStyle, R.layout.dialog_game_server_choice_new).apply {
                setBackgroundRes(bgRes)
            }

            val dataBinding = dialog?.showDataBinding() as DialogGameServerChoiceNewBinding? ?: return
            dataBinding.zoneComponent = zone
            firstGameServerList = dataBinding.firstGameServerList
            secondGameServerList = dataBinding.secondGameServerList
            thirdGameServerList = dataBinding.thirdGameServerList
        }

        // Any way of closing the dialog, including selectServer, ends in resetState.
        dialog?.setOnDismissListener {
            resetState()
        }

        val inputList = zone.getServerGroups()
        val recentlyPickedName = zone.getSelectedServerName()

        val listener = ZoneListener(secondGameServerList, thirdGameServerList)


        // tipsVisible mirrors whether the third column is used.
        val isRefinedServerList = hasNestedItems(inputList)
        zone.tipsVisible.set(isRefinedServerList)

        if (isRefinedServerList) {
            thirdGameServerList.addItemDecoration(SpacingDecoration())
            thirdColumnAdapter = SecondServerAdapter(activity)
            thirdColumnAdapter?.setSelectedItemName(zone.getLatestRegionName())
            thirdColumnAdapter?.setSelectedItemName(recentlyPickedName)
            thirdColumnAdapter?.bindSelectListener(listener)
            thirdColumnAdapter?.bindSelectCallback(zone.listener)
            thirdGameServerList.adapter = thirdColumnAdapter
        } else {
            // With no third adapter, type-1 clicks in ItemSelectTask do nothing, and a level-1
            // selection change clears no color.
            thirdColumnAdapter = null
        }

        secondGameServerList.addItemDecoration(SpacingDecoration())
        secondColumnAdapter = SecondServerAdapter(activity)
        secondColumnAdapter?.setSelectedItemName(zone.getLatestRegionName())
        secondColumnAdapter?.setSelectedItemName(recentlyPickedName)
        secondColumnAdapter?.bindSelectListener(listener)
        secondColumnAdapter?.bindSelectCallback(zone.listener)
        secondGameServerList.adapter = secondColumnAdapter

        // The first column gets a divider only when the drawable resolves; the other columns get
        // 10dp bottom spacing from SpacingDecoration instead.
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val dividerDrawable =
            ContextCompat.getDrawable(activity, R.drawable.shape_list_view_divide_bg)
        if (dividerDrawable != null) {
            decoration.setDrawable(dividerDrawable)
            firstGameServerList.addItemDecoration(decoration)
        }

        firstColumnAdapter = FirstServerAdapter(activity)
        firstColumnAdapter?.bindSelectListener(listener)
        firstGameServerList.adapter = firstColumnAdapter
        // The !! holds because the adapter was assigned just above on the same thread.
        firstColumnAdapter!!.replaceItems(inputList)
        // Level 0 of the path is matched against the top-level groups. For example, path [A, A2,
        // A2x] and groups [A with sourceType 1, A, B] give index 1. No match falls back to row 0.
        val focusPos = findMatchingIndex(inputList, zone.findServerPath(true), 0)
        firstGameServerList.setSelectedPosition(if (focusPos == -1) 0 else focusPos)
    }

    /**
     * Passing FocusTask moves focus into the item once its view holder is bound; plain
     * setSelectedPosition elsewhere changes the selection without requesting that focus.
     */
    private fun selectPosition(view: VerticalGridView, position: Int) {
        view.setSelectedPosition(position, ServerZoneDialog.FocusTask)
    }

    /**
     * Gives the first index in currentList whose serverId equals recentlySelected[level].serverId,
     * skipping sourceType 1 entries. Gives -1 for a null list, an empty path, a level past the end
     * of the path, or no match.
     */
    private fun findMatchingIndex(
        currentList: List<GameServerInfo>?,
        recentlySelected: List<GameServerInfo>?,
        level: Int
    ): Int {
        if (currentList == null || recentlySelected == null) return -1
        if (recentlySelected.isEmpty() || level >= recentlySelected.size) return -1

        for ((index, entry) in currentList.withIndex()) {
            if (
                recentlySelected[level].serverId == entry.serverId
                && entry.sourceType != 1
            ) {
                return index
            }
        }
        return -1
    }

    /**
     * Depth-first search that stops at the first type-2 entry; null or empty input gives false.
     */
    private fun hasNestedItems(input: List<GameServerInfo>?): Boolean {
        if (input != null) {
            for (entry in input) {
                if (entry.type == 2) {
                    return true
                }
                if (hasNestedItems(entry.subServerList)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Passes false, unlike the automatic first-leaf pick in showGameServer; the dismiss then
     * triggers resetState.
     */
    fun selectServer(server: GameServerInfo?) {
        zoneComponent?.selectServer(server, false)
        dialog?.dismiss()
    }

    /**
     * Levels are column indices 0 to 2; the implementation treats onKeyEvent's first parameter as
     * the level.
     */
    interface ServerZoneListener {
        fun onSelectionChanged(level: Int, index: Int) // 已选中的信息

        fun onItemClicked(server: GameServerInfo) // 点击服务区条目

        fun onKeyEvent(list: Int, code: Int, what: Int): Boolean // 服务区列表交互事件
    }

    /**
     * Read by click tasks for the current server path; resetState does not clear it.
     */
    private var zoneComponent: GameServerViewModel? = null
    private var dialog: CommonDialog? = null

    private var firstColumnAdapter: FirstServerAdapter? = null
    private var secondColumnAdapter: SecondServerAdapter? = null
    /**
     * Stays null when the tree has no type-2 entry.
     */
    private var thirdColumnAdapter: SecondServerAdapter? = null

    /**
     * Holds the current dialog's second and third grids so that click and key handling can move
     * selection between them.
     */
    private inner class ZoneListener constructor(
        private val secondList: VerticalGridView,
        private val thirdList: VerticalGridView
    ) : ServerZoneListener {

        override fun onItemClicked(serverItem: GameServerInfo) {
            // Posting defers the column refill to a later main-loop pass rather than running it
            // inside the adapter callback.
            HandlerHolder.getOrCreateMainHandler().post(ItemSelectTask(serverItem))
        }

        override fun onSelectionChanged(level: Int, index: Int) {
            // A change in column 0 or 1 clears the selected-item color in the column to its right.
            selectionMap[level] = index
            if (level == 0) {
                secondColumnAdapter?.clearSelectedItemColor()
            } else if (level == 1) {
                thirdColumnAdapter?.run {
                    clearSelectedItemColor()
                }
            }
        }

        /**
         * Code 2 at level 21, or code 0 at level 22, moves focus back to the stored column-1 index
         * in the second grid. This happens only when an index is stored. what 1 at level 22 is
         * consumed with no action. Everything else gives false.
         */
        override fun onKeyEvent(level: Int, code: Int, what: Int): Boolean {
            var shouldConsume = false
            if (((code == 2) && (level == 21))
                || ((code == 0) && (level == 22))
            ) {
                selectionMap[1]?.also {
                    selectPosition(secondList, it)
                    shouldConsume = true
                }
            } else if ((what == 1) && (level == 22)) {
                shouldConsume = true
            }

            return shouldConsume
        }

        /**
         * Type-0 entries refill the second column, matched at path level 1. Type-1 entries refill
         * the third, matched at path level 2.
         */
        private inner class ItemSelectTask(val serverItem: GameServerInfo) : Runnable {
            override fun run() {
                if (serverItem.type == 0) {
                    // A new top-level click discards indices from the previous branch.
                    selectionMap.clear()

                    val newIndex =
                        findMatchingIndex(
                            serverItem.subServerList,
                            zoneComponent?.findServerPath(true),
                            1
                        )
                    // The flag is read before replaceItems, so it reflects the adapter's state for
                    // the previous list.
                    val autoSelect = (secondColumnAdapter?.isAutoSelect ?: false)
                    secondColumnAdapter?.replaceItems(serverItem.subServerList)
                    if ((newIndex != -1) && autoSelect) {
                        Logger.info("ServerZoneDialog showGameServer TYPE_FIRST firstInit")
                        selectPosition(secondList, newIndex)
                    } else {
                        secondList.setSelectedPosition(0)
                        thirdColumnAdapter?.also {
                            // With an empty new list getItem(0) yields null, so the third column
                            // receives a null list.
                            val theItem = secondColumnAdapter?.getItem(0) as GameServerInfo?
                            thirdColumnAdapter?.replaceItems(theItem?.subServerList)
                        }
                    }

                    // Defaults level 1 to index 0 when the column is non-empty and nothing was
                    // recorded; onKeyEvent relies on this entry to return to the second grid.
                    if (serverItem.subServerList.size > 0 && !selectionMap.containsKey(1)) {
                        selectionMap[1] = 0
                    }
                } else if ((serverItem.type == 1) && (thirdColumnAdapter != null)) {
                    val newIndex =
                        findMatchingIndex(
                            serverItem.subServerList,
                            zoneComponent?.findServerPath(true),
                            2
                        )
                    val autoSelect = thirdColumnAdapter?.isAutoSelect ?: false
                    thirdColumnAdapter?.replaceItems(serverItem.subServerList)
                    // Same rule as the second column, using path level 2.
                    if ((newIndex == -1) || !autoSelect) {
                        thirdList.setSelectedPosition(0)
                    } else {
                        selectPosition(thirdList, newIndex)
                    }

                    if (serverItem.subServerList.size > 0 && !selectionMap.containsKey(2)) {
                        selectionMap[2] = 0
                    }
                }
            }
        }
    }

    /**
     * Gives each item 10dp of bottom space, converted to pixels with the item view's context.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = ScreenMetrics.dpToPx(view.context, 10.0f)
        }
    }

    /**
     * Acts only on SecondServerAdapter holders, requesting focus on the server_item_layout found
     * under holder.parent; other holders are left alone.
     */
    private object FocusTask : ViewHolderTask {
        override fun run(holder: RecyclerView.ViewHolder) {
            if (holder is SecondServerAdapter.SecondServerViewHolder) {
                val layoutParent: View? = holder.parent.findViewById(R.id.server_item_layout)
                layoutParent?.requestFocus()
            }
        }

    }

    /**
     * Maps column level to last selected index; cleared by resetState, showGameServer and every
     * type-0 click.
     */
    private var selectionMap: MutableMap<Int, Int> = mutableMapOf()

}
