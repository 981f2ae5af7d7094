/*
 * Holds string constants for off and on, as the digits 0 and 1.
 */
package app.report.keys

class ToggleValues {
    companion object {
        const val OFF_VALUE = "0"
        const val ON_VALUE = "1"
    }
}
