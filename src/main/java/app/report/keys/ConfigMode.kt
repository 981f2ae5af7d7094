/*
 * Maps each config mode to a string code equal to its ordinal.
 */
package app.report.keys

enum class ConfigMode(val code: String) {
    CONFIG("0"),
    SWITCH("1"),
    CONFIG_SWITCH("2")
}
