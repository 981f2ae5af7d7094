/*
 * Runs a QR-code login: a background task asks the SDK for a QR code, hands it to the QR listener,
 * then polls a state URL until the server reports a final state or stopLogin is called. login
 * clears any earlier task, stores both callbacks, then starts polling. The task fills qrcodeUrl,
 * loginStateUrl, loginKey and retryIntervalSec from the SDK callback, and the state loop reads
 * them. Each stage reports a step code through reportStepResult, and a finished scan delivers a
 * StartCodeScanLoginToken to the LoginCallback.
 */
package com.tencent.start.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.ConditionVariable
import app.start.bridge.StartSdkWrapper
import app.login.LoginCallback
import app.login.LoginHandler
import app.login.LoginQrListener
import app.login.LoginResult
import app.login.LoginType
import app.report2.StartReporter
import app.log.Logger
import app.config.ChannelConfig
import app.config.UrlConfig
import com.tencent.start.api.login.LoginToken
import com.tencent.start.sdk.listener.CGHttpRequestListener
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener
import java.net.URI
import java.util.concurrent.Future
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.anko.doAsync
import org.json.JSONObject

class StartCodeScanLogin(
    val report: StartReporter,
    val api: StartSdkWrapper,
    val startTVURL: UrlConfig
) : LoginHandler {
    /**
     * Set by login or setCallback; receives the token when the server reports state 5.
     */
    private var listener: LoginCallback? = null
    /**
     * Receives the QR URL and the status codes that the polling loop maps from server states.
     */
    private var qrListener: LoginQrListener? = null

    /**
     * Keeps the state loop running; cleared by stopLogin and by server states that end the login.
     */
    private var loggingIn = false
    var loginTask: Future<Unit>? = null

    var loginStep = 0
    /**
     * Seconds to wait between state requests, taken from the QR response; for example, 3 gives a
     * 3000 ms sleep.
     */
    var retryIntervalSec = 0
    /**
     * Counts failed QR requests in startPolling; a successful response resets it to 0.
     */
    var pollCount = 0

    var qrcodeUrl = ""
    var loginStateUrl = ""
    var loginKey = ""

    //这个函数里面会阻塞线程，调用时需要处理。可能需要加上超时。
    private fun requestLoginQrCode() {
        // Both callbacks open this, so block() returns on success or error, and the fields set in
        // onSuccess are in place before the caller reads them.
        val ready = ConditionVariable()
        api.requestLoginQRCode(object : CGStartLoginQRCodeListener {
            override fun onError(
                errorInfo: Int,
                detailInfo: Int,
                 extendInfo: Int
            ) {
                Logger.info("startlogin error $errorInfo, $detailInfo, $extendInfo")
                ready.open()
            }

            override fun onSuccess(
                retInfo: String?,
                authNotifyUrl: String?,
                key: String?,
                state: Int,
                retryInterval: Int
            ) {
                Logger.info("startlogin success, qrcodeUrl: $qrcodeUrl , state_url: $authNotifyUrl")
                qrcodeUrl = retInfo!!
                // The returned notify URL may be rewritten to a channel-specific host before it is
                // used for polling.
                loginStateUrl = getStateUrl(authNotifyUrl!!)

                loginKey = key!!
                loginStep = state
                retryIntervalSec = retryInterval
                ready.open()
                Logger.info("startlogin success , dest loginStateUrl: $loginStateUrl")
                pollCount = 0
            }

        })
        ready.block()
    }

    private fun getStateUrl(orignalUrl: String) : String {
        // Only this channel rewrites URLs; all other channels, an empty map, an unknown host or a
        // parse failure return the URL unchanged.
        if(ChannelConfig.isKtcpChannel()) {
            val mapT = startTVURL.exchangedUrls
            if(!mapT.isNullOrEmpty()) {
               runCatching {
                    val url = URI(orignalUrl)
                    val domain = url.host
                    val result = mapT["https://" + domain]
                    if(!result.isNullOrEmpty()) {
                        var leftPart = orignalUrl.indexOf(domain)
                        return result + orignalUrl.substring(leftPart + domain.length)
                    }
                }.onFailure {
                    Logger.error("getStateUrl error: $it")
                }
            }
        }

        return orignalUrl
    }

    fun stopLogin() {
        // Ends the state loop at its next check; cancel(true) also interrupts the worker so a
        // retry sleep ends early.
        loggingIn = false
        loginTask?.cancel(true)
    }

    override fun recycle() {
        stopLogin()
        listener = null
        qrListener = null
    }

    override fun initialize(context: Context) {
    }

    private fun reportStepResult(currentStep : Int, iResultCode : Int = 0) {
        val map = mapOf(
            "type" to "2",
            "step" to "$currentStep",
            "result" to "$iResultCode"
        )

        // The event id is fixed; every step is sent with type "2" plus its step and result
        // numbers.
        report.reportResult(27227, 0, map)
    }

    private fun startPolling(isAppInit: Boolean){
        // Cancels a task still running, so only one polling loop is active per handler.
        loginTask?.cancel(true)

        reportStepResult(1)
        Logger.info("startlogin scan code. login.")
        loginTask = doAsync {
            pollCount = 0
            qrcodeUrl = ""
            // Retries while pollCount is at most 10; if every request fails, that is 11 requests
            // with a 500 ms pause after each.
            while (pollCount <= 10) {
                requestLoginQrCode()
                if(qrcodeUrl.length > 0)
                    break

                Thread.sleep(500)
                pollCount++
            }

            // An empty URL after the retries reports step 100 with result 1, notifies status 2,
            // and ends the task without polling.
            if(qrcodeUrl.length == 0) {
                reportStepResult(100, 1)
                qrListener?.onStatusChanged(2)
                return@doAsync
            }

            reportStepResult(100, 0)
            qrListener?.onQrcodeReady(qrcodeUrl)

            reportStepResult(101)
            loggingIn = true
            // One POST per pass with the key from the QR response; errors and non-zero codes are
            // only logged or ignored, so polling continues.
            while (loggingIn) {
                val params = JSONObject(mapOf("key" to loginKey))
                val contentLine = params.toString()
                api.httpPost(loginStateUrl, contentLine, contentLine.length, true, object : CGHttpRequestListener {
                    override fun onError(
                        errorInfo: Int,
                        detailInfo: Int,
                        extendInfo: Int
                    ) {
                        Logger.info("startlogin error $errorInfo, $detailInfo, $extendInfo")
                    }

                    override fun onSuccess(retInfo: String?) {
                        runCatching {
                            Logger.info("loginInternal(isAppInit: $isAppInit) ,startlogin success $retInfo")
                            val obj = Json.parseToJsonElement(retInfo!!)
                            // Only code 0 responses are acted on. States 1 (on app init only), 3,
                            // 4 and 5 stop the loop, while state 2 and unlisted states keep
                            // polling.
                            if (obj.jsonObject["code"]!!.jsonPrimitive.int == 0) {
                                // login state reported by the server
                                when (obj.jsonObject["state"]!!.jsonPrimitive.int) {
                                    1 -> {
                                        // Outside app init, state 1 has no effect and polling
                                        // continues.
                                        if(isAppInit) {
                                            reportStepResult(102, 4)
                                            qrListener?.onStatusChanged(2)
                                            loggingIn = false
                                        }
                                    }
                                    2 -> {
                                        qrListener?.onStatusChanged(3)
                                        reportStepResult(102, 1)
                                    }
                                    3 -> {
                                        reportStepResult(102, 2)
                                        qrListener?.onStatusChanged(5)
                                        loggingIn = false
                                    }
                                    4 -> {
                                        qrListener?.onStatusChanged(6)
                                        reportStepResult(102, 3)
                                        loggingIn = false
                                    }
                                    5 -> {
                                        val data = obj.jsonObject["data"]!!
                                        // The token is built from data.code. A missing field
                                        // throws and is caught below, so the loop keeps running.
                                        val code = StartCodeScanLoginToken(data.jsonObject["code"]!!.jsonPrimitive.content)

                                        listener?.onSuccess2(LoginResult(LoginType.START_CODE_SCAN, code))

                                        reportStepResult(102, 0)
                                        loggingIn = false
                                    }
                                }
                            }
                        }.onFailure{
                            // Parse errors are logged along with the raw response and do not stop
                            // polling.
                            Logger.show(it, "StartCodeScanLogin Error when getLoginState:\n$retInfo")
                        }
                    }
                })

                // Skips the wait once a final state or stopLogin has cleared the flag. An
                // interrupt during the wait is printed, and the flag is checked again.
                if(loggingIn)
                    try {
                        Thread.sleep(retryIntervalSec.toLong() * 1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
            }
        }
    }

    override fun login(isAppInit: Boolean, listener: LoginCallback, qrListener: LoginQrListener) {
        // Stops any earlier attempt before the callbacks are replaced, so an old loop does not
        // report to the new listeners.
        stopLogin()
        this.listener = listener
        this.qrListener = qrListener

        startPolling(isAppInit)
    }

    override fun setCallback(listener: LoginCallback) {
        this.listener = listener
    }

    override fun loginWithOptions(listener: LoginQrListener) {
        qrListener = listener
    }

    override fun isAvailable(context: Context): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun attach (activity: Activity?) {
    }

    @Serializable
    data class StartCodeScanLoginToken(
        val code : String
    ) : LoginToken()
}
