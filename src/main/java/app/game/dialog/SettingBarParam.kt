package app.game.dialog

import android.view.View

/**
 * 设置栏引导参数
 */
data class SettingBarParam(
    val rootView: View,
    val width: Int,
    val targetView: View,
    val onShow: () -> Unit,
    val onDismiss: () -> Unit,
    val onViewClick: View.OnClickListener?,
)
