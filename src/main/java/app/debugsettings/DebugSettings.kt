/*
 * Builds a two-item list dialog from the stored log-view flag and the codec extra; tapping an item
 * flips that setting, stores it and reports the new value to the callback.
 */
package app.debugsettings

import android.app.Activity
import android.app.AlertDialog
import app.storage.StorageManager
import com.tencent.start.sdk.StartCGSettings

/**
 * The testers' settings dialog (SplashActivity.openCgSettings, for a user of type 1): switches the
 * floating log view (stored under "log_view", read by SplashActivity) and the game's video codec
 * (the SDK extra "game"/"video_codec", 1 or 2 as VideoCodecOptions writes it), then tells the
 * callback what changed.
 */
object DebugSettings {

    interface SettingsCallback {
        fun onSettingChanged(key: String, value: String)
    }

    fun showSettingsDialog(
        activity: Activity,
        settings: StartCGSettings,
        storage: StorageManager,
        callback: SettingsCallback?
    ) {
        // Both current values are read once, when the dialog is built, and each tap toggles from
        // those values.
        val logView = storage.getBoolean("log_view", false)
        // A missing codec extra is shown and treated as codec 1; only "2" counts as 2.
        val codec = settings.getExtra("game", "video_codec") ?: ""
        val items = arrayOf(
            "悬浮日志：" + (if (logView) "开" else "关"),
            "视频编码：" + (if (codec == "2") "2" else "1")
        )
        AlertDialog.Builder(activity)
            .setTitle("调试设置")
            .setItems(items) { _, which ->
                if (which == 0) {
                    // Index 0 is the log-view item and any other index is the codec item; the
                    // callback gets "true" or "false".
                    storage.putBoolean("log_view", !logView)
                    callback?.onSettingChanged("log_view", (!logView).toString())
                } else {
                    // Any value other than "2", including a missing one, becomes "2"; "2" becomes
                    // "1".
                    val next = if (codec == "2") "1" else "2"
                    settings.putExtra("game", "video_codec", next)
                    callback?.onSettingChanged("video_codec", next)
                }
            }
            .show()
    }
}
