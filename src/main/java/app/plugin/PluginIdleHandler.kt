/*
 * Acts as a message-queue idle handler: on an idle moment it deletes forced plugins, then asks
 * DelayedTaskRunner to register a new handler three minutes later, and removes itself by returning
 * false.
 */
package app.plugin

import android.os.Looper
import android.os.MessageQueue
import app.common.util.PluginSwitchManager
import app.download.DelayedTaskRunner
import app.log.Logger
import org.koin.core.KoinComponent

/**
 * 插件闲置检测类
 */
class PluginIdleHandler : MessageQueue.IdleHandler, KoinComponent {
    val pluginChecker: PluginComponent = getKoin().rootScope.get()

    companion object {
        const val TAG = "PluginDownload"

    }

    private object IdleHandlerRegistrar :  Runnable {
        override fun run() {
            // myQueue belongs to the thread running this task, so that thread needs a Looper.
            Looper.myQueue().addIdleHandler(PluginIdleHandler())
        }
    }

    val idleHelper = DelayedTaskRunner()

    override fun queueIdle(): Boolean {
        Logger.info("$TAG queueIdle.")
        PluginSwitchManager.deleteForcedPlugin()
        // register a fresh idle handler again after three minutes
        idleHelper.postDelayed(IdleHandlerRegistrar, (3 * 60 * 1000).toLong())
        // False unregisters this instance, so each registration fires once.
        return false
    }
}
