// Stand-in for Anko's attempt and doAsync (org.jetbrains.anko, anko-commons; Anko is not served).
package org.jetbrains.anko

import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs f, giving its value or the error it threw. */
inline fun <T, R> T.attempt(f: T.() -> R): AttemptResult<R> =
    try {
        AttemptResult(f(), null)
    } catch (e: Throwable) {
        AttemptResult(null, e)
    }

/** The receiver of a doAsync task, held weakly. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val asyncExecutor = Executors.newCachedThreadPool()

/** Runs task on a background thread; the Future cancels it (interrupting it) when asked. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return asyncExecutor.submit<Unit> { context.task() }
}
