/*
 * Shows one login dialog and one child-protection dialog on top of a SplashActivity, and ties both
 * to the injected LoginComponent. showLoginDialog picks a style and layout from the DialogType and
 * channel, binds it, starts the code scan once the dialog appears, and registers this object on
 * the default EventBus. While registered, an EventUserAuthed makes onUserAuthed send reports and
 * close both dialogs, and an EventChildProtectAuth swaps the login dialog for a QR-code
 * child-protection dialog. Callers add dismiss, cancel and login listeners beforehand; the
 * dialogs' dismiss, cancel and key handlers fire them, and reset drops listeners, dialogs and the
 * host.
 */
package app.game.dialog

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import app.debugsettings.SplashActivity
import app.alert.notifyGame
import app.alert.currentToast
import app.config.ChannelConfig
import app.common.util.ExtraStore
import app.input.LoginComponent
import app.event.EventChildProtectAuth
import app.event.EventUserAuthed
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogCenterLoginBinding
import com.tencent.start.databinding.DialogChildProtectAuthBinding
import com.tencent.start.databinding.DialogGameDetailLoginBinding
import com.tencent.start.databinding.DialogLaunchLoginBinding
import com.tencent.start.databinding.DialogLoginBinding
import com.tencent.start.databinding.DialogSideLoginBinding
import com.tencent.start.databinding.KtcpDialogGameLoginBinding
import com.tencent.start.databinding.KtcpDialogLaunchLoginBinding
import com.tencent.start.databinding.KtcpDialogLoginBinding
import app.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.login.LoginType
import app.report2.StartReporter
import app.ui.click.GuardedClick
import app.download.BitmapUtil
import app.popup.FastClickFilter
import app.popup.ToastBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.ArrayList
import java.util.HashMap

/**
 * run in MAIN thread
 *
 */
class LoginDialogWrapper() : KoinComponent {

    /**
     * Non-null while a login dialog exists, which makes showLoginDialog return early; the dialog's
     * dismiss handler sets it back to null so the next call can build a new one.
     */
    private var loginDialog: SimpleDialog? = null
    /**
     * Created lazily by showChildProtectDialog, reused while non-null, and set to null by its own
     * dismiss handler.
     */
    private var childProtectDialog: CommonDialog? = null
    /**
     * Set by showLoginDialog; while it is null, for example after reset, child-protect events are
     * ignored.
     */
    private var hostActivity: SplashActivity? = null
    /**
     * Read by the dismiss and cancel handlers after they notify listeners. showLoginDialog sets
     * clearDismissListeners back to false on every call, so setClearDismissListeners only lasts if
     * it is called after showLoginDialog; clearCancelListeners is never reset.
     */
    private var clearDismissListeners = false
    private var clearCancelListeners = false
    /**
     * Copied from the last showLoginDialog call; its ordinal goes into the "from" field of 27092
     * reports, and FROM_NATIVE lets dismiss listeners fire even when no user is logged in.
     */
    private var source: LoginSource = LoginSource.FROM_SPLASH

    /**
     * Resolved lazily through Koin on first use.
     */
    val loginComponent: LoginComponent by inject()
    val reporter: StartReporter by inject()

    /**
     * Shared by the login and child-protection dismiss handlers; unlike loginListeners these lists
     * are not guarded by a lock.
     */
    private val dismissListeners = ArrayList<DialogInterface.OnDismissListener>()
    private val cancelListeners = ArrayList<DialogInterface.OnCancelListener>()
    /**
     * Always accessed inside synchronized(loginListeners).
     */
    private val loginListeners = ArrayList<LoginListener>()

