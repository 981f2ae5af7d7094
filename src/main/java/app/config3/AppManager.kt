package app.config3

import android.app.Activity
import android.content.Context
import com.tencent.start.entry.CoreApplication
import kotlin.system.exitProcess

/**
 * A single shared instance, so this state is global to the process.
 */
object AppManager {
    var status = 0
    val activityStack = mutableListOf<Activity>()
    var appContext: Context? = null
    var active = false
    // Other forms callers use for this holder and its state.
    val SHARED get() = this
    val shared get() = this
    val activities get() = activityStack
    @get:JvmName("context") val context get() = appContext
    fun getContext() = appContext
    fun isActive() = active

    /** The application context, for callers that can't be handed one. */
    object AppContextHolder {
        @JvmStatic fun getContext(): Context = appContext ?: CoreApplication.INSTANCE
    }
    // 关闭所有Activity并退出进程
    fun exitApp(){
        // finish is called on each tracked Activity before the list is cleared and the process
        // ends.
        for (activity in activityStack){
            activity.finish()
        }
        activityStack.clear()
        // Ends the process, so code after the call to exitApp never runs.
        exitProcess(0)
    }
}
