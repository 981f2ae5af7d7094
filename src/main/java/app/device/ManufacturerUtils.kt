/*
 * Classifies the device by case-insensitive substring matches on Build.MANUFACTURER and runs a
 * block only when the maker matches a given enum value, a name, or any entry of a list.
 */
package app.device

import android.os.Build.MANUFACTURER

/**
 * The checks run in order and the first match wins, so a maker string that matches none of them
 * gives COMMON.
 */
fun currentManufacturer(): Manufacturer = when {
    MANUFACTURER.contains("HUAWEI", ignoreCase = true) -> Manufacturer.HUAWEI
    MANUFACTURER.contains("XIAOMI", ignoreCase = true) -> Manufacturer.XIAOMI
    MANUFACTURER.contains("OPPO", ignoreCase = true) -> Manufacturer.OPPO
    MANUFACTURER.contains("VIVO", ignoreCase = true) -> Manufacturer.VIVO
    MANUFACTURER.contains("MEIZU", ignoreCase = true) -> Manufacturer.MEIZU
    MANUFACTURER.contains("SAMSUNG", ignoreCase = true) -> Manufacturer.SAMSUNG
    else -> Manufacturer.COMMON
}

fun runIfManufacturer(manufacturer: Manufacturer, f: () -> Unit) {
    if (currentManufacturer() == manufacturer) {
        f()
    }
}

/**
 * Any substring counts as a match, so names outside the enum work too, and an empty name matches
 * every device.
 */
fun runIfManufacturerName(manufacturer: String, f: () -> Unit) {
    if (MANUFACTURER.contains(manufacturer, ignoreCase = true)) {
        f()
    }
}

fun runIfAnyManufacturer(manufacturers: Array<Manufacturer>, f: () -> Unit) {
    if (currentManufacturer() in manufacturers) {
        f()
    }
}

fun runIfAnyManufacturerName(manufacturers: Array<String>, f: () -> Unit) {
    if (manufacturers.any { MANUFACTURER.contains(it, ignoreCase = true) }) {
        f()
    }
}