    /**
     * MAIN_ORDERED queues delivery onto the main thread instead of running it inside the post
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventChildProtectAuth(event: EventChildProtectAuth) {
        hostActivity?.let { activity ->
            Logger.info("onEventChildProtectAuth")
            showChildProtectDialog(activity, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUserAuthed(event: EventUserAuthed) {
        Logger.info("onUserAuthed")
        // 切换账号上报
        if (loginDialog?.isShowing == true) {
            val scene = loginDialog?.getActivity()
            if (scene != null) {
                scene.notifyGame(
                    mapOf("user_state" to "login_success", "user_id" to event.user.id)
                )
            }

            // showLoginDialog stores the tourist's id here when the dialog opens and null
            // otherwise. Example: tourist "abc" logs in with a non-tourist account whose id is
            // also "abc", giving result "1"; any other id gives "0".
            val previousTourist = ExtraStore.get("previous_tourist") as String?
            if (previousTourist != null) {
                loginComponent.userRepository.user.value?.let {
                    if (it.platform != LoginType.TOURIST) {
                        val currentId = it.id
                        val params = mapOf(
                            "tourist_id" to previousTourist,
                            "user_id" to currentId,
                            "result" to (if (previousTourist == currentId) "1" else "0"),
                            "platform" to it.platform.ordinal.toString()
                        )
                        // Falls back to 0 when no reason was stored.
                        val reason =
                            ExtraStore.get("login_dialog_reason") as Int? ?: 0
                        reporter.reportResult(27063, reason, params)
                    }
                }
            }
        }

        // Dismissing runs the login dialog's dismiss handler, which stops the scan, clears
        // loginDialog and notifies the dismiss listeners.
        if (loginDialog?.isShowing == true) {
            loginDialog?.dismiss()
        }
        if (childProtectDialog?.isShowing == true) {
            childProtectDialog?.dismiss()
        }

        // The dismiss handlers may already have unregistered, hence the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // USER_CLICK is the mode used by the child-protection restart button, so this value-1
        // report pairs with the value-0 report sent when that dialog was shown.
        if (event.childProtectType == LoginComponent.LoginMode.USER_CLICK) {
            reporter.reportResult(27092,
                1, HashMap<String, String>().apply {
                    this["from"] = source.ordinal.toString()
                })
        }
    }

    fun setClearDismissListeners(clear: Boolean) {
        clearDismissListeners = clear
    }

    fun isLoginDialogShowing(): Boolean {
        // False when no login dialog has been built.
        return loginDialog?.isShowing ?: false
    }

    fun setClearCancelListeners(clear: Boolean) {
        clearCancelListeners = clear
    }

    /**
     * Listener lists are cleared before the dialogs are dismissed, so the dismiss handlers run
     * here with nothing to notify. A dialog that exists but is not showing keeps its reference.
     */
    fun reset() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissListeners.clear()
        cancelListeners.clear()
        synchronized(loginListeners) {
            loginListeners.clear()
        }
        if (loginDialog?.isShowing == true) {
            loginDialog?.dismiss()
            loginDialog = null
        }
        if (childProtectDialog?.isShowing == true) {
            childProtectDialog?.dismiss()
            childProtectDialog = null
        }
        // With no host, later child-protect events are ignored.
        hostActivity = null
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }

    fun addOnCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListeners.add(listener)
    }

    fun addLoginListener(listener: LoginListener) {
        synchronized(loginListeners) {
            // A listener already present (by equals) is not added twice.
            if (!loginListeners.contains(listener)) {
                loginListeners.add(listener)
            }
        }
    }

    /**
     * Builds and shows at most one login dialog. finishOnDismiss finishes the activity on dismiss
     * unless the source is FROM_SPLASH; isTourist enables the up-key tourist login; isContinue
     * picks the button text and login-flow flag; cancelable is applied only when isTourist is
     * false.
     */
    fun showLoginDialog(activity: SplashActivity,
                        dialogType: DialogType,
                        sourceCode: LoginSource,
                        finishOnDismiss: Boolean = false,
                        isTourist: Boolean = false,
                        isContinue: Boolean = false,
                        cancelable: Boolean = true) {

        if (loginDialog != null) {
            return
        }

        Logger.info("login ${activity.localClassName}")

        // Kept so later child-protect events can show their dialog on this activity.
        hostActivity = activity
        source = sourceCode

        clearDismissListeners = false
        // Every branch follows one pattern: create a SimpleDialog with a style and layout, start
        // loading and the code scan in its show listener, hide loading first, then cast the
        // binding from showDataBinding to the class matching the layout. A null binding skips the
        // setup; the activity as lifecycleOwner ties the bound views to its lifecycle.
        when (dialogType) {
            DialogType.FULL_SCREEN_DIALOG -> {
                // Default label, replaced below when the stored login-type flag excludes the
                // second option.
                loginComponent.userName.set(activity.getString(R.string.login_with_wx_and_qq))

                // Without bit 2 of the game's login type (see LaunchActivity.canPlayWithoutLogin) the game takes QQ only.
                val loginTypeFlag = ExtraStore.get("user_login_type_context") as Int?
                if (loginTypeFlag != null && (loginTypeFlag and 2) == 0) {
                    loginComponent.userName.set(activity.getString(R.string.login_with_qq))
                }

                // The Ktcp channel has its own layouts for three of the five dialog types.
                if (ChannelConfig.isKtcpChannel()) {
                    loginDialog = SimpleDialog(activity,
                        R.style.CoveredDialogStyle,
                        R.layout.ktcp_dialog_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    // Hidden until the show listener turns it back on as the dialog appears.
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as KtcpDialogLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }

                } else {
                    loginDialog = SimpleDialog(activity,
                        R.style.CoveredDialogStyle,
                        R.layout.dialog_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as DialogLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }

                    // Only the non-Ktcp full-screen dialog gets this handler: it drops fast repeat
                    // clicks and empty tokens, otherwise logs in with the typed token. The dismiss
                    // handler sets it back to null.
                    loginComponent.loginTypeState.set(GuardedClick {
                        if (FastClickFilter.isFastClick(it)) {
                            return@GuardedClick
                        }

                        if (loginComponent.tokenField.get().isNullOrEmpty()) {
                            return@GuardedClick
                        }

                        loginComponent.tokenField.get()?.let { token ->
                            loginComponent.loginByTestCode(token)
                        }
                    })
                }
            }
            DialogType.LAUNCH_GAME_DIALOG -> {
                loginDialog = SimpleDialog(activity,
                    R.style.TransparentDialogStyle,
                    R.layout.dialog_side_login).apply {

                    setOnShowListener {
                        loginComponent.loadingVisible.set(true)
                        loginComponent.startCodeScan()
                    }
                }
                loginComponent.loadingVisible.set(false)
                (loginDialog?.showDataBinding() as DialogSideLoginBinding?)?.also { binding ->
                    binding.lifecycleOwner = activity
                    binding.loginComponent = loginComponent
                }
            }
            DialogType.IN_GAME_DIALOG -> {
                if (ChannelConfig.isKtcpChannel()) {
                    loginDialog = SimpleDialog(activity,
                        R.style.TransparentDialogStyle,
                        R.layout.ktcp_dialog_game_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as KtcpDialogGameLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }
                } else {
                    loginDialog = SimpleDialog(activity,
                        R.style.TransparentDialogStyle,
                        R.layout.dialog_center_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as DialogCenterLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }
                }
            }
            DialogType.LAUNCH_PROCESSING_DIALOG -> {
                loginDialog = SimpleDialog(activity,
                    R.style.TransparentNoAnimDialogStyle,
                    R.layout.dialog_launch_login).apply {
                    setOnShowListener {
                        loginComponent.loadingVisible.set(true)
                        loginComponent.startCodeScan()
                    }
                }
                loginComponent.loadingVisible.set(false)
                (loginDialog?.showDataBinding() as DialogLaunchLoginBinding?)?.also { binding ->
                    binding.lifecycleOwner = activity
                    binding.loginComponent = loginComponent
                    // x stays put; y moves from 5% to 80% of the parent's height. With a 1000 px
                    // parent the image slides from 50 px to 800 px in 5.5 s at constant speed,
                    // then jumps back to the top and repeats forever.
                    val anim = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.05f,
                        Animation.RELATIVE_TO_PARENT,
                        0.8f)
                    anim.duration = 5500
                    anim.repeatCount = Animation.INFINITE
                    anim.repeatMode = Animation.RESTART
                    anim.interpolator = LinearInterpolator()
                    binding.loginScanImg.startAnimation(anim)
                }
            }

            DialogType.LAUNCH_GAME_DIALOG_INVALID_TYPE -> {
                if (ChannelConfig.isKtcpChannel()) {
                    loginDialog = SimpleDialog(activity,
                        R.style.TransparentDialogStyle,
                        R.layout.ktcp_dialog_launch_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as KtcpDialogLaunchLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }
                } else {
                    loginDialog = SimpleDialog(activity,
                        R.style.TransparentDialogStyle,
                        R.layout.dialog_game_detail_login).apply {
                        setOnShowListener {
                            loginComponent.loadingVisible.set(true)
                            loginComponent.startCodeScan()
                        }
                    }
                    loginComponent.loadingVisible.set(false)
                    (loginDialog?.showDataBinding() as DialogGameDetailLoginBinding?)?.also { binding ->
                        binding.lifecycleOwner = activity
                        binding.loginComponent = loginComponent
                    }
                }
            }
        }

        // Applied to the dialog window's own decor view, so the dialog also hides the status and
        // navigation bars.
        loginDialog?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // From here on, auth and child-protect events reach this object while the dialog is up.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The subscription is kept if the child-protection dialog is showing, since it still needs
        // the events. For FROM_NATIVE every dismiss listener fires; for other sources they fire
        // only when a user is logged in.
        loginDialog?.setOnDismissListener {
            loginComponent.loadingVisible.set(false)
            if (childProtectDialog?.isShowing != true) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this)
                }
            }
            loginComponent.stopScan()
            // Cleared so showLoginDialog can build a new dialog later.
            loginDialog = null
            for (listener in dismissListeners) {
                if (source == LoginSource.FROM_NATIVE) {
                    listener.onDismiss(it)
                } else {
                    // when user login success, they should receive dismiss event.
                    if (!loginComponent.notLoggedIn.get()) {
                        listener.onDismiss(it)
                    }
                }
            }

            if (clearDismissListeners) {
                dismissListeners.clear()
            }
            // Uses this call's sourceCode, not the source field, which a later call may overwrite.
            if (finishOnDismiss && sourceCode != LoginSource.FROM_SPLASH) {
                activity.finish()
            }

            loginComponent.loginTypeState.set(null)
        }
        // On Android a cancel also dismisses the dialog, so the dismiss handler runs after this
        // one. Reports 27040 with the stored reason, plus 27062 when the current user is a
        // tourist.
        loginDialog?.setOnCancelListener {

            val reason = ExtraStore.get("login_dialog_reason") as Int? ?: 0
            reporter.reportResult(27040, reason)
            loginComponent.userRepository.user.value?.let {
                if (it.platform == LoginType.TOURIST) {
                    reporter.reportResult(27062, reason)
                }
            }


            for (listener in cancelListeners) {
                listener.onCancel(it)
            }
            if (clearCancelListeners) {
                cancelListeners.clear()
            }
            // FROM_OUTER finishes the activity on cancel whatever finishOnDismiss says.
            if (sourceCode == LoginSource.FROM_OUTER) {
                activity.finish()
            }
        }


        // Snapshot compared by onUserAuthed; a non-tourist stores null so an old tourist id is not
        // reused.
        if (loginComponent.userRepository.user.value?.platform == LoginType.TOURIST) {
            ExtraStore.put("previous_tourist",
                loginComponent.userRepository.user.value?.id)
        } else {
            ExtraStore.put("previous_tourist", null)
        }

        // In tourist mode releasing DPAD_UP starts touristLogin on the main thread. The listener
        // returns true only for that key, so other keys, including back, keep their normal
        // handling.
        if (isTourist) {
            loginComponent.pendingVisible.set(true)

            val text = if (ChannelConfig.isKtcpChannel()) {
                R.string.ktcp_start_cloud_game_tourist_up_start
            } else {
                R.string.start_cloud_game_tourist_up_start
            }
            loginComponent.touristText.set(activity.getString(text))
            loginDialog?.setOnKeyListener { _, keyCode, event ->
                fun keyFunction() = event.run { (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_UP) }

                if (keyFunction()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        loginComponent.touristLogin()
                    }
                }
                keyFunction()
            }
        } else {
            loginComponent.pendingVisible.set(false)

            // isContinue picks the button text and sets inLoginFlow to false; otherwise
            // inLoginFlow is true.
            if (isContinue) {
                loginComponent.vipText.set(activity.getString(R.string.experience_continue))
                loginComponent.inLoginFlow.set(false)
            } else {
                loginComponent.vipText.set(activity.getString(R.string.experience_finish))
                loginComponent.inLoginFlow.set(true)
            }

            // With cancel disabled, releasing back tells each login listener and consumes the key;
            // the back press-down and every other key return false.
            if (!cancelable) {
                loginDialog?.setCancelable(false)
                loginDialog?.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        synchronized(loginListeners) {
                            for (listener in loginListeners) {
                                listener.onBackPressed()
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Dismissing the login dialog first lets its handler run while this dialog is not yet showing.
     * The subscription is then dropped and added back below, so it ends up registered once,
     * whatever that handler did.
     */
    fun showChildProtectDialog(activity: SplashActivity, event: EventChildProtectAuth) {
        if (childProtectDialog == null) {
            childProtectDialog = CommonDialog(activity,
                R.style.CoveredDialogStyle,
                R.layout.dialog_child_protect_auth)
        }
        if (loginDialog?.isShowing == true) {
            loginDialog?.dismiss()
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // When the dialog is already showing, the subscription is restored and the method returns
        // before the report is sent.
        if (childProtectDialog?.isShowing!!) {
            Logger.info("onEventChildProtectAuth isShowing")
            if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this) }
            return
        }

        (childProtectDialog?.showDataBinding() as DialogChildProtectAuthBinding?)?.also { binding ->
            binding.root.findViewById<ImageView>(R.id.iv_child_protect_qrCode)!!.apply {
                // Draws a 222 by 222 QR code from event.url; the background is left as is if no
                // bitmap comes back.
                val bitmap =
                    BitmapUtil.createQrCode(event.url, 222, 222, 10)
                if (bitmap != null) {
                    background = BitmapDrawable(bitmap)
                }
            }
            // The restart button logs in again as event.usr in USER_CLICK mode, the mode
            // onUserAuthed checks for its 27092 report.
            binding.root.findViewById<Button>(R.id.btn_child_protect_restart)!!
                .setOnClickListener {
                    CoroutineScope(Dispatchers.Main).launch {
                        loginComponent.loginWithUser(event.usr!!,
                            LoginComponent.LoginMode.USER_CLICK,
                            event.isAppInit)
                    }
                }
        }

        if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this) }

        // Unlike the login dialog's handler, this one notifies every dismiss listener whatever the
        // source or login state.
        childProtectDialog?.setOnDismissListener {
            if (EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().unregister(this) }

            for (listener in dismissListeners) {
                listener.onDismiss(it)
            }
            childProtectDialog = null
        }

        // Only the release of back is handled: it closes the dialog, shows a one-time notice,
        // starts performLogin, tells the login listeners and consumes the key; everything else
        // returns false.
        childProtectDialog?.setOnKeyListener { _, keyCode, event ->
            var handle = false
            if (KeyEvent.ACTION_UP == event.action) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        childProtectDialog?.dismiss()
                        // Cancels the previous toast so the notices don't stack.
                        currentToast?.cancel()
                        val toastLayout = if (ChannelConfig.isKtcpChannel()) {
                            R.layout.ktcp_custom_toast
                        } else {
                            R.layout.layout_custom_toast
                        }
                        val toastBuilder = ToastBuilder(activity.applicationContext,
                            toastLayout,
                            Toast.LENGTH_SHORT,
                            Gravity.TOP)
                        toastBuilder.setMessageRes(R.string.start_cloud_game_log_in_child_protect)
                        currentToast = toastBuilder.build().createToast()
                        loginComponent.performLogin()
                        synchronized(loginListeners) {
                            for (listener in loginListeners) {
                                listener.onBackPressed()
                            }
                            handle = true
                        }
                    }
                }
            }
            handle
        }
        // Value 0 marks the dialog being shown; onUserAuthed sends value 1 for a login from its
        // restart button.
        reporter.reportResult(27092,
            0, HashMap<String, String>().apply {
                this["from"] = source.ordinal.toString()
            })
    }

    /**
     * Each value picks a dialog style and layout in showLoginDialog; FULL_SCREEN_DIALOG,
     * IN_GAME_DIALOG and LAUNCH_GAME_DIALOG_INVALID_TYPE also have Ktcp-channel layouts.
     */
    enum class DialogType {
        FULL_SCREEN_DIALOG,
        LAUNCH_GAME_DIALOG,
        IN_GAME_DIALOG,
        LAUNCH_PROCESSING_DIALOG,
        LAUNCH_GAME_DIALOG_INVALID_TYPE
    }

    /**
     * Ordinals are sent in 27092 reports, so reordering these changes the reported values.
     */
    enum class LoginSource {
        FROM_SPLASH,
        FROM_GAME_DETAIL,
        FROM_WEBVIEW,
        FROM_USER_CENTER,
        FROM_PLAY_ACTIVITY,
        FROM_NATIVE,
        FROM_LAUNCH_PAGE,
        FROM_OUTER,
        FROM_FEEDBACK
    }

    /**
     * Called when back is released on a non-cancelable login dialog or on the child-protection
     * dialog.
     */
    interface LoginListener {
        fun onBackPressed()
    }
}
