// Stand-in for Anko's startActivity and Context.runOnUiThread (org.jetbrains.anko, anko-commons; Anko is not served).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity T with the pairs as its intent's extras. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/** Runs f on the main thread: at once when called there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
