/*
 * Sends messages to Android's Log with the tag "SocialShare|". Debug, multi-value, exception and
 * JSON output only appear when LogConfig.get().isLogDebug() is true, while info, warn and error
 * always print. logJson formats its text and then passes it to logDebug, which checks the flag
 * again.
 */
package app.social.share

import android.util.Log

import org.json.JSONArray
import org.json.JSONObject

object SocialShareLogger {
    /**
     * A null value is printed as the text "null" instead of an empty message.
     */
    private fun toDisplayString(value: Any?): String = value?.toString() ?: "null"

    const val TAG = "SocialShare"

    fun logDebug(msg: Any?) {
        if (LogConfig.get().isLogDebug()) Log.d("$TAG|", toDisplayString(msg))
    }

    fun logError(msg: Any?) {
        Log.e("$TAG|", toDisplayString(msg))
    }

    fun logInfo(msg: Any?) {
        Log.i("$TAG|", toDisplayString(msg))
    }

    fun logWarn(msg: Any?) {
        Log.w("$TAG|", toDisplayString(msg))
    }

    /**
     * Each value gets a space on both sides, so ("a", 1) prints " a  1 ". It writes at error level
     * even though debug mode gates it.
     */
    fun logAll(vararg msg: Any) {
        if (LogConfig.get().isLogDebug()) {
            val result = StringBuilder()
            msg.forEach { result.append(" ").append(toDisplayString(it)).append(" ") }
            Log.e("$TAG|", result.toString())
        }
    }

    /**
     * Uses the bare tag, without the "|" that the other methods add.
     */
    fun logException(e: Throwable?) {
        if (LogConfig.get().isLogDebug()) {
            Log.wtf(
                TAG,
                e?.message,
                e,
            )
        }
    }

    fun logJson(msg: String?) {
        if (LogConfig.get().isLogDebug()) {
            val sb = StringBuilder()
            // Emptiness is checked on the trimmed text, the prefix test on the original
            if (msg != null && msg.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    // Input with leading spaces, such as " {}", passes the empty check but matches
                    // neither prefix, so it is reported as malformed.
                    if (msg.startsWith("{")) {
                        val jsonObject = JSONObject(msg)
                        sb.append(jsonObject.toString(2))
                    } else if (msg.startsWith("[")) {
                        val jsonArr = JSONArray(msg)
                        sb.append(jsonArr.toString(2))
                    } else {
                        sb.append("json 格式错误 => ").append(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    sb.append("json formatError => ").append(msg)
                }
            } else {
                sb.append("json isEmpty => ").append(msg)
            }
            logDebug(sb.toString())
        }
    }
}
