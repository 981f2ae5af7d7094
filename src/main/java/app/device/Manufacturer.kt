/*
 * These are the device makers that currentManufacturer recognizes, with COMMON standing for any
 * other maker.
 */
package app.device

enum class Manufacturer {
    COMMON,
    HUAWEI,
    XIAOMI,
    OPPO,
    VIVO,
    MEIZU,
    SAMSUNG,
}
