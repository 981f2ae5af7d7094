/*
 * Lazily creates and holds one main-thread handler and one background HandlerThread handler in a
 * process-wide singleton. The getters create each handler under the object's own lock, so
 * concurrent first calls build it only once, but the public property setters skip that lock. Every
 * alias function returns the same main handler. runOnMainThread runs a callback at once on the
 * main looper, otherwise posts it there.
 */
package app.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object HandlerHolder {
    var enabled = true
    @get:JvmName("mainHandlerOrNull") @set:JvmName("setMainHandlerOrNull")
    var mainHandler: Handler? = null
    var workHandler: Handler? = null
    /** Java callers reach the holder as `HandlerHolder.sharedInstance`. */
    @JvmField val sharedInstance = this

    @JvmStatic fun getOrCreateWorkHandler(): Handler {
            synchronized(this) {
                if (workHandler == null) {
                    // start() must come before reading looper, which is null for a thread that has
                    // not started.
                    val ht = HandlerThread("tv work thread")
                    ht.start()
                    workHandler = Handler(ht.looper)
                }
                return workHandler!!
            }
    }

    @JvmStatic fun getOrCreateMainHandler(): Handler {
            synchronized(this) {
                if (mainHandler == null) {
                    mainHandler = Handler(Looper.getMainLooper())
                }
                return mainHandler!!
            }
    }

    // Other forms callers use for the main-thread handler.
    @JvmStatic fun getMainHandler(): Handler = getOrCreateMainHandler()
    @JvmStatic fun mainHandler(): Handler = getOrCreateMainHandler()
    @JvmStatic fun handlerOrInit(): Handler = getOrCreateMainHandler()

    object AppRuntime {
        @JvmStatic fun getHandler(): Handler = getOrCreateMainHandler()
    }

    fun runOnMainThread(callbackFun: () -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            callbackFun()
        } else {
            // A fresh main-looper Handler is built on each call instead of reusing mainHandler.
            val handler = Handler(Looper.getMainLooper())
            val runnable = CallbackRunnable(callbackFun)
            handler.post(runnable)
        }
    }

    class CallbackRunnable(private val callbackFun: () -> Unit) : Runnable {
        override fun run() {
            callbackFun()
        }
    }
}
