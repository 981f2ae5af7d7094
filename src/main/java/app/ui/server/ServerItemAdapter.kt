/*
 * Holds the focus and key state shared by the server list adapters. Subclasses update
 * selectedIndex, focusedView and selectionEnabled from focus events. This class forwards keys to
 * the listener and records the first item's fields on each list replacement.
 */
package app.ui.server

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.ChannelConfig
import app.game.dialog.ServerZoneDialog.ServerZoneListener as ServerSelectListener
import app.recycler.BaseListAdapter

/**
 * List items use the fully qualified model class, not the type parameter of the same name.
 */
abstract class ServerItemAdapter<GameServerInfo, VH : RecyclerView.ViewHolder>(
    mContext: Context,
    dataList: MutableList<app.game.model.GameServerInfo>?
) :
    BaseListAdapter<app.game.model.GameServerInfo, VH>(mContext, dataList), View.OnKeyListener {
    val isKtcpChannel = ChannelConfig.isKtcpChannel()

    /**
     * 当前聚焦的列表项
     */
    var focusedView: View? = null

    /**
     * 选中的列表项索引
     */
    var selectedIndex = -1

    /**
     * 是否可以处理按键事件
     */
    var selectionEnabled = false

    /**
     * 列表项焦点及按键回调
     */
    var selectListener: ServerSelectListener? = null

    // 记录当前列表首项的 sourceType
    protected var headerType = -1

    // 记录当前列表首项的 type
    protected var headerId = -1

    /**
     * 对外接口，绑定消息处理回调
     * @param listener
     */
    fun bindSelectListener(listener: ServerSelectListener?) {
        selectListener = listener
    }

    /**
     * With selectionEnabled false, the listener is not called and the key gets default handling; a
     * missing listener also returns false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return selectionEnabled && selectListener?.onKeyEvent(keyCode, headerId, headerType) ?: false
    }

    override fun replaceItems(dataList: MutableList<app.game.model.GameServerInfo>?) {
        super.replaceItems(dataList)

        // 记录区域
        items?.run {
            // An empty or null list keeps the previous headerId and headerType.
            if (size > 0) {
                headerId = this[0].type
                headerType = this[0].sourceType
            }
        }
    }
}
