/*
 * Acts as a pass-through launcher: on creation it starts performance monitoring from the launching
 * intent's guid and domain_suffix extras. It then forwards a fixed set of string extras to
 * StartEntry as a startActivity command and finishes itself. Monitoring is set up before the
 * command is sent, and both steps are skipped when no intent is present.
 */
package com.lanvenex.game.start

import android.content.Intent
import android.os.Bundle
import shared.kit.device.core.activity.UserActivityTracker
import com.lanvenex.game.start.pmonitor.PMonitorHelper
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import app.client.android.base.frame.activity.BaseActivity

class MainActivity: BaseActivity() {
    override fun onUserInteraction() {
        UserActivityTracker.recordActivity()
        super.onUserInteraction()
    }

    /**
     * Missing extras are sent as empty strings, so every listed key always appears in the command.
     */
    private fun appendParam(builder: StartCmd.Builder, intent: Intent, key: String) {
        val value = intent.getStringExtra(key)
        builder.appendDataParam(key, value ?: "")
    }

    private fun initPmonitor(intent: Intent?) {
        if(intent == null) {
            return
        }
        val guid: String = intent.getStringExtra("guid") ?: ""
        val uin = intent.getStringExtra("domain_suffix") ?: ""
        PMonitorHelper.initPMonitor(application, guid, uin)
    }

    private fun startCommand(intent: Intent?) {
        if (intent == null) {
            return
        }
        val builder = StartCmd.Builder()
            .setType("startActivity")
            .setAction("start.cloud.game.launch")
            .setData("startlaunch://com.tencent.start")
        val keys = arrayOf(
            "game_id",
            "gameZoneId",
            "open_id",
            "access_token",
            "platform_param",
            "game_type",
            "app_id",
            "login_status"
        )
        keys.forEach { key ->
            appendParam(builder, intent, key)
        }
        StartEntry.sendCommand(builder.build(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPmonitor(intent)
        startCommand(intent)
        // Finishes right after dispatching, so this activity does not remain once the command has
        // been handed over.
        finish()
    }
}
