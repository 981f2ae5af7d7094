/*
 * Answers binder requests with a JSON string whose gameHistory entry lists every id from
 * GameStore.getAllGameIds. query returns that string, and registerCallback delivers it once
 * through the callback. Every request is first reported with its type, value and extra.
 */
package com.tencent.start.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.game.repo.GameStore
import f.a.a.thirdservice.ThirdCallBack
import f.a.a.thirdservice.ThirdService
import app.report2.StartReporter
import app.log.Logger
import org.json.JSONObject
import org.koin.core.KoinComponent

class STARTThirdService : Service(), KoinComponent {

    private val binder = object : ThirdService.ThirdServiceStub() {

        override fun query(type: Int, value: String?, extra: String?): String {
            Logger.info("queryMyGameListSync type is $type, value is $value, extra is $extra")
            return buildHistory(type, value, extra)
        }

        override fun registerCallback(type: Int, value: String?, extra: String?, callback: ThirdCallBack?) {
            Logger.info("queryMyGameListAsync type is $type, value is $value, extra is $extra")
            val result = buildHistory(type, value, extra)
            // With a null callback the result is still built and reported, but nobody receives it.
            callback?.onResult(result)
        }

        private fun buildHistory(type: Int, value: String?, extra: String?): String {
            // A null value or extra is reported as an empty string, so the map holds no nulls.
            getKoin().get<StartReporter>().reportResult(27210, 0,
                mapOf("type" to type.toString(), "value" to (value ?: ""), "extra" to (extra ?: "")))
            val ids = getKoin().get<GameStore>().getAllGameIds()
            return JSONObject(mapOf("gameHistory" to ids)).toString()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        Logger.error("STARTThirdService onBind")
        return binder
    }
}
