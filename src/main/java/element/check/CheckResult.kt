/*
 * Codes delivered to onCheckResult, matching the script's all-info and no-info results.
 */
package element.check

object CheckResult {
    const val hasAllInfo = 0x00000000
    const val hasNoInfo = 0x00000001
}
