package app.start.bridge

import android.app.Application
import android.os.ConditionVariable
import com.tencent.start.sdk.listener.CGInitResultListener
import com.tencent.start.sdk.listener.CGInitParam

/** Initialises the SDK on the engine stand-in and waits for its answer; true when it is initialised. */
fun StartSdkWrapper.initOnStandIn(app: Application): Boolean {
    val ready = ConditionVariable()
    initSdk(app, CGInitParam.Builder(0, "tv", 4).build(), object : CGInitResultListener {
        override fun onSuccess() = ready.open()
        override fun onError(module: Int, errorCode: Int, subCode: Int) = ready.open()
    })
    return ready.block(5000) && isInit()
}
