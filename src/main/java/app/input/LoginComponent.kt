/*
 * Drives every sign-in path through the SDK and publishes the outcome. Each login records a
 * LoginResult, then starts its SDK call on an IO coroutine with an AuthorizedListener or its own
 * listener. sendAuthEvent updates the signed-in flags and posts the EventBus events the screens
 * follow, and authFinished then loads the profile and the time information. The QR login wraps one
 * StartCodeScanLogin at a time and feeds the observable fields through qrListener and
 * loginCallback. Stored state lives in AuthStore and StorageManager, keyed by a game type that
 * falls back to "1" throughout.
 */
package app.input

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.AuthStore
import app.account.UserProfile
import app.account.VipInfo
import app.config.UrlConfig
import app.download.BitmapUtil
import app.event.EventAuthError
import app.event.EventAuthFinish
import app.event.EventSDKAuth
import app.event.EventUserAuthed
import app.game.repo.UserSource
import app.log.Logger
import app.login.LoginCallback
import app.login.LoginQrListener
import app.login.LoginResult
import app.login.LoginType
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import app.ui.click.GuardedClick
import com.tencent.start.R
import com.tencent.start.data.User
import com.tencent.start.login.EmptyToken
import com.tencent.start.login.StartCodeScanLogin
import com.tencent.start.sdk.listener.CGStartUserInfoListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import com.tencent.start.sdk.listener.CGTouristAuthorizedResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.KoinComponent

/**
 * Sign-in: the QR-code login through the SDK (StartCodeScanLogin), the token, password, test-code
 * and tourist logins, the stages after a login (user info, then user time), the signed-in user
 * kept in AuthStore, and the fields the login dialogs bind.
 */
