/*
 * Encodes with no line breaks (NO_WRAP); for example "A" becomes "QQ==", and long text stays on
 * one line.
 */
package app.sdk.base.util

import android.util.Base64

/** Encodes a report's resource part for its attributes: the text's UTF-8 bytes in Base64, on one line. */
object ResourceEncoder {
    @JvmStatic fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
