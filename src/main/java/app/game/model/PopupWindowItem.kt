/*
 * Describes one popup as an immutable data class; only popupId and type lack defaults, so every
 * caller must supply them.
 */
package app.game.model

/**
 * Both buttons default to null and may be absent.
 */
data class PopupWindowItem(
    val popupId: String,
    val index: Int = -1, //弹窗顺序
    val title: String = "", //弹窗标题
    val content: String = "", //弹窗文案
    val type: String, //弹窗类型
    val imgUrl: String = "", //图片url
    val urlType: String = "", //url类型
    val url: String = "", //url地址
    val bgImgUrl: String = "", //背景图url
    val hasX: Boolean = false, //是否展示右上角叉号
    val level: Int = 0,
    val firstButton: PopupWindowButton? = null,
    val secondButton: PopupWindowButton? = null,
    val startDialogTicket: String = "",
)
