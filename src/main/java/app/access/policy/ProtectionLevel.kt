/*
 * Lists four protection levels; the enum holds no data or methods.
 */
package app.access.policy

/**
 * 防护级别
 */
enum class ProtectionLevel {
    NORMAL_NORMAL_NORMAL,
    BAN_NORMAL_NORMAL,
    BAN_BAN_NORMAL,
    COMPLIANCE_TEST
}
