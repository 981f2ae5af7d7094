/*
 * Routes Android motion and key events, and the gamepad, touch, key and button reports of the
 * streaming SDK, to a handler chosen by consumeMode. loadGame must run for each game before
 * devices are registered: it clears the bindings, reads feature flags from the game's
 * extensionType, pre-activates gamepad slots and then registers the known devices. onDeviceAdded
 * and onDeviceRemoved keep deviceSources (device to InputSource) current and then notify the
 * listeners in handlers. Key events are remapped, filtered for repeats and shortcuts, then
 * dispatched by mode; stick directions may instead become injected button changes tracked in
 * gamepadButtonStates.
 */
package app.input2

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.ChannelConfig
import app.config.DeviceConfig
import app.db.game.GameInfo
import app.download.DeviceFilter
import app.game.repo.GameRepository
import app.input.InputComponent
import app.log.Logger
import app.start.bridge.StartSdkWrapper
import app.thread.HandlerHolder
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.StartSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.attempt
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 输入事件消费
 */
class InputEventConsumer(val startApi: StartSdkWrapper,
                         val gameRepository: GameRepository
) :
    InputEventHandler, DeviceListener, KoinComponent {

    /**
     * While this reports the cursor as shown, onMotionEvent returns false at once and
     * sendAxisEvent turns sticks into button injections instead of routing them; bindCursor sets
     * it.
     */
    var cursorRenderer: CursorRenderer? = null
    /**
     * Receives shortcut triggers through onKeyReleased and is asked isKeyPressed on releases;
     * while isActive is true, axis and SDK key reports go to injected navigation keys instead of
     * the game.
     */
    var controllerListener: ControllerListener? = null
    /**
     * Target of every key and non-mouse motion event while consumeMode is VirtualConvert.
     */
    var eventHandler: InputEventHandler? = null
    /**
     * Created in loadGame only for mouse_keyboard_only games with the pad_map_keyboard control; in
     * KeyboardConvert mode it takes gamepad events, and D-pad key events as well.
     */
    var gamepadConverter: GamepadConverterEventHandler? = null
    /**
     * Sole target of motion and key events in InputMethod mode; a null handler makes those events
     * unconsumed.
     */
    var modeHandler: InputEventHandler? = null
    var dpadControl = false //支持十字键的游戏
    /**
     * Last state sent to KeyInjector for each of 16 button indexes, so updateStickButtons injects
     * only changes; loadGame does not reset it.
     */
    private val gamepadButtonStates = BooleanArray(16)
    /**
     * From the plugin_ahead flag: loadGame then pre-activates maxControllerCount slots, and
     * onDeviceRemoved never deactivates or plugs out a slot.
     */
    var pluginAhead = false
    /**
     * From the android_native flag; picks GamepadButtonHandler rather than GamepadInputHandler as
     * the listener of newly activated slots.
     */
    var androidNative = false
    /**
     * Time of the first report of a hold with A down; compared with the current time on release in
     * sendAxisEvent.
     */
    var lastPressTime: Long = 0
    /**
     * True from the first report with A held until the first report with A released.
     */
    var longPressActive = false
    /**
     * When true, the A and B buttons also drive controllerListener shortcuts in onKeyEvent,
     * sendAxisEvent and sendButtonEvent.
     */
    var volumeKeyShortcut = false

    /**
     * A key in this list that arrives with repeatCount exactly 4 fires
     * controllerListener.onKeyReleased once per hold; the event is still dispatched afterwards.
     */
    val shortcutKeyCodes = arrayOf(KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BUTTON_MODE)
    //A 键和 B 键
    val volumeKeyCodes = arrayOf(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B)
    //返回键映射为选择键的扫描码
    val specialKeyCodes = listOf(158, 314)

    fun reset() {
    }

    /**
     * Takes the lowest-indexed inactive slot, does nothing if all four are active, installs a
     * listener named after the slot and announces the plug-in to the engine through
     * sendGamePadInOut(..., true).
     */
    private fun activateFreeSource() {
        val source = inputSources.find { !it.active } ?: return
        source.active = true
        source.listener =
            if (androidNative) GamepadButtonHandler(source.name)
            else get<InputComponent>().let { inputComponent -> GamepadInputHandler(source.name, inputComponent) }
        startApi.sendGamePadInOut(source.name, source.displayName, true)
    }

    /**
     * Active means announced to the engine; enabled means bound to a device, as set by
     * assignIndexedSource.
     */
    private fun activeSourceCount() = inputSources.count { it.active }
    private fun enabledSourceCount() = inputSources.count { it.enabled }
    private fun isVolumeKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
    }
    private fun isDpadKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
    }
    /**
     * With isDpadKey and KeyEvent.isGamepadButton, decides which keys from a DpadControl device
     * onKeyEvent lets through.
     */
    private fun isConfirmKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
    }

    /**
     * Notified after this consumer has updated its own bindings, so they see the new mapping;
     * access is synchronized on the list itself, and add and remove ignore duplicates and absent
     * entries.
     */
    val handlers = mutableListOf<DeviceListener>()

    /**
     * Registers every device currently in userDevices; registerDevice skips disabled ones.
     */
    fun loadDevices() {
        val  inputComponent = get<InputComponent>()
        inputComponent.userDevices.forEach { registerDevice(it.value) }
    }

    /**
     * The interceptor and both fixed sources always get the same cursor; null clears all three as
     * well as the field.
     */
    fun bindCursor(cursor: CursorRenderer?) {
        if (cursor == null) {
            cursorRenderer = null
            joyMouseInterceptor.setCursor(null)
            mouseSource.dispatchEvent(null)
            defaultSource.dispatchEvent(null)
            return
        }
        cursorRenderer = cursor
        joyMouseInterceptor.setCursor(cursor)
        mouseSource.dispatchEvent(cursor)
        defaultSource.dispatchEvent(cursor)
    }

    fun addHandler(handler: DeviceListener) {
        synchronized(handlers) {
            if (!handlers.contains(handler)) handlers += handler
        }
    }

    fun removeHandler(handler: DeviceListener) {
        synchronized(handlers) {
            if (handlers.contains(handler)) handlers -= handler
        }
    }

    /**
     * Reads the control flags for the current gameId, so it is only meaningful after loadGame has
     * set gameId.
     */
    fun isLanEnabled(): Boolean {
        return gameRepository.isControlEnabled(gameId, "lan_prefer") ||
                gameRepository.isControlEnabled(gameId, "lan_trial")
    }

    /**
     * Starts as Origin; every dispatch method branches on it.
     */
    var consumeMode: InputMode = InputMode.Origin

    /**
     * Changing the mode also refreshes the hint and the cursor visibility through
     * updateConsumeMode.
     */
    fun changeConsumeMode(mode: InputMode) {
        Logger.info("InputEventConsumer changeConsumeMode mode = $mode")
        consumeMode = mode
        updateConsumeMode()
    }

    /**
     * Example for the cursor: a mouse_keyboard_only game with no mouse and one LanControl device
     * gives countDevices = 1 > 0, so the cursor shows; in SimulateMouse mode it shows only if the
     * game allows simulate_mouse or the force_support_mouse_mode extra is "1".
     */
    fun updateConsumeMode() {
        if (consumeMode == InputMode.VirtualConvert || useVirtualConvert) {
            showInputHint.set(true)
        } else {
            showInputHint.set(false)
        }

        val  inputComponent = get<InputComponent>()
        //触发鼠标可见变化
        val showCursor =
            if (consumeMode == InputMode.SimulateMouse && (gameRepository.isControlEnabled(gameId, "simulate_mouse") || cgSettings.getExtra("game", "force_support_mouse_mode") == "1"))
                true
            else if (mouseKeyboardOnly && (inputComponent.hasMouse() || inputComponent.countDevices(
                    InputDeviceType.LanControl) > 0))
                true
            else false
        cursorRenderer?.setCursorVisible(showCursor)
    }

    /**
     * Forces the input hint on outside VirtualConvert; it is read only by updateConsumeMode, so a
     * change takes effect on the next call of that method.
     */
    var useVirtualConvert: Boolean = false

    /**
     * The four gamepad slots; activateFreeSource picks from them in index order, so at most four
     * can be active at once.
     */
    val inputSources = arrayOf(
        InputSource(0),
        InputSource(1),
        InputSource(2),
        InputSource(3),
    )
    /** 设备 id 到输入源的映射 */
    val deviceSources = HashMap<Int, InputSource>()
    /** 鼠标&手柄模式 */
    val joyMouseInterceptor = JoyMouseModeEventInterceptor(null)

    /**
     * Shared by every mouse and keyboard device in registerDevice; it receives the cursor and the
     * screen size.
     */
    val defaultSource = InputSource(InputSource.defaultName())
    /**
     * Configured lazily as the soft mouse for LAN devices of mouse_keyboard_only games; also
     * receives the cursor and the screen size.
     */
    val mouseSource = InputSource(InputSource.mouseId())

    /**
     * Set from GameInfo; caps the slots pre-activated in loadGame and the slots activated later in
     * assignSource.
     */
    var maxControllerCount = 1
    var gameName: String = ""
    var gameId: String = ""
    val showInputHint = ObservableBoolean()
    var hotReversePlugin = false
    var mouseKeyboardOnly = false
    /**
     * Shown only for mouse_keyboard_only games with LAN enabled; lanInputVisible covers the other
     * games, so at most one of the two is true.
     */
    val lanControlVisible = ObservableBoolean()
    val lanInputVisible = ObservableBoolean()
    /** How a phone on this network connects, which the remote-input dialog (dialog_remote_input) shows. */
    val lanConnectInstruction = ObservableField<String>()
    /**
     * True until loadGame sets it from the simulate_mouse control or the forced extra.
     */
    val simulateMouseVisible = ObservableBoolean(true)
    val gameNameField = ObservableField<String>()
    // The names the play bindings read: the LAN phone gamepad and mouse/keyboard entries, the mouse-mode
    // tip, and the virtual layout shown in virtual-convert mode.
    val lanGamepad get() = lanInputVisible
    val lanMouseKeyboard get() = lanControlVisible
    val needMouseModeTip get() = simulateMouseVisible
    val virtualLayoutVisible get() = showInputHint
    /**
     * The force_support_mouse_mode extra read from it overrides the simulate_mouse control flag in
     * loadGame and updateConsumeMode.
     */
    val cgSettings: IStartCGSettings = StartCGSettings()

    /**
     * Order matters: bindings are cleared and slots released first, so activateFreeSource can find
     * free slots; slots are pre-activated before loadDevices, so registered devices fill those
     * slots instead of activating new ones.
     */
    fun loadGame(gameInfo: GameInfo) {
        deviceSources.clear()
        inputSources.forEach { it.enabled = false; it.active = false }
        val  inputComponent = get<InputComponent>()
        gameName = gameInfo.name
        gameId = gameInfo.gameId

        maxControllerCount = gameInfo.maxControllerCount
        pluginAhead = gameInfo.extensionType.contains("plugin_ahead")
        hotReversePlugin = gameInfo.extensionType.contains("hot_reverse_plugin")
        mouseKeyboardOnly = gameInfo.extensionType.contains("mouse_keyboard_only")
        dpadControl = gameInfo.extensionType.contains("dpad_control")
        androidNative = gameInfo.extensionType.contains("android_native")
        lanControlVisible.set(mouseKeyboardOnly && isLanEnabled())
        lanInputVisible.set(!mouseKeyboardOnly && isLanEnabled())
        simulateMouseVisible.set(gameRepository.isControlEnabled(gameId, "simulate_mouse") || cgSettings.getExtra("game", "force_support_mouse_mode") == "1")

        startApi.setGamepadMaxCount(maxControllerCount) //设置支持的手柄数量
        // Example: maxControllerCount 2 with three gamepads connected in a plain game gives
        // minOf(2, 3) = 2 slots activated; a mouse_keyboard_only game gives 0, and plugin_ahead
        // activates all 2 whatever is connected.
        val controllerCount = when {
            mouseKeyboardOnly -> 0
            pluginAhead -> maxControllerCount
            dpadControl -> minOf(maxControllerCount, inputComponent.countDevices(InputDeviceType.DpadControl))
            else -> minOf(maxControllerCount, inputComponent.countDevices(InputDeviceType.GamePad))
        }
        if (mouseKeyboardOnly) {
            val mapKeyboard = gameRepository.isControlEnabled(gameId, "pad_map_keyboard")
            if (mapKeyboard) {
                inputComponent.setInputModeOnly(InputMode.KeyboardConvert)
                // Converter config comes from the control/key_convert object of this game; the
                // converter is replaced only on this path.
                val config = get<GameRepository>().getConfigObject(gameInfo.gameId, "control", "key_convert")
                gamepadConverter = GamepadConverterEventHandler(null, config)
            } else {
                inputComponent.setInputModeOnly(InputMode.GameDirect)
            }
        } else {
            inputComponent.setInputModeOnly(InputMode.GameDirect)
            repeat(controllerCount) { activateFreeSource() }
        }
        loadDevices()
        inputComponent.updateSupportInfo(maxControllerCount, mouseKeyboardOnly, dpadControl, false, gameName)
    }

    /**
     * The interceptor and both fixed sources receive the same size.
     */
    fun setScreenSize(width: Int, height: Int) {
        joyMouseInterceptor.setScreenSize(width, height)
        mouseSource.dispatchValues(width, height)
        defaultSource.dispatchValues(width, height)
    }

    /**
     * Returns true only when the chosen handler consumed the event; Origin and unlisted modes
     * return false, leaving the event to the framework.
     */
    override fun onMotionEvent(event: MotionEvent): Boolean {
        if (ChannelConfig.isEnvProduction) {
            Logger.info("onEventHandler currentConsumeMode = $consumeMode, event = $event")
        }
        if (cursorRenderer?.isCursorShown() == true) return false
        val inputComponent = get<InputComponent>()
        return when (consumeMode) {
            InputMode.GameDirect -> {
                if (DeviceConfig.specificDataEnabled)
                    // With specificDataEnabled, every motion event goes to whatever source is
                    // registered under -1, regardless of the device that sent it.
                    deviceSources[-1]?.listener?.onMotionEvent(event) == true
                else
                    deviceSources[event.deviceId]?.listener?.onMotionEvent(event) == true
            }
            InputMode.KeyboardConvert -> {
                if (inputComponent.getDeviceType(event.deviceId) == InputDeviceType.GamePad)
                    gamepadConverter?.onMotionEvent(event) == true
                else
                    deviceSources[event.deviceId]?.listener?.onMotionEvent(event) == true
            }
            InputMode.VirtualConvert -> {
                if (inputComponent.getDeviceType(event.deviceId) == InputDeviceType.Mouse)
                    deviceSources[event.deviceId]?.listener?.onMotionEvent(event) == true
                else
                    eventHandler?.onMotionEvent(event) == true
            }
            // Mice keep their own source here; every other device's motion drives the
            // joystick-mouse interceptor.
            InputMode.SimulateMouse -> {
                if (inputComponent.getDeviceType(event.deviceId) == InputDeviceType.Mouse)
                    deviceSources[event.deviceId]?.listener?.onMotionEvent(event) == true
                else
                    joyMouseInterceptor.onMotionEvent(event)
            }
            InputMode.InputMethod -> {
                modeHandler?.onMotionEvent(event) == true
            }
            else -> false
        }
    }

    /**
     * Binds the device to the first unbound active slot, scanning upward from 0, or downward from
     * the highest active index when hotReversePlugin is set. Example: two active slots with slot 0
     * bound scans 0..1 and binds slot 1; if every scanned slot is bound, nothing is recorded and
     * the device's events find no listener.
     */
    private fun assignIndexedSource(it: KeyRepeatState) {
        val indexes = if (hotReversePlugin) activeSourceCount()-1 downTo 0
            else 0..activeSourceCount()-1
        for (i in indexes) {
            if (!inputSources[i].enabled) {
                inputSources[i].enabled = true
                deviceSources[it.keyCode] = inputSources[i]
                break
            }
        }
    }

    /**
     * DpadControl devices are ignored unless the game uses dpad_control. In mouse_keyboard_only
     * games only LAN devices get a source, the shared soft mouse; otherwise a device takes a free
     * active slot, then a newly activated slot below maxControllerCount, and after that shares the
     * last slot (hotReversePlugin) or slot 0. Example: maxControllerCount 1 with slot 0 bound
     * means enabled 1 = active 1 and active 1 is not below 1, so a second pad shares slot 0.
     */
    private fun assignSource(it: KeyRepeatState) {
        if (!dpadControl && it.deviceType == InputDeviceType.DpadControl) {
            return
        } else {
            if (mouseKeyboardOnly) {
                if (isLanEnabled() && it.deviceType == InputDeviceType.LanControl) {
                    // The soft mouse is configured only while its name is still empty; after the
                    // first LAN device, later ones reuse it as is.
                    if (mouseSource.name.isEmpty()) {
                        mouseSource.enabled = true
                        mouseSource.displayName = "soft_mouse"
                        mouseSource.name = "soft_mouse"
                        mouseSource.index = 0
                        mouseSource.listener = TouchMouseEventHandler("soft_mouse")
                    }
                    deviceSources[it.keyCode] = mouseSource
                    return
                }
            } else if (enabledSourceCount() < activeSourceCount()) {
                assignIndexedSource(it)
            } else if (activeSourceCount() < maxControllerCount) {
                activateFreeSource()
                assignIndexedSource(it)
            } else if (hotReversePlugin) {
                deviceSources[it.keyCode] = inputSources[maxControllerCount-1]
            } else {
                deviceSources[it.keyCode] = inputSources[0]
            }
        }
    }

    /**
     * Disabled devices are skipped; mice and keyboards all share defaultSource, and device types
     * not listed here get no binding.
     */
    private fun registerDevice(it: KeyRepeatState) {
        if (!it.enabled) return
        if (it.deviceType == InputDeviceType.GamePad ||
            it.deviceType == InputDeviceType.LanControl ||
            it.deviceType == InputDeviceType.DpadControl) {
            assignSource(it)
        } else if (it.deviceType == InputDeviceType.Mouse || it.deviceType == InputDeviceType.KeyBoard) {
            deviceSources[it.keyCode] = defaultSource
        }
    }

    /**
     * The support info is refreshed after the binding so it reflects the new device, and the
     * listeners are called last.
     */
    override fun onDeviceAdded(device: KeyRepeatState) {
        get<InputComponent>().apply {
            registerDevice(device)
            updateSupportInfo(maxControllerCount, mouseKeyboardOnly, dpadControl, true, gameName)
        }
        synchronized(handlers) {
            handlers.forEach { handler -> handler.onDeviceAdded(device) }
        }
    }

    /**
     * A removed device releases its source only when no other device still maps to it, as when
     * pads share a slot; a device without a binding only triggers the support refresh and the
     * listeners.
     */
    override fun onDeviceRemoved(device: KeyRepeatState) {
        get<InputComponent>().apply {
            //源不再被其他设备使用时关闭
            deviceSources[device.keyCode]?.let { source ->
                deviceSources.remove(device.keyCode)
                var hasUsing = false
                deviceSources.values.forEach { usingSource ->
                    if (usingSource == source) hasUsing = true
                }
                if (!hasUsing) {
                    source.enabled = false
                    // With plugin_ahead the slot stays active and is never plugged out, so the
                    // engine keeps seeing the controller.
                    if (!pluginAhead) {
                        source.active = false
                        startApi.sendGamePadInOut(source.name, source.displayName, false)
                    }
                }
            }
            updateSupportInfo(maxControllerCount, mouseKeyboardOnly, dpadControl, true, gameName)
        }
        synchronized(handlers) {
            handlers.forEach { handler -> handler.onDeviceRemoved(device) }
        }
    }

    /**
     * Rules apply in order, first match wins: BACK from a device whose source is exactly gamepad
     * plus keyboard, with scan code 158 or 314, becomes SELECT; a bound key name uses its convert
     * table, with an unmapped code kept; external devices use keyMap or buttonAltMap; any other
     * code is returned unchanged.
     */
    private fun mapKeyCode(originKey: Int, event: KeyEvent, inputComponent: InputComponent): Int {
        val keyName = inputComponent.getKeyName(event.deviceId)
        return when {
            originKey == KeyEvent.KEYCODE_BACK && event.source == (InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_KEYBOARD) && event.scanCode in specialKeyCodes -> KeyEvent.KEYCODE_BUTTON_SELECT
            inputComponent.isKeyBound(event.deviceId, keyName) ->
                DeviceConfig.getGamepadConvert(keyName)[originKey.toString()] ?: originKey
            inputComponent.isDeviceExternal(event.deviceId) -> {
                if (inputComponent.isMouseButton(event.deviceId)) {
                    inputComponent.keyMap.get(originKey, originKey)
                } else {
                    inputComponent.buttonAltMap.get(originKey, originKey)
                }
            }
            else -> originKey
        }
    }

    /**
     * Used in Origin mode: A is injected as DPAD_CENTER and B as BACK, both consumed; any other
     * key returns false without injecting.
     */
    private fun sendGamepadKey(keyCode: Int, isPressed: Boolean): Boolean {
        val vkKey = when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_A -> KeyEvent.KEYCODE_DPAD_CENTER
            KeyEvent.KEYCODE_BUTTON_B -> KeyEvent.KEYCODE_BACK
            else -> return false
        }
        val keyPressed = if (!isPressed) KeyEvent.ACTION_UP else KeyEvent.ACTION_DOWN
        KeyInjector.injectKeyEvent(keyPressed, vkKey)
        return true
    }

    // A page's input (SplashActivity) comes here first; what is not consumed goes to the framework.
    fun dispatchGenericMotion(event: MotionEvent): Boolean = onMotionEvent(event)
    /**
     * Touch events take the same mode-based route as generic motion events.
     */
    fun dispatchTouch(event: MotionEvent): Boolean = onMotionEvent(event)
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = onKeyEvent(keyCode, event, true)
    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = onKeyEvent(keyCode, event, false)
    // Held keys repeat through onKeyDown; a long press or a multiple-key event is left to the framework.
    fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean = false
    fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent): Boolean = false

    /**
     * Steps run in a fixed order: remap, drop volume keys from devices DeviceFilter rejects,
     * repeat filtering, shortcut triggers, release checks through controllerListener, the
     * DpadControl filter, and finally dispatch by consumeMode. A false result leaves the key to
     * the framework.
     */
    override fun onKeyEvent(keyCode: Int, event: KeyEvent, isPressed: Boolean): Boolean {
        if (ChannelConfig.isEnvProduction) {
            Logger.info("onEventHandler currentConsumeMode = $consumeMode, event = $event, isDown = $isPressed ")
        }

        val inputComponent = get<InputComponent>()
        val inputKeyCode = mapKeyCode(keyCode, event, inputComponent)
        //音量键只接受指定设备
        if (isVolumeKey(inputKeyCode) && !DeviceFilter.isAccepted(event.device))
            return false
        // Only codes 1 to 287 go through the per-device repeat state; a press records suppression,
        // and a release the device state refuses to consume is swallowed here by returning true.
        if (inputKeyCode in 1..287) {
            val deviceState = inputComponent.userDevices[event.deviceId]
            if (isPressed) {
                deviceState?.suppressRepeat(inputKeyCode, event)
            } else if (deviceState != null && !deviceState.consumeKey(inputKeyCode)) return true
        }
        if (shortcutKeyCodes.contains(inputKeyCode)) {
            // repeatCount equals 4 only once per hold, so the shortcut fires once rather than on
            // every repeat.
            if (event.repeatCount == 4) controllerListener?.onKeyReleased(inputKeyCode)
        }
        if (volumeKeyShortcut && volumeKeyCodes.contains(inputKeyCode)) {
            if (inputKeyCode == KeyEvent.KEYCODE_BUTTON_A && event.repeatCount == 4) {
                controllerListener?.onKeyReleased(inputKeyCode)
            } else if (inputKeyCode == KeyEvent.KEYCODE_BUTTON_B) {
                // The result of this call is not used here.
                controllerListener?.isKeyPressed(KeyEvent.KEYCODE_BUTTON_B)
            }
        }
        if (!isPressed) {
            // A release that controllerListener reports as its own is consumed before reaching any
            // mode handler.
            if (controllerListener?.isKeyPressed(inputKeyCode) == true)
                return true
        }
        // From a D-pad remote, keys that are not gamepad, direction or confirm keys go to the
        // framework, except in KeyboardConvert and InputMethod modes.
        if (inputComponent.getDeviceType(event.deviceId) == InputDeviceType.DpadControl &&
            !KeyEvent.isGamepadButton(inputKeyCode) && !isDpadKey(inputKeyCode) && !isConfirmKey(inputKeyCode) &&
            consumeMode !=  InputMode.KeyboardConvert && consumeMode !=  InputMode.InputMethod) {
            if (ChannelConfig.isEnvProduction) {
                Logger.info("onEventHandler return currentConsumeMode = $consumeMode, event = $event, isDown = $isPressed ")
            }
            return false
        }
        return when (consumeMode) {
            InputMode.Origin -> {
                if (sendGamepadKey(inputKeyCode, isPressed)) {
                    true
                } else {
                    // Other keys stay unconsumed; on release the listener is still asked about the
                    // key.
                    if (!isPressed) controllerListener?.isKeyPressed(inputKeyCode)
                    false
                }
            }
            InputMode.GameDirect -> {
                // With specificDataEnabled, releases reach the slot listener 30 ms later through
                // the main handler, and are lost if that handler is null; the event counts as
                // consumed either way.
                if (DeviceConfig.specificDataEnabled && !isPressed) {
                    HandlerHolder.mainHandler?.postDelayed({
                        deviceSources[event.deviceId]?.listener?.onKeyEvent(inputKeyCode, event, isPressed)
                    }, 30)
                } else {
                    deviceSources[event.deviceId]?.listener?.onKeyEvent(inputKeyCode, event, isPressed)
                }
                true
            }
            // Gamepads and D-pad remotes use the converter, other devices their slot; the key is
            // consumed unless it is BACK or HOME.
            InputMode.KeyboardConvert -> {
                if (inputComponent.getDeviceType(event.deviceId) == InputDeviceType.GamePad || inputComponent.getDeviceType(event.deviceId) == InputDeviceType.DpadControl) {
                    gamepadConverter?.onKeyEvent(inputKeyCode, event, isPressed)
                } else {
                    deviceSources[event.deviceId]?.listener?.onKeyEvent(inputKeyCode, event, isPressed)
                }
                //返回键和主页键不消费
                inputKeyCode != KeyEvent.KEYCODE_BACK && inputKeyCode != KeyEvent.KEYCODE_HOME
            }
            // Always consumed, even when eventHandler is null.
            InputMode.VirtualConvert -> {
                eventHandler?.onKeyEvent(inputKeyCode, event, isPressed)
                true
            }
            InputMode.SimulateMouse -> {
                joyMouseInterceptor.onKeyEvent(inputKeyCode, event, isPressed)
            }
            InputMode.InputMethod -> {
                modeHandler?.onKeyEvent(inputKeyCode, event, isPressed) == true
            }
            else -> {
                false
            }
        }
    }

    // 摇杆方向转换为按键状态，仅在状态变化时发送
    private fun updateStickButtons(buttons: BooleanArray, leftStickX: Float, leftStickY: Float) {
        // Only exact values of plus or minus 1 set a direction: x 1 gives index 13, x -1 gives 12,
        // y 1 gives 10, y -1 gives 11. It never clears entries, so the caller's array decides
        // releases, and it writes into that array. Example: x = 1 with index 13 last sent false
        // injects sendKey(13, true) once.
        if (leftStickX == 1f) buttons[13] = true
        else if (leftStickX == -1f) buttons[12] = true

        if (leftStickY == 1f) buttons[10] = true
        else if (leftStickY == -1f) buttons[11] = true
        for (i in 0 until 16) {
            if (gamepadButtonStates[i] != buttons[i]) {
                KeyInjector.sendKey(i, buttons[i])
                gamepadButtonStates[i] = buttons[i]
            }
        }
    }

    /**
     * Always returns false. Outside InputMethod mode, an active controllerListener or a shown
     * cursor turns the right stick into buttons and skips the shortcut and mode routing; callers
     * pass the right stick values to updateStickButtons.
     */
    override fun sendAxisEvent(id: String, buttons: BooleanArray,
                               leftStickX: Float, leftStickY: Float, rightStickX: Float, rightStickY: Float,
                               leftTrigger: Float, rightTrigger: Float): Boolean {
        if (ChannelConfig.isEnvProduction) {
            Logger.info("onGamePadEvent currentConsumeMode = $consumeMode, id = $id")
        }
        if (consumeMode != InputMode.InputMethod) {
            if (controllerListener?.isActive() == true ||
                cursorRenderer?.isCursorShown() == true) {
                updateStickButtons(buttons, rightStickX, rightStickY)
                return false
            }
        }
        if (volumeKeyShortcut) {
            //A 键长按超过 800ms 松开时触发
            if (buttons[0]) {
                // The timestamp is taken only on the first report of a hold, so repeated reports
                // with A held do not restart the 800 ms count.
                if (!longPressActive) lastPressTime = System.currentTimeMillis()
                longPressActive = true
            } else {
                // A release counts as a long press only if the A button went down before and more
                // than 800 ms passed since the report that first had it held.
                if (System.currentTimeMillis() - lastPressTime > 800 && longPressActive) {
                    longPressActive = false
                    controllerListener?.onKeyReleased(KeyEvent.KEYCODE_BUTTON_A)
                } else {
                    longPressActive = false
                }
            }
            if (buttons[1]) {
                controllerListener?.isKeyPressed(KeyEvent.KEYCODE_BUTTON_B)
            }
        }

        // Origin and InputMethod injecting stick directions as buttons; GameDirect routes by the
        // hashed connection id, VirtualConvert goes to eventHandler, and other modes drop the
        // report.
        if (consumeMode == InputMode.Origin ||
            consumeMode == InputMode.InputMethod) {
            updateStickButtons(buttons, rightStickX, rightStickY)
        } else if (consumeMode == InputMode.GameDirect) {
            deviceSources[KeyRepeatState.hashConnectionId(id)]?.listener?.sendAxisEvent(id, buttons, leftStickX, leftStickY,
                rightStickX, rightStickY, leftTrigger, rightTrigger)
        } else if (consumeMode == InputMode.VirtualConvert) {
            eventHandler?.sendAxisEvent(id, buttons, leftStickX, leftStickY,
                rightStickX, rightStickY, leftTrigger, rightTrigger)
        }
        return false
    }

    /**
     * Routes by the hashed connection id whatever the mode, and always reports the event as
     * unconsumed.
     */
    override fun sendTouchEvent(id: String, state: Int,
                                dataX: Int, dataY: Int, pressure: Int, fromStartCGJoystick: Boolean): Boolean {
        if (ChannelConfig.isEnvProduction) {
            Logger.info("onGamePadEvent onMouseMoveEvent = $consumeMode, id = $id")
        }
        deviceSources[KeyRepeatState.hashConnectionId(id)]?.listener?.sendTouchEvent(id, state, dataX, dataY, pressure, fromStartCGJoystick)
        return false
    }

    /**
     * While controllerListener is active, startKeyCode 1 is injected as DPAD_CENTER and every
     * other code as BACK, and the slot listener is skipped; it returns false in both cases.
     */
    override fun sendKeyEvent(id: String, startKeyCode: Int, state: Int, unicodeChar: Int, isPressed: Boolean): Boolean {
        if (ChannelConfig.isEnvProduction) {
            Logger.info("onGamePadEvent onMouseMoveEvent = $consumeMode, id = $id, startKeyCode = $startKeyCode, isPressed = $isPressed")
        }
        if (controllerListener?.isActive() == true) {
            val keyCode = if (startKeyCode == 1) KeyEvent.KEYCODE_DPAD_CENTER else KeyEvent.KEYCODE_BACK
            val action = if (!isPressed) KeyEvent.ACTION_UP else KeyEvent.ACTION_DOWN
            KeyInjector.injectKeyEvent(action, keyCode)
            return false
        }
        deviceSources[KeyRepeatState.hashConnectionId(id)]?.listener?.sendKeyEvent(id, startKeyCode, state, unicodeChar, isPressed)
        return false
    }

    /**
     * Every button is forwarded to StartEventLooper; button 111 also triggers the B check when
     * volumeKeyShortcut is set.
     */
    override fun sendButtonEvent(id: String, btn: Int, isPressed: Boolean): Boolean {
        if (btn == 111 && volumeKeyShortcut) {
            controllerListener?.isKeyPressed(KeyEvent.KEYCODE_BUTTON_B)
        }
        StartEventLooper.sendStartKeyboardKey(btn, isPressed)
        return false
    }

    /**
     * Only code 1 is acted on, by posting a START release to controllerListener on the main
     * dispatcher; a missing code or malformed JSON throws inside attempt and is logged. It returns
     * true in every case.
     */
    override fun sendCommand(cmd: String): Boolean {
        Logger.info("cmd = $cmd")
        attempt {
            val code = Json.parseToJsonElement(cmd).jsonObject["code"]!!.jsonPrimitive.int
            if (code != 1) {
                Logger.error("Unsupported RemoteControl code $code")
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    controllerListener?.onKeyReleased(KeyEvent.KEYCODE_BUTTON_START)
                }
            }
        }.error?.let { Logger.exception(it, "Error when EventRemoteControl parseJson $cmd") }
        return true
    }

    init {
        EventBus.getDefault().register(this)
    }

    /** The control command of a phone bound to the remote-input server, which the engine posts back. */
    @Subscribe
    fun onRemoteControl(event: StartSDK.EventRemoteControl) {
        // Takes the same parse-and-dispatch path as a direct sendCommand call.
        sendCommand(event.action)
    }

    /** A phone button that drives the TV's own screens: its key, injected as KeyInjector maps it. */
    @Subscribe
    fun onRemoteKeyInput(event: StartSDK.EventRemoteKeyInput) {
        KeyInjector.sendKey(event.keyCode, event.isDown)
    }

}
