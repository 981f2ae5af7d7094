/*
 * Helpers that send broadcasts with a shared action (one carrying a scene name, one carrying a
 * JSON event map only on one channel) and start an activity unless calls come too quickly.
 */
package app.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.config.ChannelConfig
import app.debugsettings.SplashActivity
import app.download.JsonUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 发送通知场景广播
 */
@SuppressLint("WrongConstant")
fun Activity.notifyScene(scene: String) {
    val intent = Intent()
    intent.action = "com.tencent.action.START"
    intent.putExtra("scene", scene)
    intent.addFlags(0x01000000)
    // Only receivers holding this permission get the scene broadcast.
    sendBroadcast(intent, "com.tencent.permission.START_RECEIVER")
}

/**
 * 发送通知游戏广播
 */
@SuppressLint("WrongConstant")
fun Activity.notifyGame(data: Map<String, String>) {
    // Other channels return here without broadcasting.
    if (!ChannelConfig.isKtcpChannel()) {
        return
    }
    val intent = Intent()
    intent.action = "com.tencent.action.START"
    intent.putExtra("scene", "")
    intent.putExtra("event", JsonUtils.toJson(data))
    intent.addFlags(0x01000000)
    // Unlike the scene broadcast, no receiver permission is required.
    sendBroadcast(intent)
}

/**
 * 启动 T 页面，调用过于频繁时忽略
 */
inline fun <reified T : Activity> SplashActivity.myStartActivity(
    vararg params: Pair<String, Any?>
) {
    if (!isNotTooFrequent()) return
    // Each pair in params becomes an extra on the launch intent.
    AnkoInternals.internalStartActivity(this, T::class.java, params)
}