class LoginComponent(
    val context: Context,
    private val api: StartSdkWrapper,
    private val storage: StorageManager,
    val userRepository: AuthStore,
    private val userTimeRepo: UserSource,
    private val report: StartReporter,
    private val startTVURL: UrlConfig
) : KoinComponent {

    /** How a login was started; ordinal 1 is never set (see LaunchSwitchMap). */
    enum class LoginMode { AUTO_LOGIN, TOKEN_REFRESH, USER_CLICK }

    companion object {
        /**
         * Holds the LoginType ordinal, so reordering that enum changes what stored values and the
         * login_type statistic mean.
         */
        const val LOGIN_KEY = "login_type"
        private const val BUBBLE_KEY = "login_bubble"
        private const val QR_SIZE = 360

        /** The signed-out user: platform NONE with no token. */
        @JvmStatic
        fun defaultUser(component: LoginComponent): User =
            User(LoginType.NONE, EmptyToken(""), "", "", 0, 0, component.appId, "", component.userRepository.getGameType() ?: "1")

        /** Keeps the result of the current login and stores its type under LOGIN_KEY. */
        @JvmStatic
        fun saveLoginResultStatic(component: LoginComponent, result: LoginResult) {
            // The result itself is kept in memory, and only its type's ordinal is persisted;
            // buildStatParams reads it back.
            component.loginResult = result
            component.storage.putInt(LOGIN_KEY, result.type.ordinal)
        }
    }

    /**
     * Set by each login path before its SDK call, and cleared by performLogin.
     */
    private var loginResult: LoginResult? = null
    /**
     * Empty until setAppId or startLogin. defaultUser and the QR and tourist exchanges read it at
     * call time.
     */
    private var appId = ""
    /**
     * Read by sendAuthEvent for EventUserAuthed. Only startCodeScan and loginWithUser change it,
     * so the test-code and tourist logins carry whatever mode was last set.
     */
    private var loginMode = LoginMode.AUTO_LOGIN
    /**
     * At most one scan exists at a time: startCodeScan and stopScan recycle the previous one
     * before it is replaced or dropped.
     */
    private var codeScanLogin: StartCodeScanLogin? = null

    val notLoggedIn = ObservableBoolean(true)
    val tvVipState = ObservableBoolean(false)
    val loadingVisible = ObservableBoolean(false)
    val loginQRCodeImage = ObservableField<Bitmap>()
    val loginInfoMessage = ObservableField<String>()
    val loginInProgress = ObservableBoolean(false)
    val loginErrorMessageVisible = ObservableBoolean(false)
    val loginErrorMessage = ObservableField<String>()
    val loginTitleTips = ObservableField<String>()
    val loginTitle = ObservableField<String>()
    val loginTip = ObservableField<String>()
    val loginTouristAvatar = ObservableBoolean(false)
    val testAccount = ObservableField<String>()
    val clickTestAccountLoginCommand = ObservableField<GuardedClick>()
    @get:JvmName("getIsInnerDevice") val isInnerDevice = ObservableBoolean(false)
    val touristUser = ObservableBoolean(false)
    val emptyUser = ObservableBoolean(true)
    val touristRemainingTime = ObservableField<String>()
    val touristloginTip = ObservableField<String>()
    val touristloginContinue = ObservableBoolean(false)
    val exitTip = ObservableField<String>()
    val inLoginFlow = ObservableBoolean(false)
    val vipText = ObservableField<String>()
    val platformVip = ObservableBoolean(false)
    val platformEnd = ObservableField<String>()
    val expVip = ObservableBoolean(false)
    val expEnd = ObservableField<String>()
    val restFreeTime = ObservableField<String>()
    val userNameField = ObservableField<String>()
    val passwordField = ObservableField<String>()

    // The layouts name the same fields differently.
    val qrBitmap get() = loginQRCodeImage
    val statusText get() = loginInfoMessage
    val confirming get() = loginInProgress
    val errorVisible get() = loginErrorMessageVisible
    val errorMessage get() = loginErrorMessage
    val userName get() = loginTitleTips
    val tipText get() = loginTip
    val pendingVisible get() = loginTouristAvatar
    val touristText get() = touristloginTip
    val tokenField get() = testAccount
    val loginTypeState get() = clickTestAccountLoginCommand

    fun getApi(): StartSdkWrapper = api

    fun getLoginResult(): LoginResult? = loginResult

    fun setAppId(id: String) {
        appId = id
    }

    /** Publishes a login's outcome: the signed-in user, or the error with the user kept. */
    fun sendAuthEvent(event: EventSDKAuth) {
        // Cleared whatever the outcome, so the dialog's progress state always ends here.
        loginInProgress.set(false)
        EventBus.getDefault().post(event)
        if (event.success) {
            // Example: a tourist login leaves notLoggedIn and emptyUser false and sets touristUser
            // true, while the signed-out user sets notLoggedIn and emptyUser true.
            notLoggedIn.set(event.user.platform == LoginType.NONE)
            touristUser.set(event.user.platform == LoginType.TOURIST)
            emptyUser.set(event.user.platform == LoginType.NONE)
            // Posted after the raw event and before EventAuthFinish, in that order.
            EventBus.getDefault().post(EventUserAuthed(event.user, loginMode))
            EventBus.getDefault().post(EventAuthFinish(event.user))
        } else {
            // The error is shown as module, error code and sub-code, and the signed-in flags are
            // left as they were.
            loginErrorMessage.set(context.getString(R.string.login_failed_code, event.module, event.errorCode, event.subCode))
            loginErrorMessageVisible.set(true)
            EventBus.getDefault().post(EventAuthError(event.user, event.module, event.errorCode, event.subCode))
        }
    }

    /** Fetches the signed-in user's profile, keeps it, and reports the login done either way. */
    fun sdkGetUserInfo(startToken: String, user: User) {
        api.getStartUserInfo(startToken, object : CGStartUserInfoListener {
            override fun onSuccess(result: String) {
                runCatching {
                    // Accepts the profile either nested under "userInfo" or at the top level.
                    // Missing keys give empty strings, so {"userInfo":{"nickName":"a"}} gives
                    // UserProfile("a", "").
                    val info = JSONObject(result).let { it.optJSONObject("userInfo") ?: it }
                    userRepository.updateInfo(UserProfile(info.optString("nickName"), info.optString("avatar")))
                }.onFailure { Logger.error("sdkGetUserInfo parse error $it") }
                // The login counts as successful even when the profile could not be parsed; the
                // stored profile is then left unchanged.
                sendAuthEvent(EventSDKAuth(true, user = user, isAuthByToken = true))
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                // Only logged; the outcome is the same successful login as above.
                Logger.error("sdkGetUserInfo onError $module-$errorCode-$subCode")
                sendAuthEvent(EventSDKAuth(true, user = user, isAuthByToken = true))
            }
        })
    }

    /** Loads the user's VIP and time information, keeps it, and gives the ticket count to callback. */
    fun loadUserTimeInfo(token: String, callback: (Int) -> Unit) {
        api.getStartUserVipInfo(token, object : CGStartUserVipInfoListener {
            override fun onSuccess(result: String) {
                // Only the JSONObject constructor can throw here, since the opt getters return
                // defaults. Invalid JSON therefore stores a VipInfo with every field at its
                // default.
                val vipInfo = VipInfo()
                runCatching {
                    val json = JSONObject(result).let { it.optJSONObject("vipInfo") ?: it }
                    vipInfo.vipEndTime = json.optString("vip_end_time")
                    vipInfo.expEndTime = json.optString("exp_end_time")
                    vipInfo.vipCount = json.optInt("vip_count")
                    vipInfo.expCount = json.optInt("exp_count")
                    vipInfo.ticketCount = json.optInt("ticket_count")
                    vipInfo.freeTime = json.optLong("free_time")
                    vipInfo.remainTime = json.optLong("remain_time")
                }.onFailure { Logger.error("loadUserTimeInfo parse error $it") }
                // userTimeRepo receives the info before the observable fields are updated and
                // before the callback runs.
                userTimeRepo.setUser(vipInfo)
                platformVip.set(vipInfo.isVip())
                platformEnd.set(vipInfo.vipEndTime)
                expVip.set(vipInfo.isExp())
                expEnd.set(vipInfo.expEndTime)
                // Integer division, so a freeTime of 150 shows "2".
                restFreeTime.set((vipInfo.freeTime / 60).toString())
                LoadUserTimeSuccess(callback, vipInfo).run()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.error("loadUserTimeInfo onError $module-$errorCode-$subCode")
                // On error nothing is stored, and the observable fields keep their old values.
                LoadUserTimeError(callback, VipInfo()).run()
            }
        })
    }

    /** The stages after a user is signed in: its profile, then its time. */
    fun authFinished(scope: CoroutineScope, user: User, stages: LoginStageCallback) {
        // Runs on the IO dispatcher. Both SDK calls answer through callbacks, so the time stage
        // may complete before the profile stage.
        scope.launch(Dispatchers.IO) {
            notLoggedIn.set(user.platform == LoginType.NONE)
            // The profile stage runs only when the caller supplied onUserInfo.
            stages.onUserInfo?.let { onUserInfo -> refreshUser(user, UpdateUserInfoSuccess(onUserInfo)) }
            // The ticket result is delivered on the main thread through GlobalScope, so its
            // delivery does not depend on scope still being active.
            loadUserTimeInfo(user.token) { tickets ->
                GlobalScope.launch(Dispatchers.Main) { stages.onUserTimeResolve?.invoke(tickets) }
            }
        }
    }

    private fun refreshUser(user: User, done: UpdateUserInfoSuccess) {
        api.getStartUserInfo(user.token, object : CGStartUserInfoListener {
            override fun onSuccess(result: String) {
                // Parse failures are swallowed without logging. done runs on success and on error
                // alike, so the next stage is never held back.
                runCatching {
                    val info = JSONObject(result).let { it.optJSONObject("userInfo") ?: it }
                    userRepository.updateInfo(UserProfile(info.optString("nickName"), info.optString("avatar")))
                }
                done.run()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                done.run()
            }
        })
    }

    /** Reloads the signed-in user's time after the server says it changed. */
    fun refreshUserInfo() {
        // Does nothing without a signed-in user.
        val user = userRepository.user.value ?: return
        if (user.platform == LoginType.NONE) return
        GlobalScope.launch(Dispatchers.IO) { UserTimeRefresh(user, this@LoginComponent).run() }
    }

    // ------------------------------------------------------------------------------- QR login

    private val qrListener = object : LoginQrListener {
        override fun onQrcodeReady(qrcodeUrl: String) {
            // A square QR_SIZE bitmap of the login URL replaces the loading view and any earlier
            // error.
            loginQRCodeImage.set(BitmapUtil.createQrCode(qrcodeUrl, QR_SIZE, QR_SIZE, 1))
            loadingVisible.set(false)
            loginErrorMessageVisible.set(false)
            loginInfoMessage.set(context.getString(R.string.login_qr_scan_tip))
        }

        override fun onStatusChanged(status: Int) {
            when (status) {
                // Only status 3 marks the scan as being confirmed. Every other status ends
                // progress and asks for a refreshed code.
                3 -> {
                    loginInProgress.set(true)
                    loginInfoMessage.set(context.getString(R.string.login_qr_scanned))
                }
                else -> {
                    loadingVisible.set(false)
                    loginInProgress.set(false)
                    loginErrorMessage.set(context.getString(R.string.refresh_qr_code))
                    loginErrorMessageVisible.set(true)
                }
            }
        }
    }

    private val loginCallback = object : LoginCallback {
        override fun onSuccess2(result: LoginResult) {
            // The result is saved before the code exchange, so the login type is stored even if
            // the exchange then fails.
            saveLoginResultStatic(this@LoginComponent, result)
            val code = (result.token as StartCodeScanLogin.StartCodeScanLoginToken).code
            loginInProgress.set(true)
            // The scanned code is exchanged for a session on an IO coroutine, using the current
            // appId.
            GlobalScope.launch(Dispatchers.IO) { api.loginByStartQrCode(code, appId, AuthorizedListener(code, this@LoginComponent)) }
        }

        override fun onFailure(exception: Exception) {
            Logger.error("login failure $exception")
            loadingVisible.set(false)
            loginInProgress.set(false)
            loginErrorMessage.set(context.getString(R.string.refresh_qr_code))
            loginErrorMessageVisible.set(true)
        }

        override fun onCancel() {
            stopScan()
        }
    }

    /** Shows a new login QR code and follows its state until the user signs in with it. */
    fun startCodeScan() {
        // Recycling first keeps a single QR login alive, and the mode is reset to AUTO_LOGIN for
        // events from this scan.
        stopScan()
        loginMode = LoginMode.AUTO_LOGIN
        loginErrorMessageVisible.set(false)
        loginInProgress.set(false)
        codeScanLogin = StartCodeScanLogin(report, api, startTVURL).also { it.login(false, loginCallback, qrListener) }
    }

    fun stopScan() {
        // Calling it with no scan running does nothing.
        codeScanLogin?.recycle()
        codeScanLogin = null
    }

    // ------------------------------------------------------------------------------- other logins

    /** Signs in again with a stored user's token (auto login, or the child-protect retry). */
    fun loginWithUser(user: User, mode: LoginMode, isAppInit: Boolean) {
        loginMode = mode
        // The result is rebuilt from the stored user but not persisted, so LOGIN_KEY keeps its
        // earlier value.
        loginResult = LoginResult(user.platform, user.platformToken)
        Logger.info("loginWithUser mode=$mode isAppInit=$isAppInit")
        // The stored token is both the login credential and the value handed to the
        // AuthorizedListener.
        GlobalScope.launch(Dispatchers.IO) { api.loginByToken(user.token, AuthorizedListener(user.token, this@LoginComponent)) }
    }

    /** The test-account login: the code entered in the dialog signs in through the SDK. */
    fun loginByTestCode(code: String) {
        loginResult = LoginResult(LoginType.AUTH_CODE, EmptyToken(code))
        loginInProgress.set(true)
        GlobalScope.launch(Dispatchers.IO) { api.loginAuth(code, AuthorizedListener(code, this@LoginComponent)) }
    }

    /** Signs in as this device's tourist. */
    fun touristLogin() {
        // The device's ANDROID_ID identifies the tourist, or an empty string when the system gives
        // none.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        loginResult = LoginResult(LoginType.TOURIST, EmptyToken(deviceId))
        GlobalScope.launch(Dispatchers.IO) {
            api.loginByTourist(deviceId, appId, object : CGTouristAuthorizedResultListener {
                override fun onSuccess(openId: String, nickName: String, accessToken: String, expiresIn: Int, uiLevel: Int) {
                    // A success is forwarded to AuthorizedListener like the other logins, without
                    // the nickname and with 0 as its last argument.
                    AuthorizedListener(deviceId, this@LoginComponent).onSuccess(openId, accessToken, expiresIn, uiLevel, 0)
                }

                override fun onError(scenario: Int, operation: Int, errorCode: Int) {
                    // A failure is published at once, with the signed-out user.
                    sendAuthEvent(EventSDKAuth(false, scenario, operation, errorCode, defaultUser(this@LoginComponent)))
                }
            })
        }
    }

    /** Makes ready for a new sign-in: the current result is dropped and the dialog state reset. */
    fun performLogin() {
        stopScan()
        // No SDK call is made here; only local state is reset.
        loginResult = null
        notLoggedIn.set(true)
        loginInProgress.set(false)
        loginErrorMessageVisible.set(false)
    }

    /** Signs the user out: the SDK session, the stored user and the login type. */
    fun performLogout() {
        // Read before clearAuthResult so that the same game type is the one cleared.
        val gameType = userRepository.getGameType() ?: "1"
        // The SDK logout runs in the background while local state is cleared at once, so the
        // screens show the signed-out user without waiting.
        GlobalScope.launch(Dispatchers.IO) { api.logout() }
        userRepository.clearAuthResult(gameType)
        userRepository.updateUser(defaultUser(this))
        userRepository.updateInfo(UserProfile("", ""))
        // From here on, buildStatParams reports login type "0".
        storage.remove(LOGIN_KEY)
        performLogin()
        touristUser.set(false)
        emptyUser.set(true)
    }

    /** The sign-in bubble (Ktcp): wanted while it is switched on and no user of this game type is signed in. */
    fun needBubble(gameType: String): Boolean =
        storage.getBoolean(BUBBLE_KEY, true) && (userRepository.loadUser(gameType)?.platform ?: LoginType.NONE) == LoginType.NONE

    /**
     * The bubble is on by default. Turning it off makes needBubble false for every game type.
     */
    fun setBubbleEnabled(enabled: Boolean) = storage.putBoolean(BUBBLE_KEY, enabled)

    /** True when a user of this app, open id and game type is stored. */
    fun hasLogin(appId: String, openId: String, gameType: String): Boolean {
        // A stored signed-out user counts as no login, and app id, open id and game type must all
        // match.
        val user = userRepository.loadUser(gameType) ?: return false
        return user.platform != LoginType.NONE && user.appId == appId && user.openId == openId
    }

    /** Signs in again for a launch from the host: with the stored user, or with a new QR code. */
    fun startLogin(pluginVersion: String, appId: String, roomId: String, gameId: String, channelId: String) {
        Logger.info("startLogin plugin=$pluginVersion app=$appId room=$roomId game=$gameId channel=$channelId")
        // The app id is set before either path, so the token exchange, the QR exchange and
        // defaultUser all use the host's app id.
        setAppId(appId)
        val user = userRepository.loadUser(userRepository.getGameType() ?: "1")
        if (user != null && user.platform != LoginType.NONE) loginWithUser(user, LoginMode.AUTO_LOGIN, false)
        else startNewLogin()
    }

    fun startNewLogin() {
        performLogin()
        // Loading stays visible until qrListener receives the code or the scan fails.
        loadingVisible.set(true)
        startCodeScan()
    }

    /** The login type and user id that the statistics reports carry. */
    fun buildStatParams(): Map<String, String> = mapOf(
        "login_type" to storage.getInt(LOGIN_KEY, 0).toString(),
        "user_id" to (userRepository.user.value?.id ?: "")
    )
}
