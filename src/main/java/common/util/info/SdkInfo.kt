package common.util.info

import android.content.Context

/** The privacy monitor SDK's version, which its stored counters and reports are keyed by. */
object SdkInfo {
    const val VERSION = "1.0.0"

    @JvmStatic fun getVersion(context: Context): String = VERSION
}
