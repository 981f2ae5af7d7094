/*
 * Builds and sends pipe-delimited report lines. report() runs on a new background thread, where it
 * joins the report id, an 18-field common header and the caller's fields with '|'. It then
 * encrypts the text with AesCrypt and posts it to the chosen endpoint. The header mixes mutable
 * session fields set by the caller with device data from TvDeviceUtil, the current network type
 * and, for mobile networks only, a generation sub-type. Callers should set the session fields
 * before calling report, because the worker thread reads them only when it runs.
 */
package com.tencent.start.api.report

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import app.platform.device.common.util.NetworkUtils
import app.download.AesCrypt
import app.download.HttpUtil2
import com.tencent.start.common.utils.TvDeviceUtil
import java.text.SimpleDateFormat
import java.util.Date

class TGLogReportAPI(val context: Context) {

    var envType: Int = ENV_NORMAL
    var reportUrl: String = ""

    /**
     * Session fields are copied into the common header as they are; an empty value yields an empty
     * field between two pipes.
     */
    var scene = "1"
    var xid: String = ""
    var ip: String = ""
    var payChannel: String = ""
    var supplyId: String = ""
    var userId: String = ""
    var instanceId: String = ""
    var gameId: String = ""
    var mac: String = ""

    companion object {
        const val TAG = "TGLogReportAPI "

        const val ENV_DEBUG = 0
        const val ENV_NORMAL = 1

        const val SUB_NET_UNKNOWN: Int = 0
        const val SUB_NET_2G: Int = 2
        const val SUB_NET_3G: Int = 3
        const val SUB_NET_4G: Int = 4
        const val SUB_NET_5G: Int = 5
        const val SUB_NET_TEL: Int = 11
        const val SUB_NET_MOBILE: Int = 12
        const val SUB_NET_COM: Int = 13

        /**
         * 主网络类型，0:无 1:移动网 2:以太网 3: wifi 4:其它
         */
        const val REPORT_NET_NONE: Int = 0
        const val REPORT_NET_MOBILE: Int = 1
        const val REPORT_NET_ETHERNET: Int = 2
        const val REPORT_NET_WIFI: Int = 3
        const val REPORT_NET_OTHER: Int = 4

        const val BASE_URL = "https://report.example/capi/report/tglog"
        const val BASE_TEST_URL = "https://report-test.example/capi/report/tglog"
        const val BASE_URL_PARAM = "?v=1"
    }

    /**
     * A non-empty reportUrl overrides envType; otherwise ENV_DEBUG picks the test URL and any
     * other value picks the production URL. BASE_URL_PARAM is appended later in report.
     */
    private fun getBaseUrl() : String {
        return if (reportUrl.isNotEmpty()) {
            reportUrl
        } else if(envType == ENV_DEBUG) {
            BASE_TEST_URL
        } else {
            BASE_URL
        }
    }

    /**
     * Field positions are fixed, with index 0 the timestamp, 10 the main network type and 11 the
     * sub-type; each indexed add equals the current size, so it appends, and reordering these
     * lines changes every later field's position in the report line.
     */
    private fun getCommonHeader() : MutableList<Any> {
        val list = mutableListOf<Any>()
        val netType = getNetworkType(context)

        // yyyy-MM-dd HH:mm:ss
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // The timestamp uses the device's default time zone and locale, since the formatter is
        // created without either.
        list.add(currentTime)
        list.add(1, scene)
        list.add(2, TvDeviceUtil.getVersionName(context))
        list.add(3, TvDeviceUtil.getSDKVersion())
        list.add(4,TvDeviceUtil.getDeviceId(context))
        list.add(5, mac)
        list.add(6, xid)
        list.add(7, ip)
        list.add(8, payChannel)
        list.add(9, supplyId)
        // 网络类型
        list.add(10, netType)
        // 子网络类型
        list.add(11, if (netType == REPORT_NET_MOBILE) {
            getSubNetType(context)
        } else {
            SUB_NET_UNKNOWN
        })

        list.add(12, userId)
        list.add(13, TvDeviceUtil.getBrand())
        list.add(14, TvDeviceUtil.getModel(context))
        list.add(15, TvDeviceUtil.getCurrentProcessName(context))
        list.add(16, instanceId)
        list.add(17, gameId)
        return list

    }

    /**
     * Checks ethernet, then wifi, then mobile and returns the first one that is connected. A
     * device with both ethernet and wifi up therefore reports 2, and none connected gives 0.
     */
    fun getNetworkType(context: Context): Int {
        val telephonyManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val gNetwork = telephonyManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
        val wNetwork = telephonyManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mNetwork = telephonyManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        var netType = REPORT_NET_NONE
        if (gNetwork != null && gNetwork.isConnected) {
            netType = REPORT_NET_ETHERNET
        } else if (wNetwork != null && wNetwork.isConnected) {
            netType = REPORT_NET_WIFI
        } else if (mNetwork != null && mNetwork.isConnected) {
            netType = REPORT_NET_MOBILE
        }
        return netType
    }

    /**
     * Maps the generation code from NetworkUtils to a SUB_NET value; for example, 13 gives 4 and
     * 20 gives 5, while codes not listed stay SUB_NET_UNKNOWN.
     */
    fun getSubNetType(context: Context): Int {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val generation = NetworkUtils.getNetworkGeneration(telephonyManager)
        var subNetType = SUB_NET_UNKNOWN
        when(generation) {
            20 -> subNetType = SUB_NET_5G
            13 -> subNetType = SUB_NET_4G
            12, 14, 15, 8, 9, 10, 5, 6, 3 -> subNetType = SUB_NET_3G
            4, 2, 1, 7, 11 -> subNetType = SUB_NET_2G
        }
        return subNetType
    }

    fun report(reportId: String, dataList: List<Any>) {
        Log.d(TAG, "dataReport")

        // The work runs off the calling thread so the HTTP post does not block it; the thread is
        // never joined and nothing is returned to the caller.
        val t = Thread {
            val list = mutableListOf<Any>()
            try {
                list.add(reportId)
                list.addAll(this.getCommonHeader())
                list.addAll(dataList)
                val builder = StringBuilder()
                // Each element is written with its toString and separated by '|'. For example, id
                // "A", then the header, then data [1, "x"] gives "A|<time>|...|1|x".
                for (s in list) {
                    if (builder.isNotEmpty()) builder.append("|")
                    builder.append(s)
                }
                val body = AesCrypt.encrypt(builder.toString())
                val url = getBaseUrl() + BASE_URL_PARAM
                val rsp = HttpUtil2.post(url, body)
                // The decrypted response is only logged; it is neither parsed nor returned.
                val decode = AesCrypt.decrypt(rsp)
                Log.d(TAG, "rsp decode: $decode")

            } catch (e : Exception) {
                Log.e(TAG, e.toString())
            }
        }
        t.start()


    }
}
