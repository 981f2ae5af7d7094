package app.event

/**
 * 充值项 item focus
 * @param id 项id
 * @param focus 是否聚焦
 */
data class EventRechargeItemFocus(var id: String = "", var focus: Boolean)
