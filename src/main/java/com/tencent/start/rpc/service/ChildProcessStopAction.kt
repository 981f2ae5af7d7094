/*
 * Posts a game-quit EventGameExit on the default EventBus when AppManager.shared.status is 0.
 * Because it is a (Context) -> Unit, the object can be handed to runOnUiThread, and the resulting
 * invoke call forwards to notifyStop.
 */
package com.tencent.start.rpc.service

import android.content.Context
import app.event.EventGameExit
import app.event.ExitReason
import app.config3.AppManager
import app.log.Logger
import org.greenrobot.eventbus.EventBus

object ChildProcessStopAction : ((Context) -> Unit) {

    fun notifyStop(context: Context) { // 通知独立进程onStop
        Logger.info("notifyScene notifyChildProcessOnStop")
        if (AppManager.shared.status == 0) {
            Logger.info("notifyScene notifyChildProcessOnStop frontCount is 0")
            EventBus.getDefault().post(EventGameExit(ExitReason.EXIT_GAME_QUIT))
        }
    }
    override fun invoke(context: Context) {
        notifyStop(context)
    }
}
