/*
 * Runs the SDK start-up sequence synchronously on one background thread. Each SDK callback is
 * turned into a blocking wait on a ConditionVariable, so the steps run strictly in order:
 * initialise, check the area, restore the stored sign-in, fetch the game list. The volatile flags
 * let other threads poll progress. checking spans one check call, and initDone records the latest
 * initialisation's outcome. pipelineReady and areaResult record what a run found. cancel is only
 * noticed between steps.
 */
package app.input

import android.content.Context
import android.os.ConditionVariable
import app.account.AuthStore
import app.config.ChannelConfig
import app.game.repo.GameRepository
import app.game.repo.GameStore
import app.log.Logger
import app.login.LoginType
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.BuildConfig
import com.tencent.start.sdk.listener.CGAreaSupportedListener
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.sdk.listener.CGInitResultListener
import org.koin.core.KoinComponent

/**
 * The launch check the splash screen runs (on its work thread): the SDK's initialisation, the area
 * check, the stored user's sign-in, the game list and the user's own games. isInitDone gates the SDK's other callers.
 */
class InitComponent(
    private val context: Context,
    private val api: StartSdkWrapper,
    private val storage: StorageManager,
    private val report: StartReporter,
    private val userRepository: AuthStore,
    private val loginComponent: LoginComponent,
    private val gameRepository: GameRepository,
    private val gameHistoryRepo: GameStore
) : KoinComponent {

    companion object {
        /** The TV client type of CGInitParam. */
        const val CLIENT_TYPE_TV = 4
        const val STEP_INIT_FAILED = 1
        const val STEP_DONE = 0
    }

    @Volatile private var initDone = false
    @Volatile private var checking = false
    @Volatile private var cancelled = false
    @Volatile private var pipelineReady = false
    /**
     * Starts true and keeps its last value when the area check reports an error, so only a
     * successful check that answers false turns it off.
     */
    @Volatile private var areaResult = true

    /** 1080p videos on a screen at least 1920 pixels wide, 720p below. */
    val isUse1080p: Boolean
        get() = maxOf(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels) >= 1920

    fun isInitDone(): Boolean = initDone

    fun isChecking(): Boolean = checking

    fun getAreaResult(): Boolean = areaResult

    fun isPipelineReady(): Boolean = pipelineReady

    /** Stops a running check after its current step. */
    fun cancel() {
        cancelled = true
    }

    /**
     * Runs the launch check on the calling thread, which must not be the main thread (the SDK
     * blocks), and gives onDone the step it ended at: STEP_INIT_FAILED, or STEP_DONE. With force the
     * SDK is initialised again.
     */
    fun check(force: Boolean = false, onDone: (Int) -> Unit) {
        checking = true
        cancelled = false
        try {
            // Initialisation is skipped once it has succeeded, unless force is set. A failed one
            // leaves initDone false, so the next call tries again.
            if ((force || !initDone) && !initSdk()) {
                onDone(STEP_INIT_FAILED)
                return
            }
            // A cancelled check returns here without calling onDone, and pipelineReady is left as
            // it was.
            if (cancelled) return
            checkArea()
            if (cancelled) return
            // The stored user's login only starts here, because loginWithUser runs its SDK call on
            // its own coroutine. The game list fetch therefore does not wait for the sign-in to
            // finish.
            signInStoredUser()
            gameRepository.fetchAllGames()
            pipelineReady = true
            onDone(STEP_DONE)
        } finally {
            // Reset in finally so that isChecking turns false on every exit, including the early
            // returns and a thrown exception.
            checking = false
        }
    }

    private fun initSdk(): Boolean {
        val supplyId = ChannelConfig.resolveSupplyId(false)
        // An environment type stored under "envType" wins over the build's default.
        val param = CGInitParam.Builder(storage.getInt("envType", BuildConfig.ENV_TYPE), supplyId, CLIENT_TYPE_TV)
            .setAppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
            .setSupplyId(supplyId)
            .build()
        // The SDK answers through a callback. Blocking until either branch opens the condition
        // turns that answer into a plain return value.
        val finished = ConditionVariable()
        var ok = false
        api.initSdk(context, param, object : CGInitResultListener {
            override fun onSuccess() {
                ok = true
                finished.open()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.error("initSdk onError $module-$errorCode-$subCode")
                report.reportResult(25000, 0, mapOf("code" to "$module-$errorCode-$subCode"), 0)
                finished.open()
            }
        })
        finished.block()
        // initDone follows the latest attempt, so a forced re-initialisation that fails also makes
        // isInitDone false.
        initDone = ok
        Logger.info("initSdk done=$ok")
        return ok
    }

    private fun checkArea() {
        val finished = ConditionVariable()
        api.checkCurrentAreaSupported(object : CGAreaSupportedListener {
            override fun onSuccess(value: Boolean) {
                areaResult = value
                finished.open()
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.error("checkCurrentAreaSupported onError $module-$errorCode-$subCode")
                finished.open()
            }
        })
        finished.block()
    }

    /** Signs in again the user stored for the current game type, or publishes the signed-out user. */
    private fun signInStoredUser() {
        // Uses the same fallback game type as defaultUser and startLogin, so all of them look up
        // the same stored user.
        val user = userRepository.loadUser(userRepository.getGameType() ?: "1")
        if (user != null && user.platform != LoginType.NONE) {
            loginComponent.loginWithUser(user, LoginComponent.LoginMode.AUTO_LOGIN, true)
            gameHistoryRepo.observeGames(user.id)
        } else {
            userRepository.updateUser(LoginComponent.defaultUser(loginComponent))
        }
    }
}
