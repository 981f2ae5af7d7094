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

/** What a background task runs in: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor = Executors.newCachedThreadPool { r -> Thread(r, "anko-async").apply { isDaemon = true } }

/** Runs [task] on a background thread; an error goes to [exceptionHandler] when one is given. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t) ?: throw t
        }
    }
}
