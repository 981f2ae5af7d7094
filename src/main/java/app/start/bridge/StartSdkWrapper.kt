/*
 * Wraps the START cloud-gaming SDK in one class whose methods mostly forward their arguments
 * straight to StartSDK or StartEventLooper, and puts a main-thread check in front of the calls
 * that take a result listener for a network request. Constructing an instance registers it as a
 * Logger sink, so later Logger calls arrive at onLog, which looks for the frame that called into
 * Logger and hands level, file, method, line and message to StartSDK.reportLog. The blocking HTTP
 * helpers pass the asynchronous SDK requests a listener that writes a JSON summary into a local
 * variable, and they return whatever that variable holds when the request call comes back. The
 * settings field holds one StartCGSettings instance, which getExtra reads and enableLog changes.
 */
package app.start.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.util.Log
import android.view.SurfaceView
import android.view.TextureView

import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.StartSDK
import com.tencent.start.sdk.listener.CGAreaSupportedListener
import com.tencent.start.sdk.listener.CGAuthorizedResultListener
import com.tencent.start.sdk.listener.CGGameListResultListener
import com.tencent.start.sdk.listener.CGGameMaintainStatusListener
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGHttpRequestListener
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.sdk.listener.CGInitResultListener
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.sdk.listener.CGStartChildProtectListener
import com.tencent.start.sdk.listener.CGStartFeedbackUrlListener
import com.tencent.start.sdk.listener.CGStartGameParam
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener
import com.tencent.start.sdk.listener.CGStartMiniProgramQrCodeListener
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener
import com.tencent.start.sdk.listener.CGStartProductListListener
import com.tencent.start.sdk.listener.CGStartRedirectUrlListener
import com.tencent.start.sdk.listener.CGStartTempTokenListener
import com.tencent.start.sdk.listener.CGStartUserConsumeListListener
import com.tencent.start.sdk.listener.CGStartUserDialogListListener
import com.tencent.start.sdk.listener.CGStartUserInfoListener
import com.tencent.start.sdk.listener.CGStartUserPresentActivityTimeListener
import com.tencent.start.sdk.listener.CGStartUserTimeListListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import com.tencent.start.sdk.listener.CGTouristAuthorizedResultListener
import com.tencent.start.sdk.listener.CGZoneListResultListener

import app.log.Logger.Sink
import app.log.Logger

import org.json.JSONException
import org.json.JSONObject

/**
 * 对 START SDK 的薄封装：网络请求的主线程保护，以及把日志转发给 SDK。
 */
class StartSdkWrapper : Sink {
    @JvmField
    val settings: IStartCGSettings = StartCGSettings()

    init {
        // Registers this instance with Logger while it is being constructed, so messages logged
        // after construction reach onLog below and are passed on to StartSDK.reportLog.
        Logger.plant(this)
    }

    /**
     * Passes the context, init parameters and result listener through unchanged; isInit and unInit
     * below forward to the matching StartSDK calls.
     */
    fun initSdk(context: Context, cgInitParam: CGInitParam, cgInitResultListener: CGInitResultListener) {
        StartSDK.init(context, cgInitParam, cgInitResultListener)
    }

    fun setAlwaysShowCursor(value: Boolean) {
        StartEventLooper.setAlwaysShowCursor(value)
    }

    /**
     * Hands the status listener to StartSDK with no thread check, unlike the request methods that
     * throw on the main thread.
     */
    fun scheduleGame(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.scheduleGame(cgGameStatusListener)
    }
    fun logout() {
        StartSDK.logout()
    }

    fun isInit(): Boolean {
        return StartSDK.isInit()
    }
    fun playGame(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.playGame(cgGameStatusListener)
    }

    fun setClickMoveEnabled(value: Boolean) {
        StartEventLooper.setClickMoveEnabled(value)
    }

    fun signalTouchAsLeftClick(value: Boolean) {
        StartEventLooper.signalTouchAsLeftClick(value)
    }

    fun loginByToken(token: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        // Compares the calling thread with the main Looper's thread and throws before StartSDK is
        // reached, so the listener is never called when this runs on the main thread. Every method
        // below that repeats this line therefore has to be called from a worker thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        com.tencent.start.sdk.StartSDK.loginAuthByToken(token, cgAuthorizedResultListener)
    }

    fun enableVibration(enable: Boolean) {
        StartSDK.enableVibration(enable)
    }

