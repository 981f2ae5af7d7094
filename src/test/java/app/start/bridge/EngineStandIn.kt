package app.start.bridge

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGInitResultListener
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.sdk.listener.CGStartGameParam

/** Initialises the SDK on the engine stand-in and waits for its answer; true when it is initialised. */
fun StartSdkWrapper.initOnStandIn(app: Application): Boolean {
    val answered = AtomicBoolean()
    initSdk(app, CGInitParam.Builder(0, "tv", 4).build(), object : CGInitResultListener {
        override fun onSuccess() { answered.set(true) }
        // An error also ends the wait, and isInit then decides the result.
        override fun onError(module: Int, errorCode: Int, subCode: Int) { answered.set(true) }
    })
    // If the 5000 ms wait times out, this returns false without checking isInit.
    return idleUntil(5000) { answered.get() } && isInit()
}

/** What the launch page does before it hands over to the play screen: initialises the SDK on the engine stand-in,
 *  starts game 1001 in zone east-1, waits for it to be ready (21), plays it and waits for its first frame (37). */
fun StartSdkWrapper.playOnStandIn(app: Application): Boolean {
    if (!initOnStandIn(app)) return false
    val ready = AtomicBoolean()
    val firstFrame = AtomicBoolean()
    val listener = object : CGGameStatusListener {
        override fun onGameStatus(statusId: Int, message: String) {
            if (statusId == 21) ready.set(true)
            if (statusId == 37) firstFrame.set(true)
        }
    }
    startGame(CGStartGameParam.Builder("u1", "1001", "", "").setZoneId("east-1").build(), listener)
    if (!idleUntil(10_000) { ready.get() }) return false
    // playGame reuses the same listener, so status 37 sent after this call is still seen.
    playGame(listener)
    return idleUntil(5_000) { firstFrame.get() }
}
