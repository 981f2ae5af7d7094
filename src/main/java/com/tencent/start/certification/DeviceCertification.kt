/*
 * Sends the device's identity fields as a JSON body to the auth-check URL and turns the reply into
 * a Triple of (reply received, code, config). Up to three posts are made, stopping once one
 * returns a non-empty body. The first element is false only when all three posts come back null or
 * empty. A reply with code 0 yields its "config" object as a string. Any other code yields an
 * empty string.
 */
package com.tencent.start.certification

import android.content.Context
import android.util.Log
import app.config.UrlConfig
import app.download.HttpUtil
import org.json.JSONObject

class DeviceCertification (val context: Context, val startTVURL: UrlConfig) {

    fun getCertification(requestId: String,
                         brand: String,
                         sysVersion: String,
                         model: String,
                         solution: String,
                         status: String,
                         extraInfo: String): Triple<Boolean, Int, String> {
        val authCheckUrl = startTVURL.buildAuthCheckUrl()
        var certResult: String? = ""

        val params_list: Map<String, String> = mapOf(
            "request_id" to requestId,
            "brand" to brand,
            "sysversion" to sysVersion,
            "model" to model,
            "status" to status,
            "solution" to solution,
            "extra_info" to extraInfo
        )

        val userData = JSONObject(params_list).toString()


        //遍历测试3次，获取不到合法数据返回false
        repeat(3){
            if (!certResult.isNullOrEmpty()) {
                return@repeat
            } else {
                certResult = HttpUtil.postJson(authCheckUrl, userData)
            }
            if (it == 2 && certResult.isNullOrEmpty()) {
                return Triple(false, -1, "")
            }
        }

        //防止服务器返回信息不符合预期，捕获下异常
        try {
            val mJSONObject = JSONObject(certResult)
            val result_code: Int= mJSONObject.getInt("code")

            // An unparseable reply or one missing "code" lands in the catch below and still
            // reports true, with code -1.
            if (result_code == 0) {
                val substring = mJSONObject.getJSONObject("config").toString()
                return Triple(true, result_code, substring)
            }
            return Triple(true, result_code, "")
        } catch (e: Exception) {
            Log.e("cert result","DeviceCertification Error when getCertification")
            return Triple(true, -1, "")
        }
    }
}
