// Stand-in for Anko's AttemptResult (org.jetbrains.anko, anko-commons; Anko is not served).
package org.jetbrains.anko

/** What running a block gave: its value, or the error it threw. */
class AttemptResult<out T>(val value: T?, val error: Throwable?) {
    val isError: Boolean get() = error != null
}