    fun sendKeyboardKey(keyCode: Int, pressed: Boolean) {
        StartEventLooper.sendStartKeyboardKey(keyCode, pressed)
    }

    fun sendSoftInputCommitText(commitText: String) {
        StartEventLooper.sendStartSoftInputCommitText(commitText)
    }

    fun setVirtualCursorEnabled(enable: Boolean) {
        StartSDK.setVirtualCursorEnabled(enable)
    }

    fun getCurrentTickCount(): Long {
        return StartSDK.getCurrentTickCount()
    }

    /**
     * Forwards the token with no listener and no thread check.
     */
    fun syncUserLoginInfo(token: String) {
        StartSDK.syncUserLoginInfo(token)
    }

    fun startPersistentConnectionService(cgStartStrategyCenterServiceListener: CGStartPersistentConnectionServiceListener) {
        StartSDK.startPersistentConnectionService(cgStartStrategyCenterServiceListener)
    }

    fun stopPersistentConnectionService() {
        StartSDK.stopPersistentConnectionService()
    }

    fun getStartUserInfo(token: String, cgStartUserInfoListener: CGStartUserInfoListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartUserInfo(token, cgStartUserInfoListener)
    }

    fun getUserDialogList(startToken: String, cgStartUserDialogListListener: CGStartUserDialogListListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getUserDialogList(startToken, cgStartUserDialogListListener)
    }

    fun getStartUserTimeList(startToken: String, cgStartUserTimeListListener: CGStartUserTimeListListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartUserTimeList(startToken, cgStartUserTimeListListener)
    }

    /**
     * Takes the same six arguments as requestGameList below but calls StartSDK.requestMyGameList
     * instead; the list of extra fields is passed through as given.
     */
    fun requestMyGameList(
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestMyGameList(startToken, appVersion, supplyId, resVersion, extFields, cgGameListResultListener)
    }

    /**
     * Exposed as requestStartTempToken but forwards to the SDK's requestStartTempTokenByCode,
     * passing appId and code unchanged.
     */
    fun requestStartTempToken(appId: Int, code: String, cgStartTempTokenListener: CGStartTempTokenListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestStartTempTokenByCode(appId, code, cgStartTempTokenListener)
    }

