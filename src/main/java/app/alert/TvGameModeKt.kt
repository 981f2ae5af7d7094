/*
 * Opens a TV's picture or display settings chosen by a maker name. One name starts a fixed
 * activity by explicit class name, and the other two send broadcasts with their own actions. Any
 * other name does nothing.
 */
package app.alert

import android.content.Context
import android.content.Intent

fun Context.openTVGameMode(tvName: String) {
    when (tvName) {
        "sony" -> {
            val intent = Intent()
            intent.setClassName("com.sony.dtv.configsettings", "com.sony.dtv.configsettings.PictureSettingActivity")
            startActivity(intent)
        }
        "xiaomi" -> {
            val intent = Intent()
            intent.action = "com.xiaomi.mitv.settings.DISPLAY_SETTINGS_POPUP"
            sendBroadcast(intent)
        }
        "hisense" -> {
            val intent = Intent()
            intent.action = "com.hisense.tv.launch_settings_third"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(0x01000000)
            intent.putExtra("third_extra", 11)
            sendBroadcast(intent)
        }
    }
}
