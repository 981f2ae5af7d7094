/*
 * Tries the hidden InputManager methods by reflection; when that fails or returns false, falls
 * back to Instrumentation.sendKeySync.
 */
package app.thread

import android.app.Instrumentation
import android.hardware.input.InputManager
import android.os.Looper
import android.view.InputEvent
import android.view.KeyEvent
import app.log.Logger
import java.util.concurrent.Executors

/**
 * Injects key events into the input system, as a remote's keys (the gamepad driving menus and
 * dialogs). With the INJECT_EVENTS permission (a platform-signed build) the event goes through
 * InputManager.injectInputEvent with mode (0 async, 1 wait for result, 2 wait for finish); without
 * it, to this app's own focused window through Instrumentation, off the main thread.
 */
class InputInjector {

    companion object {
        /**
         * One worker thread is shared by all instances, so fallback events sent from the main
         * thread run in order.
         */
        private val worker = Executors.newSingleThreadExecutor()
    }

    fun injectKeyEvent(event: KeyEvent, mode: Int) {
        // Any failure here, such as a missing method or a refused call, turns into false and leads
        // to the fallback.
        val injected = runCatching {
            val manager = InputManager::class.java.getMethod("getInstance").invoke(null)
            InputManager::class.java.getMethod("injectInputEvent", InputEvent::class.java, Int::class.javaPrimitiveType)
                .invoke(manager, event, mode) as Boolean
        }.getOrDefault(false)
        if (injected) return
        val send = Runnable {
            runCatching { Instrumentation().sendKeySync(event) }.onFailure { Logger.error("injectKeyEvent failed: $it") }
        }
        // sendKeySync may not be called on the main thread, so from there it goes to the worker;
        // elsewhere it runs inline and blocks the caller.
        if (Looper.myLooper() == Looper.getMainLooper()) worker.execute(send) else send.run()
    }
}