    /**
     * Has no listener, so the caller gets no result back here; the main-thread check still
     * applies.
     */
    fun reportUserDialogExecute(startToken: String, startDialogTicket: String, executeType: Int, dialogId: String) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.reportUserDialogExecute(startToken, startDialogTicket, executeType, dialogId)
    }

    fun restoreView() {
        StartSDK.restoreView()
    }

    fun updateVipFlag(vip: Int) {
        StartSDK.updateVipFlag(vip)
    }

    fun resumeGame(fullScreen: Boolean) {
        StartSDK.resumeGame(fullScreen)
    }

    /**
     * Shorthand that always resumes with fullScreen set to false.
     */
    fun resumeGameDefault() = resumeGame(false)

    fun scaleView(scale: Float) {
        StartSDK.scaleView(scale)
    }

    fun setGamepadMaxCount(maxCount: Int) {
        StartEventLooper.setStartGamepadMaxCount(maxCount)
    }

    fun sendGamePadInOut(id: String, info: String, isVirtual: Boolean) {
        // The first argument to sendStartGamePadInOut is the fixed value 2 on every call; id, info
        // and isVirtual are passed through unchanged.
        StartEventLooper.sendStartGamePadInOut(2, id, info, isVirtual)
    }

    fun getReportCommonParams(): String {
        return StartSDK.getReportCommonParams()
    }

    fun requestGameList(
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestGameList(startToken, appVersion, supplyId, resVersion, extFields, cgGameListResultListener)
    }

    /**
     * Like requestMyGameList, with a leading list of ids passed to StartSDK.requestMyGameInfos
     * ahead of the shared arguments.
     */
    fun requestMyGameInfos(
        ids: List<String>,
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestMyGameInfos(ids, startToken, appVersion, supplyId, resVersion, extFields, cgGameListResultListener)
    }

    /**
     * Both feedback methods call overloads of StartSDK.requestFeedbackUrl; this one puts
     * startToken first, and content may be null in either.
     */
    fun requestFeedbackUrlWithToken(
        startToken: String,
        params: String,
        content: String?,
        bizId: Int,
        cgStartFeedbackUrlListener: CGStartFeedbackUrlListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestFeedbackUrl(startToken, params, content, bizId, cgStartFeedbackUrlListener)
    }

    /**
     * The overload without a token; otherwise the same guard and argument order as
     * requestFeedbackUrlWithToken.
     */
    fun requestFeedbackUrl(
        params: String,
        content: String?,
        bizId: Int,
        cgStartFeedbackUrlListener: CGStartFeedbackUrlListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestFeedbackUrl(params, content, bizId, cgStartFeedbackUrlListener)
    }

    /**
     * Runs through the same CGGameStatusListener type as the game start methods and has no
     * main-thread check.
     */
    fun doBandwidthTest(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.doBandwidthTest(cgGameStatusListener)
    }

    fun getStartUserVipInfo(startToken: String, cgsStartUserInfoListener: CGStartUserVipInfoListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartUserVipInfo(startToken, cgsStartUserInfoListener)
    }

    fun getStartProductList(startToken: String, productTag: String, cgStartProductListListener: CGStartProductListListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartProductList(startToken, productTag, cgStartProductListListener)
    }

    fun childProtectJudgeLogin(
        gameId: String,
        userId: String,
        startToken: String,
        cgStartChildProtectListener: CGStartChildProtectListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.childProtectJudgeLogin(gameId, userId, startToken, cgStartChildProtectListener)
    }

    /**
     * keys is nullable and is passed to StartSDK as it is, null included.
     */
    fun requestGameMaintainStatus(
        keys: MutableList<String>?,
        cgGameMaintainStatusListener: CGGameMaintainStatusListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestGameMaintainStatus(keys, cgGameMaintainStatusListener)
    }

    /**
     * Has no listener; all five strings go to StartSDK in the order given, which differs from
     * childProtectJudgeLogin, where gameId comes before userId.
     */
    fun childProtectReportExecute(
        userId: String,
        gameId: String,
        startToken: String,
        ruleName: String,
        traceId: String
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.childProtectReportExecute(userId, gameId, startToken, ruleName, traceId)
    }

    fun checkGameRecoverable(userId: String, gameId: String, cgGameRecoverStatusListener: CGGameRecoverStatusListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.checkGameRecoverable(userId, gameId, cgGameRecoverStatusListener)
    }

    fun requestChangeVideoSettings() {
        StartSDK.requestChangeVideoSettings()
    }

    fun checkCurrentAreaSupported(cgAreaSupportedListener: CGAreaSupportedListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.checkCurrentAreaSupported(cgAreaSupportedListener)
    }

    /**
     * Forwards the channel number, byte array and flags to StartEventLooper without copying or
     * checking the array.
     */
    fun sendChannelData(channel: Int, data: ByteArray, flags: Int) {
        StartEventLooper.sendStartChannelData(channel, data, flags)
    }

    fun getStartUserPresentActivityTime(
        startToken: String,
        cgStartUserPresentActivityTimeListener: CGStartUserPresentActivityTimeListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartUserPresentActivityTime(startToken, cgStartUserPresentActivityTimeListener)
    }

    fun getStartUserConsumeList(startToken: String, cgStartUserConsumeListListener: CGStartUserConsumeListListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartUserConsumeList(startToken, cgStartUserConsumeListListener)
    }

    fun getStartRedirectUrl(url: String, startToken: String, type: Int, cgStartRedirectUrlListener: CGStartRedirectUrlListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getStartRedirectUrl(url, startToken, type, cgStartRedirectUrlListener)
    }

    /**
     * Starts a game from raw auth info without the main-thread check that the login and request
     * methods use.
     */
    fun startGameWithAuthInfo(
        userId: String,
        gameId: String,
        launchParam: String,
        cmdLine: String,
        authInfo: String,
        cgGameStatusListener: CGGameStatusListener
    ) {
        StartSDK.startGameWithAuthInfo(userId, gameId, launchParam, cmdLine, authInfo, cgGameStatusListener)
    }

    fun requestZoneList(serviceId: String, cgZoneListResultListener: CGZoneListResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        // Exposed as requestZoneList and forwards to the SDK's requestZonelist, spelled with a
        // lower-case l.
        StartSDK.requestZonelist(serviceId, cgZoneListResultListener)
    }

    fun loginByStartQrCode(code: String, tempOpenId: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuthByStartQrCode(code, tempOpenId, cgAuthorizedResultListener)
    }

    fun setCustomCursorImage(drawable: Drawable) {
        StartEventLooper.setCustomCursorImage(drawable)
    }

    fun startGame(cgStartGameParam: CGStartGameParam, cgGameStatusListener: CGGameStatusListener) {
        StartSDK.startGame(cgStartGameParam, cgGameStatusListener)
    }

    /**
     * token may be null and is forwarded as is.
     */
    fun checkCloudGameServiceAvailable(token: String?, cgServiceStatusListener: CGServiceStatusListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.checkCloudGameServiceAvailable(token, cgServiceStatusListener)
    }

    fun setCursorImageSize(width: Int, height: Int) {
        StartEventLooper.setCursorImageSize(width, height)
    }

    fun forceResetDecoder() {
        StartSDK.forceResetDecoder()
    }

    fun signalViewZoom(enabled: Boolean) {
        StartSDK.signalViewZoom(enabled)
    }

    fun enableInputDebugInformation(enabled: Boolean) {
        StartSDK.enableInputDebugInformation(enabled)
    }

    fun getMiniProgramQrCode(
        ip: String,
        port: Int,
        ssid: String,
        gameId: String,
        userId: String,
        mac: String,
        cgStartMiniProgramQrCodeListener: CGStartMiniProgramQrCodeListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        // All six connection and identity values are passed in the order received, then the
        // listener.
        StartSDK.getMiniProgramQrCode(ip, port, ssid, gameId, userId, mac, cgStartMiniProgramQrCodeListener)
    }

    fun sendGamepadButton(button: Int, pressed: Boolean) {
        // The three gamepad send methods all pass the same fixed device name string, so button,
        // trigger and axis events from this wrapper carry one shared identifier.
        StartEventLooper.sendStartGamepadButton("START_VIRTUAL_GAME_PAD", button, pressed)
    }

    fun sendGamepadTriggerButton(button: Int, value: Float) {
        StartEventLooper.sendStartGamepadTriggerButton("START_VIRTUAL_GAME_PAD", button, value)
    }

    fun sendGamepadAxis(axis: Int, x: Float, y: Float) {
        StartEventLooper.sendStartGamepadAxis("START_VIRTUAL_GAME_PAD", axis, x, y)
    }

    /**
     * showGameOnSurface and showGameOnTexture both call StartSDK.showGame; the view's static type
     * chooses the SDK overload.
     */
    fun showGameOnSurface(gameView: SurfaceView, cgGameStatusListener: CGGameStatusListener) {
        StartSDK.showGame(gameView, cgGameStatusListener)
    }

    fun showGameOnTexture(gameView: TextureView, cgGameStatusListener: CGGameStatusListener) {
        StartSDK.showGame(gameView, cgGameStatusListener)
    }

    fun loginByQQCode(code: String, tempOpenId: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuthByQQCode(code, tempOpenId, cgAuthorizedResultListener)
    }

    fun suspendGame() {
        StartSDK.suspendGame()
    }

    /**
     * Reads from the wrapper's own settings instance, not from StartSDK.
     */
    fun getExtra(region: String, key: String): String {
        return settings.getExtra(region, key)
    }

    fun enableLog() {
        // Only switches logging on; the wrapper has no method that turns it off again.
        settings.setLogEnable(true)
    }

    fun loginByWXCode(code: String, tempOpenId: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuthByWXCode(code, tempOpenId, cgAuthorizedResultListener)
    }

    fun getPayChannelConfig(payChannel: String, cgPayChannelConfigListener: CGPayChannelConfigListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.getPayChannelConfig(payChannel, cgPayChannelConfigListener)
    }

    fun requestLoginQRCode(cgStartLoginQRCodeListener: CGStartLoginQRCodeListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.requestStartLoginQRCode(cgStartLoginQRCodeListener)
    }

    fun hookMediaPlayerInvokeImpl() {
        StartSDK.hookMediaPlayerInvokeImpl()
    }

    fun sendStrategyCenterQueryRequest(type: Int, data: ByteArray) {
        // Sends the whole array: the length argument is always data.size.
        StartSDK.sendStrategyCenterQueryRequest(type, data, data.size)
    }

    fun stopGame() {
        StartSDK.stopGame()
    }

    fun unInit() {
        StartSDK.unInit()
    }

    fun loginByPassword(
        tempToken: String,
        userName: String,
        userPassword: String,
        cgAuthorizedResultListener: CGAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuthByPassword(tempToken, userName, userPassword, cgAuthorizedResultListener)
    }

    /**
     * The four loginAuth overloads are chosen by argument count and type: 3, 4, 6 or 2 parameters,
     * each forwarded to the StartSDK.loginAuth overload with the same shape.
     */
    fun loginAuth(openId: String, accessToken: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuth(openId, accessToken, cgAuthorizedResultListener)
    }

    fun loginAuth(
        openId: String,
        accessToken: String,
        gameId: String,
        cgAuthorizedResultListener: CGAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuth(openId, accessToken, gameId, cgAuthorizedResultListener)
    }

    fun loginAuth(
        appId: String,
        openId: String,
        accessToken: String,
        gameId: String,
        platform: String,
        cgAuthorizedResultListener: CGAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuth(appId, openId, accessToken, gameId, platform, cgAuthorizedResultListener)
    }

    /**
     * The two-argument form takes only a code and the listener.
     */
    fun loginAuth(code: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuth(code, cgAuthorizedResultListener)
    }

    fun requestSoftInput(show: Boolean) {
        StartEventLooper.requestSoftInput(show)
    }
    /**
     * The only login method that uses CGTouristAuthorizedResultListener instead of
     * CGAuthorizedResultListener.
     */
    fun loginByTourist(
        deviceId: String,
        tempOpenId: String,
        cgTouristAuthorizedResultListener: CGTouristAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.loginAuthByTourist(deviceId, tempOpenId, cgTouristAuthorizedResultListener)
    }

    // 取日志入口类之后的那一帧，即日志的调用方
    private fun findCallerElement(stackTrace: Array<StackTraceElement>?): StackTraceElement? {
        // A null stack trace yields null, which onLog treats like an unknown caller.
        if (stackTrace == null) return null
        for (i in stackTrace.indices) {
            // Only an exact match on Logger's class name counts, so frames from any nested or
            // companion class of Logger are seen as callers.
            val element = stackTrace[i]
            // The last of the first run of frames belonging to Logger is taken, and the frame after
            // it is returned. If that Logger frame is the last one there is no caller frame, so the
            // loop keeps scanning and may end with null.
            if (element.className == Logger::class.java.name && i != stackTrace.size - 1 &&
                stackTrace[i + 1].className != element.className) {
                // Example: for frames [Thread.getStackTrace, StartSdkWrapper.onLog, Logger,
                // Logger, MyScreen.load], the second Logger frame is the first Logger frame
                // followed by a different class, so the MyScreen.load frame is returned.
                return stackTrace[i + 1]
            }
        }
        // Reached when no Logger frame is followed by a frame of another class, for example when
        // logging did not go through Logger.
        return null
    }

    override fun onLog(level: Int, tag: String?, message: String) {
        // Captured inside onLog, so the array also holds the frames of onLog and of the Logger
        // dispatch; findCallerElement skips past them to reach the caller.
        val stackTrace = Thread.currentThread().stackTrace
        val element = if (Build.VERSION.SDK_INT >= 21) findCallerElement(stackTrace) else null
        // Android 日志级别到 SDK 日志级别的映射
        val levelMap = mapOf(
            Log.VERBOSE to 1,
            Log.INFO to 2,
            Log.WARN to 4,
            Log.ERROR to 8,
            Log.DEBUG to 32,
            Log.ASSERT to 32
        )

        // Android's constants are VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6, ASSERT 7; for
        // example Log.WARN maps to 4, and any level missing from the map, such as 0, falls back to
        // 32 like DEBUG and ASSERT.
        if (element != null) {
            StartSDK.reportLog(
                levelMap[level] ?: 32,
                element.fileName ?: "?",
                element.methodName ?: "?",
                element.lineNumber,
                message
            )
        } else {
            StartSDK.reportLog(levelMap[level] ?: 32, "?", "?", 0, message)
        }
    }

    fun httpGetBlocking(url: String): String {
        // Captured by the listener below; the listener may write it, and its value is read once,
        // right after httpGetAsync returns.
        var blockingResult = ""
        // Goes through httpGetAsync, so the main-thread check applies and calling this on the main
        // thread throws before any request is made.
        httpGetAsync(url, object : CGHttpRequestListener {
            override fun onSuccess(result: String?) {
                val obj = JSONObject()
                try {
                    // A null result makes !! throw NullPointerException, which the JSONException
                    // handler does not catch. A body that is not a JSON object leaves obj empty,
                    // so the stored result is "{}".
                    val resultJson = JSONObject(result!!)
                    obj.put("code", 0)
                    // The body is nested as a JSON object, not a string: a body of {"a":1} gives
                    // {"code":0,"result":{"a":1}}.
                    obj.put("result", resultJson)
                } catch (e: JSONException) {
                    Logger.error(e, "Exception when httpGet: ${e.message}")
                }
                // Set outside the try, so it is written even when parsing failed.
                blockingResult = obj.toString()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                val obj = JSONObject()
                try {
                    // The error keys here are camelCase (errorCode, subCode), unlike the
                    // lower-case errorcode and subcode written by the POST helpers.
                    obj.put("code", 1)
                    obj.put("module", module)
                    obj.put("errorCode", errorCode)
                    obj.put("subCode", subCode)
                } catch (e: JSONException) {
                    Logger.error(e, "Exception when httpGet: ${e.message}")
                }
                blockingResult = obj.toString()
            }
        })
        // 返回监听器写入的结果，未回调时为空字符串
        return blockingResult
    }

    fun httpGet(url: String, timeoutMillis: Int, retryCount: Int, cgHttpRequestListener: CGHttpRequestListener) {
        // Public form with timeout and retry count; the blocking GET helper uses the shorter
        // private overload below instead.
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.httpGet(url, timeoutMillis, retryCount, cgHttpRequestListener)
    }

    private fun httpGetAsync(url: String, listener: CGHttpRequestListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        // Calls the StartSDK.httpGet overload that takes only the URL and listener, with no
        // timeout or retry values.
        StartSDK.httpGet(url, listener)
    }

    /**
     * headers is an Int and is passed to StartSDK.httpPost as it is.
     */
    fun httpPostBlocking(url: String, payload: String?, headers: Int, enableLog: Boolean): String {
        var blockingResult = ""
        // Goes through the public httpPost, so the same main-thread check applies.
        httpPost(url, payload, headers, enableLog, object : CGHttpRequestListener {
            override fun onSuccess(result: String?) {
                // Unlike httpGetBlocking, the body is stored as a string value, not parsed, so
                // {"a":1} becomes {"code":0,"result":"{\"a\":1}"}.
                blockingResult = JSONObject(
                    mapOf("code" to 0, "result" to result)
                ).toString()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                // Example: module 3, errorCode 500, subCode 1 is stored as
                // {"code":1,"module":3,"errorcode":500,"subcode":1}.
                blockingResult = JSONObject(
                    mapOf("code" to 1, "module" to module, "errorcode" to errorCode, "subcode" to subCode)
                ).toString()
            }
        })
        // 返回监听器写入的结果，未回调时为空字符串
        return blockingResult
    }

    /**
     * Same result shape as httpPostBlocking, with retryCount and delayMillis passed through to the
     * SDK's longer httpPost overload.
     */
    fun httpPostBlockingWithRetry(
        url: String,
        payload: String?,
        headers: Int,
        retryCount: Int,
        delayMillis: Int,
        enableLog: Boolean
    ): String {
        var blockingResult = ""
        // The private helper below carries the retry arguments; the main-thread check applies here
        // too.
        httpPostAsyncFull(
            url,
            payload,
            headers,
            retryCount,
            delayMillis,
            enableLog,
            object : CGHttpRequestListener {
                override fun onSuccess(result: String?) {
                    blockingResult = JSONObject(
                        mapOf("code" to 0, "result" to result)
                    ).toString()
                }

                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    blockingResult = JSONObject(
                        mapOf("code" to 1, "module" to module, "errorcode" to errorCode, "subcode" to subCode)
                    ).toString()
                }
            }
        )
        // 返回监听器写入的结果，未回调时为空字符串
        return blockingResult
    }

    fun httpPost(url: String, payload: String?, headers: Int, enableLog: Boolean, cgHttpRequestListener: CGHttpRequestListener) {
        // Callers of httpPostBlocking reach this guard, so it throws on the main thread before any
        // request starts.
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        StartSDK.httpPost(url, payload, headers, enableLog, cgHttpRequestListener)
    }

    private fun httpPostAsyncFull(
        url: String,
        payload: String?,
        headers: Int,
        retryCount: Int,
        delayMillis: Int,
        enableLog: Boolean,
        listener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) throw NetworkOnMainThreadException()
        // Uses the StartSDK.httpPost overload that takes retryCount and delayMillis between
        // headers and enableLog.
        StartSDK.httpPost(url, payload, headers, retryCount, delayMillis, enableLog, listener)
    }
}
