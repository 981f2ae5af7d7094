/*
 * When the system broadcasts that dialogs are closing and the reason extra equals "homekey", this
 * receiver posts EventFinishLastPlayActivity(false) on the default EventBus. Any other reason is
 * only logged.
 */
package f.a.a.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.event.EventFinishLastPlayActivity
import app.log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * 监听 Home 键，按下时通过事件总线发送事件
 */
class HomeKeyReceiver : BroadcastReceiver() {
    private val reasonKey = "reason"
    private val homeKeyValue = "homekey"
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action ends handling silently, before anything is logged.
        val action = intent?.action ?: return

        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(reasonKey)
            Logger.info("HomeReceiver get $reason")
            if (reason == homeKeyValue) {
                EventBus.getDefault().post(EventFinishLastPlayActivity(false))
            }
        }

    }
}
