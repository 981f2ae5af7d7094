/*
 * Mutable holder of membership counts and times. Every field defaults to empty or zero, so a
 * default instance reports false from all three checks.
 */
package app.account

class VipInfo(
        var vipEndTime: String = "",
        var expEndTime: String = "",
        var durationTime: String = "",
        var vipTimeLeft: Long = 0L,
        var expTimeLeft: Long = 0L,

        var vipType: Int = 0,
        var expCount: Int = 0,

        var freeTime: Long = 0L,
        var totalTime: Long = 0L,

        var bonusCount: Int = 0,
        var vipCount: Int = 0,
        var ticketCount: Int = 0,
        var remainTime: Long = 0L
    ) {
    fun isVip(): Boolean {
        return vipCount > 0
    }

    fun isExp(): Boolean {
        return expCount > 0
    }

    /**
     * True when either count is positive. For example, vipCount 0 and expCount 2 make isExp and
     * isMember true but isVip false.
     */
    fun isMember(): Boolean {
        return vipCount > 0 || expCount > 0
    }
}
