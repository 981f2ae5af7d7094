/*
 * Holds event codes as digit strings; each value equals the number in its constant's name, so keep
 * the two in step.
 */
package app.report.keys

class EventCodes {
    companion object {
        const val CODE_1 = "1"
        const val CODE_2 = "2"
        const val CODE_3 = "3"
        const val CODE_10 = "10"
        const val CODE_20 = "20"
        const val CODE_21 = "21"
        const val CODE_22 = "22"
        const val CODE_23 = "23"
        const val CODE_30 = "30"
        const val CODE_31 = "31"
        const val CODE_90 = "90"
    }
}
