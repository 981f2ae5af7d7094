/*
 * Routes every log call in the app through one private write method. The alias functions differ
 * only in the priority they pass: INFO, DEBUG, WARN or ERROR. write flattens the arguments into
 * one line, appends any Throwable's stack trace, prints the line to logcat and then hands the same
 * line to each planted Sink.
 */
package app.log

import android.util.Log

/**
 * The app's one logger. Some callers import it under another name; every level writes to
 * android.util.Log under [TAG]. The message is the parts given, joined by spaces; a Throwable
 * among them is logged with its stack trace.
 */
object Logger {
    const val TAG = "START"

    @JvmStatic fun info(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun i(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun log(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun write(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun json(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun dump(msg: Any?, vararg more: Any?) = write(Log.INFO, msg, more)
    @JvmStatic fun debug(msg: Any?, vararg more: Any?) = write(Log.DEBUG, msg, more)
    @JvmStatic fun d(msg: Any?, vararg more: Any?) = write(Log.DEBUG, msg, more)
    @JvmStatic fun warn(msg: Any?, vararg more: Any?) = write(Log.WARN, msg, more)
    @JvmStatic fun error(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)
    @JvmStatic fun e(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)
    @JvmStatic fun exception(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)
    @JvmStatic fun errorWithCause(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)
    @JvmStatic fun errorFormat(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)
    /**
     * show logs at ERROR, not INFO.
     */
    @JvmStatic fun show(msg: Any?, vararg more: Any?) = write(Log.ERROR, msg, more)

    /** Also handed every line, with its android.util.Log priority (StartSdkWrapper: the SDK's log). */
    interface Sink { fun onLog(level: Int, tag: String?, message: String) }
    /**
     * Copy-on-write, so plant can run while write is iterating on another thread; sinks are never
     * removed.
     */
    private val sinks = java.util.concurrent.CopyOnWriteArrayList<Sink>()
    @JvmStatic fun plant(sink: Sink) { sinks += sink }

    private fun write(priority: Int, msg: Any?, more: Array<out Any?>) {
        // For example, info("load", 3, ex) gives parts [load, 3, ex], and the line is "load 3", a
        // newline, then ex's stack trace.
        val parts = listOf(msg) + more
        // Only the first Throwable gets a stack trace; every Throwable is left out of the text.
        val error = parts.firstOrNull { it is Throwable } as Throwable?
        val text = parts.filter { it !is Throwable }.joinToString(" ")
        val line = if (error == null) text else text + "\n" + Log.getStackTraceString(error)
        Log.println(priority, TAG, line)
        // Sinks get the line after logcat, with the same tag, on the caller's thread.
        sinks.forEach { it.onLog(priority, TAG, line) }
    }
}
