/*
 * Tracks the connected input devices and turns them into bindable state; device callbacks arrive
 * on the main thread. InputManager callbacks add or remove one KeyRepeatState per real device in
 * userDevices, and devices added after construction are also forwarded to the InputEventConsumer.
 * Every change reruns refreshCounts, which recomputes the availability flags and notifies the
 * state refreshers and count listeners. updateSupportInfo maps the consumer's input sources back
 * to devices to fill the player-slot fields. The KeyMapping methods answer by looking the given
 * code up as a device id.
 */
package app.input

import android.content.Context
import android.hardware.input.InputManager
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.InputDevice
import android.view.KeyEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.config.DeviceConfig
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.input2.DeviceListener
import app.input2.InputDeviceType
import app.input2.InputEventConsumer
import app.input2.InputMode
import app.input2.KeyMapping
import app.input2.KeyRepeatState
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.storage.StorageManager
import app.ui.click.GuardedClickWithArg
import org.koin.core.KoinComponent

/**
 * Input state: the input devices connected (gamepads, mice, keyboards, remotes), kept per device id
 * from Android's InputManager and handed to the InputEventConsumer that routes their events to the
 * game; gamepad and mouse presence for the screens; the key mapping of bound devices.
 */
class InputComponent(
    val context: Context,
    val api: StartSdkWrapper,
    val gameRepository: GameRepository,
    val storage: StorageManager,
    val report: StartReporter,
    val startTVURL: UrlConfig
) : KeyMapping, InputManager.InputDeviceListener, KoinComponent {

    /** Told the gamepad count and whether one is connected, whenever a device comes or goes. */
    interface ControllerCountListener {
        fun onCountChanged(controllerCount: Int, hasGamePad: Boolean)
    }

    /** The devices by id; the key of each state (its keyCode) is its device id. */
    val userDevices: MutableMap<Int, KeyRepeatState> = LinkedHashMap()
    val consumer = InputEventConsumer(api, gameRepository)
    /**
     * Called from refreshCounts only when gamepad presence flips, with the new presence. The list
     * is iterated over a copy, so a refresher may remove itself.
     */
    val stateRefreshers: MutableList<StateRefresher> = ArrayList()
    /**
     * Changed, and copied for notification, only while holding its own lock.
     */
    private val countListeners = ArrayList<ControllerCountListener>()

    /** Mouse devices' keys: none remapped. */
    val keyMap = SparseIntArray()
    /** Generic controllers' numbered buttons as the standard gamepad buttons. */
    val buttonAltMap = SparseIntArray().apply {
        // The twelve standard buttons, in order. KEYCODE_BUTTON_1 through KEYCODE_BUTTON_12 are
        // consecutive key codes, so BUTTON_1 maps to BUTTON_A, BUTTON_4 to BUTTON_Y and BUTTON_12
        // to BUTTON_THUMBR.
        val standard = intArrayOf(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_X,
            KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_L2,
            KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_START,
            KeyEvent.KEYCODE_BUTTON_THUMBL, KeyEvent.KEYCODE_BUTTON_THUMBR)
        standard.forEachIndexed { i, code -> put(KeyEvent.KEYCODE_BUTTON_1 + i, code) }
    }

    val gamepadAvailable = ObservableBoolean(false)
    val mouseAvailable = ObservableBoolean(false)
    val keyboardAvailable = ObservableBoolean(false)
    val deviceAvailable = ObservableBoolean(false)
    val deviceCountText = ObservableField<String>()
    val controllerInfo = ObservableField<String>()
    val controllerTips = ObservableField<String>()
    val inputInformation = ObservableField<String>()
    val connectStatusTitle = ObservableField<String>()
    val connectTip = ObservableField<String>()
    val connectTipField = ObservableField<String>()
    val firstDeviceLabel = ObservableField<String>()
    val mouseCount = ObservableInt(0)
    val simulateMouseSceneTip = ObservableBoolean(false)
    val startGameButtonEnabled = ObservableBoolean(false)
    val startGameButtonText = ObservableField<String>()
    val startATagVisible = ObservableBoolean(false)
    val startAFocusChangeCommand = ObservableField<GuardedClickWithArg<Boolean>>()
    val networkIp = ObservableField<String>()
    val networkSSID = ObservableField<String>()
    val networkSSIDVisible = ObservableBoolean(false)
    val networkGetPermissionBtnVisible = ObservableBoolean(false)
    val remoteInputServiceQRCode = ObservableField<String>()
    val remoteGameGuideTips = ObservableField<String>()
    val scanQrCodeTitle = ObservableField<String>()
    val pOneVisible = ObservableBoolean(false)
    val pOneTitle = ObservableField<String>()
    val pOneImageVisible = ObservableBoolean(false)
    val pOneImageRes = ObservableInt(0)
    val pOneMouseKeyboardVisible = ObservableBoolean(false)
    val pOneMouseTitle = ObservableField<String>()
    val pOneMouseImageRes = ObservableInt(0)
    val pOneKeyboardTitle = ObservableField<String>()
    val pOneKeyboardImageRes = ObservableInt(0)
    val pOneTitleSupportKeyboardMouseOnlyVisible = ObservableBoolean(false)
    val pOneTooMoreDeviceVisible = ObservableBoolean(false)
    val pTwoVisible = ObservableBoolean(false)
    val pTwoTitle = ObservableField<String>()
    val pTwoImageVisible = ObservableBoolean(false)
    val pTwoImageRes = ObservableInt(0)
    val pThreeVisible = ObservableBoolean(false)
    val pThreeTitle = ObservableField<String>()
    val pThreeImageVisible = ObservableBoolean(false)
    val pThreeImageRes = ObservableInt(0)
    val pFourVisible = ObservableBoolean(false)
    val pFourTitle = ObservableField<String>()
    val pFourImageVisible = ObservableBoolean(false)
    val pFourImageRes = ObservableInt(0)

    // The layouts name the same fields differently.
    val gameControllerStatus get() = gamepadAvailable
    val mouseStatus get() = mouseAvailable
    val keyboardStatus get() = keyboardAvailable
    val noDeviceTitle get() = connectTipField
    val connectVirtualDevice get() = connectTip
    val deviceConnectTips get() = firstDeviceLabel
    val connectDeviceTypeImage get() = mouseCount

    /**
     * Nullable cast. Without the input service no listener is registered and no devices are
     * recorded, so every availability flag stays false.
     */
    private val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager?

    init {
        // This init block must stay below every field it touches. Kotlin runs property
        // initialisers and init blocks in declaration order, and refreshCounts reads the
        // observables and listener lists declared above.
        inputManager?.let { manager ->
            manager.registerInputDeviceListener(this, Handler(Looper.getMainLooper()))
            // Devices already present are only recorded here; unlike the callback path, they are
            // not passed to consumer.onDeviceAdded.
            manager.inputDeviceIds.forEach { addDevice(it) }
        }
        refreshCounts()
    }

    // ------------------------------------------------------------------------------- devices

    override fun onInputDeviceAdded(deviceId: Int) {
        // addDevice returns null for virtual or vanished devices, which are then neither kept nor
        // forwarded.
        addDevice(deviceId)?.let { consumer.onDeviceAdded(it) }
        refreshCounts()
    }

    override fun onInputDeviceRemoved(deviceId: Int) {
        // Ids that were never kept, such as virtual devices, remove nothing and reach no consumer.
        userDevices.remove(deviceId)?.let { consumer.onDeviceRemoved(it) }
        refreshCounts()
    }

    override fun onInputDeviceChanged(deviceId: Int) {
        // A change is handled as a removal followed by an addition. The consumer sees the device
        // leave and come back with a fresh state, and a device that turned virtual drops out.
        onInputDeviceRemoved(deviceId)
        onInputDeviceAdded(deviceId)
    }

    /** Keeps the state of a real (not virtual) device; null for a device that is not. */
    private fun addDevice(deviceId: Int): KeyRepeatState? {
        // InputDevice.getDevice gives null for an id that names no device, and that id is then
        // ignored.
        val device = InputDevice.getDevice(deviceId) ?: return null
        if (device.isVirtual) return null
        val state = KeyRepeatState().apply {
            // The device id is stored in keyCode, which is why the KeyMapping methods below treat
            // their keyCode argument as a device id.
            keyCode = deviceId
            deviceName = device.name
            label = device.name
            deviceType = typeOf(device)
            enabled = true
        }
        // userDevices is insertion-ordered, so every "first gamepad" lookup (firstDeviceLabel,
        // getDeviceName, isKeyHeld) means the earliest-added one still connected. A changed device
        // is re-added and moves to the end.
        userDevices[deviceId] = state
        return state
    }

    /**
     * The checks run in this order. A device that reports both gamepad and keyboard sources counts
     * as a GamePad, and a mouse with keys counts as a Mouse. Anything without an alphabetic
     * keyboard, such as a remote, falls to DpadControl.
     */
    private fun typeOf(device: InputDevice): InputDeviceType = when {
        device.supportsSource(InputDevice.SOURCE_GAMEPAD) || device.supportsSource(InputDevice.SOURCE_JOYSTICK) -> InputDeviceType.GamePad
        device.supportsSource(InputDevice.SOURCE_MOUSE) -> InputDeviceType.Mouse
        device.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC -> InputDeviceType.KeyBoard
        else -> InputDeviceType.DpadControl
    }

    private fun refreshCounts() {
        val gamepads = countDevices(InputDeviceType.GamePad)
        // Read before the set so that state refreshers run only when presence flips. Going from
        // one gamepad to two leaves the flag true and skips them, while count listeners still hear
        // (2, true).
        val hadGamepad = gamepadAvailable.get()
        gamepadAvailable.set(gamepads > 0)
        mouseAvailable.set(hasMouse())
        mouseCount.set(countDevices(InputDeviceType.Mouse))
        keyboardAvailable.set(countDevices(InputDeviceType.KeyBoard) > 0)
        // keyboardAvailable has just been set above, so this uses its new value.
        deviceAvailable.set(gamepads > 0 || hasMouse() || keyboardAvailable.get())
        deviceCountText.set(gamepads.toString())
        firstDeviceLabel.set(userDevices.values.firstOrNull { it.deviceType == InputDeviceType.GamePad }?.label ?: "")
        if (hadGamepad != gamepadAvailable.get()) stateRefreshers.toList().forEach { it.refreshState(gamepads > 0) }
        // The list is copied under the lock and the listeners are called outside it. A listener
        // may therefore add or remove itself without a deadlock or a concurrent modification.
        synchronized(countListeners) { countListeners.toList() }.forEach { it.onCountChanged(gamepads, gamepads > 0) }
    }

    /**
     * Only enabled states count, and addDevice enables every state it makes.
     */
    fun countDevices(type: InputDeviceType): Int = userDevices.values.count { it.enabled && it.deviceType == type }

    fun getDeviceCount(type: InputDeviceType): Int = countDevices(type)

    /** The name of the first gamepad connected, for the play screen's debug panel. */
    fun getDeviceName(): String? = userDevices.values.firstOrNull { it.enabled && it.deviceType == InputDeviceType.GamePad }?.deviceName

    // The play screen's menu hint and whether a tip (time-out, maintenance) has been shown (PlayViewModel).
    val menuHintVisible = ObservableBoolean(false)
    val tipsState = TipsState()

    class TipsState {
        private var shown = false
        fun isShown() = shown
        fun setShown(value: Boolean) { shown = value }
    }

    fun hasMouse(): Boolean = countDevices(InputDeviceType.Mouse) > 0

    fun getDeviceType(deviceId: Int): InputDeviceType? = userDevices[deviceId]?.deviceType

    /**
     * Also false when the id no longer names a device.
     */
    fun isDeviceExternal(deviceId: Int): Boolean = InputDevice.getDevice(deviceId)?.isExternal == true

    fun addHandler(handler: DeviceListener) = consumer.addHandler(handler)

    fun removeHandler(handler: DeviceListener) = consumer.removeHandler(handler)

    fun addCountListener(listener: ControllerCountListener) {
        // Adding the same listener twice keeps a single entry, so it is told only once per change.
        synchronized(countListeners) { if (!countListeners.contains(listener)) countListeners += listener }
    }

    fun removeCountListener(listener: ControllerCountListener) {
        synchronized(countListeners) { countListeners -= listener }
    }

    /** Sets how the consumer routes input, without the cursor update that changeConsumeMode makes. */
    fun setInputModeOnly(mode: InputMode) {
        consumer.consumeMode = mode
    }

    /** The player slots of the device dialogs for a game of maxCount controllers. */
    fun updateSupportInfo(maxCount: Int, mouseKeyboardOnly: Boolean, dpadControl: Boolean, deviceChanged: Boolean, gameName: String) {
        // Indexed by source position: slot i is the i-th entry of consumer.inputSources.
        val visibles = arrayOf(pOneVisible, pTwoVisible, pThreeVisible, pFourVisible)
        val titles = arrayOf(pOneTitle, pTwoTitle, pThreeTitle, pFourTitle)
        val images = arrayOf(pOneImageVisible, pTwoImageVisible, pThreeImageVisible, pFourImageVisible)
        consumer.inputSources.forEachIndexed { i, source ->
            val device = consumer.deviceSources.entries.firstOrNull { it.value == source }?.let { userDevices[it.key] }
            // Example: maxCount 2 shows slots 0 and 1 and hides the rest, while a
            // mouse-and-keyboard-only game hides all four.
            visibles[i].set(!mouseKeyboardOnly && i < maxCount)
            titles[i].set(device?.label ?: "")
            images[i].set(source.enabled)
        }
        // Games played with a remote count DpadControl devices instead of gamepads, both for the
        // limits and for the start button.
        val padType = if (dpadControl) InputDeviceType.DpadControl else InputDeviceType.GamePad
        pOneMouseKeyboardVisible.set(mouseKeyboardOnly)
        pOneTitleSupportKeyboardMouseOnlyVisible.set(mouseKeyboardOnly)
        // Example: three gamepads for a two-player game shows the too-many warning, and
        // inputInformation then reads the game name followed by "3/2".
        pOneTooMoreDeviceVisible.set(!mouseKeyboardOnly && countDevices(padType) > maxCount)
        startGameButtonEnabled.set(if (mouseKeyboardOnly) hasMouse() || keyboardAvailable.get() else countDevices(padType) > 0)
        inputInformation.set("$gameName ${countDevices(padType)}/$maxCount")
        // Runs last, after the slot fields, and only when the caller says the device set changed.
        if (deviceChanged) refreshCounts()
    }

    /**
     * The key a dialog injects for a gamepad key (A confirms, B goes back, numbered buttons as their
     * standard ones); 0 for a key that is not remapped.
     */
    fun mapKeyCode(keyCode: Int, deviceId: Int): Int {
        // Keys from non-gamepad devices and from unknown ids are never remapped.
        if (getDeviceType(deviceId) != InputDeviceType.GamePad) return 0
        // A key missing from buttonAltMap maps to itself. Example: BUTTON_1 becomes BUTTON_A and
        // then DPAD_CENTER, BUTTON_2 becomes BACK, and BUTTON_3 becomes X and gives 0.
        return when (buttonAltMap.get(keyCode, keyCode)) {
            KeyEvent.KEYCODE_BUTTON_A -> KeyEvent.KEYCODE_DPAD_CENTER
            KeyEvent.KEYCODE_BUTTON_B -> KeyEvent.KEYCODE_BACK
            else -> 0
        }
    }

    fun resolveKey(keyCode: Int, deviceId: Int): Int = mapKeyCode(keyCode, deviceId)

    // ------------------------------------------------------------------------------- KeyMapping (by device id)

    override fun isGamepadKey(keyCode: Int): Boolean = getDeviceType(keyCode) == InputDeviceType.GamePad

    override fun isKeyBound(keyCode: Int, mappingTag: String): Boolean =
        mappingTag.isNotEmpty() && DeviceConfig.getGamepadConvert(mappingTag).isNotEmpty()

    override fun isModifierKey(keyCode: Int): Boolean = getDeviceType(keyCode) == InputDeviceType.KeyBoard

    override fun isMouseButton(keyCode: Int): Boolean = getDeviceType(keyCode) == InputDeviceType.Mouse

    /** The first gamepad connected, the one a single-player game takes. */
    override fun isKeyHeld(keyCode: Int): Boolean =
        userDevices.values.firstOrNull { it.enabled && it.deviceType == InputDeviceType.GamePad }?.keyCode == keyCode

    /**
     * Empty for an id with no recorded device.
     */
    override fun getKeyName(keyCode: Int): String = userDevices[keyCode]?.deviceName ?: ""

    override fun getKeyMapping(mappingTag: String): HashMap<String, Int> = DeviceConfig.getGamepadConvert(mappingTag)
}
