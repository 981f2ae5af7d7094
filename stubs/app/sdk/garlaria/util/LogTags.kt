// Stand-in for the log-tag helper of the maker's remote-config delivery SDK (see com/tencent/rdelivery/RDelivery.java).
package app.sdk.garlaria.util

object LogTags {
    @JvmStatic fun build(tag: String, extra: String?): String = if (extra.isNullOrEmpty()) tag else "${tag}_$extra"
}
