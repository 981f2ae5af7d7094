package app.supply

import android.content.Context
import android.content.pm.PackageManager

/** Reads the supply id (the channel) that this install was built for from the manifest's meta-data. */
object SupplyIdProvider {
    const val META_SUPPLY_ID = "SUPPLY_ID"

    fun readSupplyId(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(META_SUPPLY_ID)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
