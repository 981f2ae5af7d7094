/*
 * Turns login and launch error codes into string resources and gives the message to a callback.
 * startHandleError tries the exact code and subCode pair, then the code with a null subCode, then
 * falls back by the expiry check and by code range. The predicates test the same code pairs for
 * callers.
 */
package app.device

import android.content.Context
import com.tencent.start.base.R

/**
 * A key with a null subCode is a per-code fallback that is used only after the exact pair misses,
 * so 30106 with any unlisted subCode still resolves to error_network.
 */
val defaultCode: Int? = null

val errorMessages = mapOf(
    (20003 to 21008) to R.string.error_login_deny,
    (20003 to 21011) to R.string.error_login_deny,
    (20203 to 0) to R.string.error_version,
    (101 to defaultCode) to R.string.error_connection,
    (107 to 22028) to R.string.error_login_other_side,

    (201 to defaultCode) to R.string.error_connection,
    (301 to defaultCode) to R.string.error_connection,

    (10202 to 0) to R.string.error_speed_test,
    (20001 to defaultCode) to R.string.error_connection,
    (20101 to defaultCode) to R.string.error_connection,
    (20201 to defaultCode) to R.string.error_connection,
    (20401 to defaultCode) to R.string.error_connection,
    (20403 to 23003) to R.string.error_auth,
    (20403 to 23004) to R.string.error_auth,
    (20403 to 22001) to R.string.error_auth,
    (20403 to 22002) to R.string.error_auth,
    (20403 to 22003) to R.string.error_auth,
    (20403 to 22004) to R.string.error_auth,
    (20018 to 22001) to R.string.error_auth,
    (20026 to 22001) to R.string.error_auth,

    (30503 to 9) to R.string.error_archive,
    (30202 to 20) to R.string.error_archive,
    (20403 to 22022) to R.string.error_archive,

    (30106 to defaultCode) to R.string.error_network,
    (30107 to defaultCode) to R.string.error_network,
    (30108 to defaultCode) to R.string.error_network,
    (30110 to defaultCode) to R.string.error_network,
    (30504 to defaultCode) to R.string.error_network,
    (30410 to defaultCode) to R.string.error_idle,

    (50001 to defaultCode) to R.string.error_launch,
    (50002 to defaultCode) to R.string.error_launch,
    (50003 to defaultCode) to R.string.error_launch,
    (50005 to defaultCode) to R.string.error_launch,
    (50006 to defaultCode) to R.string.error_launch,
)

/**
 * Only subCode decides the result here; the receiver, first and code are ignored.
 */
fun Context.isLoginNotStudent(first: Int, code: Int, subCode: Int): Boolean {
    val noStudentCodes = listOf(31212)
    return subCode in noStudentCodes
}

fun Context.isLoginOtherSide(first: Int, code: Int, subCode: Int): Boolean {
    val otherSideCodes = listOf(22028)
    return code == 107 && subCode in otherSideCodes
}

fun Context.isLoginUnauthorized(first: Int, code: Int, subCode: Int): Boolean {
    val unauthorisedCodes = listOf(21008, 21011)
    return code == 20003 && subCode in unauthorisedCodes
}

fun Context.isLoginExpired(first: Int, code: Int, subCode: Int): Boolean {
    // Subcodes 22006, 11998 and 11999 have no map entry, so they reach error_auth through this
    // check unless their code has a null-subCode entry.
    return subCode in listOf(23003, 23004, 22001, 22002, 22003, 22004, 22006, 11998, 11999)
}

fun Context.isBandwidthTestEmpty(first: Int, code: Int, subCode: Int): Boolean {
    val emptyCodes = listOf(0)
    return code == 10202 && subCode in emptyCodes
}

fun Context.startHandleError(
    first: Int, code: Int, subCode: Int,
    firstLineOnly: Boolean = false, handler: (String) -> Unit
) {
    val messageId = errorMessages[code to subCode]
        ?: errorMessages[code to defaultCode] ?: when {
            isLoginExpired(first, code, subCode) -> R.string.error_auth
            code < 30000 -> R.string.error_launch
            else -> R.string.error_game
        }
    val message = getString(messageId)
    // Only messages that contain the literal %d-%d-%d get the three numbers filled in, and all
    // others pass through unchanged.
    val formattedMessage = if ("%d-%d-%d" in message) {
        String.format(message, first, code, subCode)
    } else {
        message
    }
    // firstLineOnly keeps the text before the first newline, or the whole message if it has none.
    handler(if (firstLineOnly) formattedMessage.substringBefore('\n') else formattedMessage)
}
