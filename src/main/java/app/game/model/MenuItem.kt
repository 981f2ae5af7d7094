package app.game.model

import app.ui.click.GuardedClick

// 辅助类，用于包装菜单项数据
data class MenuItem(
    val iconId: Int,
    val textId: Int,
    val clickCommand: GuardedClick,
    val longClickCommand: GuardedClick? = null // 可为空
)
