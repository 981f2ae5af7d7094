/*
 * Forwards nearly every accessor to a member of the collection, so the view model keeps little
 * state of its own: the optional application context, the lazily resolved collection and
 * userIdState. Several members are aliases returning the same objects: scope, userInfo,
 * loginTypeLiveData, getStorage, bindOwner and unbindOwner.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.repo.GameRepository
import app.input.InitComponent
import app.debugsettings.DebugSettings
import app.input.InputComponent
import app.input.LiveDataCache
import app.input2.InputEventConsumer
import app.log.Logger
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import androidx.databinding.ObservableField
import app.input.LoginComponent
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The base of the app's view models. It holds the shared InstanceCollection (the one it is given, or
 * Koin's when it is built without one, as SplashActivity's resolver does) and hands out its parts.
 * Between bindLifecycle and unbindLifecycle it observes the owner's lifecycle.
 */
open class BaseViewModel(private val given: InstanceCollection?) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * With no collection given, the first access resolves one from Koin.
     */
    constructor() : this(null)

    /**
     * This body runs after the property initializers, so the null set at appContext's declaration
     * cannot overwrite the application stored here.
     */
    constructor(application: Application) : this(null) {
        appContext = application
    }

    private var appContext: Context? = null

    /**
     * Resolved on first use rather than at construction, so a view model built without a
     * collection needs Koin ready only when a member is first read; a given collection always
     * wins.
     */
    private val collection: InstanceCollection by lazy { given ?: get<InstanceCollection>() }

    /**
     * Prefers the application passed to the constructor, otherwise the collection's application
     * context.
     */
    val applicationContext: Context
        get() = appContext ?: collection.applicationContext

    /** Coroutines started here end when the view model is cleared. */
    fun scope(): CoroutineScope = viewModelScope

    fun startSdk(): StartSdkWrapper = collection.api

    fun reporter(): StartReporter = collection.report

    fun gameRepository(): GameRepository = collection.gameRepository

    fun storage(): StorageManager = collection.storage

    fun userData(): LiveData<User?> = collection.userRepository.userLiveData

    /** The input devices and the tips and focus state of the play screen. */
    fun state(): InputComponent = collection.inputComponent

    val loginComponent: LoginComponent
        get() = collection.loginComponent

    fun getLaunchChecker(): InitComponent = collection.initComponent

    open fun bindLifecycle(owner: LifecycleOwner) {
        // Once added, the DefaultLifecycleObserver callbacks this class or a subclass overrides
        // run on the owner's lifecycle events until unbindLifecycle removes it.
        owner.lifecycle.addObserver(this)
    }

    open fun unbindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    // The names SplashActivity calls.
    val scope: CoroutineScope
        get() = scope()

    /**
     * userInfo and loginTypeLiveData return the same LiveData as userData().
     */
    val userInfo: LiveData<User?>
        get() = userData()

    fun getStorage(): StorageManager = storage()

    /** The input consumer: the page's keys and motion go to it first. */
    fun getInputDispatcher(): InputEventConsumer = state().consumer

    /** The signed-in user's id, set when a new user's auth finishes. */
    val userIdState = ObservableField<String>()

    /** The shared LiveData cache (its "record"/"game" entry is the user's game record). */
    val gameRecord: LiveDataCache
        get() = collection.refComponent

    /** The repository whose game list LiveData is the game cache. */
    val gameCache: GameRepository
        get() = gameRepository()

    /** Tells of server-pushed popups (popupChangeNotify). */
    val tipState: StartDialogManager
        get() = collection.commandManager

    /** Shows the pending server-pushed popups on a page. */
    val router: PopupWindowManager
        get() = collection.popupWindowManager

    val loginTypeLiveData: LiveData<User?>
        get() = userData()

    /** The testers' settings dialog reports each change; the values are already stored. */
    fun getSettingsCallback(): DebugSettings.SettingsCallback = object : DebugSettings.SettingsCallback {
        // A new object on each call; its only effect is an info log line with the key and value.
        override fun onSettingChanged(key: String, value: String) = Logger.info("setting $key = $value")
    }

    /** Keeps the user in storage; it is not published again, as its observers call this. */
    fun setUser(user: User) = collection.userRepository.saveAuthResult(user)

    /**
     * Goes through bindLifecycle, so a subclass override of it applies here too; unbindOwner does
     * the same with unbindLifecycle.
     */
    fun bindOwner(owner: LifecycleOwner) = bindLifecycle(owner)

    fun unbindOwner(owner: LifecycleOwner) = unbindLifecycle(owner)
}
