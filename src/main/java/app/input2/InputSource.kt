package app.input2

import android.os.Build

/**
 * Represents the input from a specific device.
 */
class InputSource {
    var index: Int = 0

    var name: String = ""

    var displayName: String = ""

    /**
     * If an individual input is enabled.
     */
    var enabled: Boolean = false

    /**
     * If an individual input has been used during the past session.
     */
    var active: Boolean = false

    /**
     * Used to listen to input event.
     */
    var listener: InputHandlerBase? = null

    constructor()

    /**
     * Throws if controllerIndex is outside 0..3, since the plugin name table holds four entries.
     */
    constructor(controllerIndex: Int) {
        this.index = controllerIndex

        // By default, every controller is added but disabled
        enabled = false
        active = false
        name = gamepadStartPlugins.get(index)
        displayName = gamepadStartPlugins.get(index)
    }

    /**
     * Named sources start enabled and active, unlike indexed controllers.
     */
    constructor(n: String) {
        name = n
        enabled = true
        active = true
        displayName = n

        // Tags are compared by value; a name matching neither tag leaves listener null, so
        // dispatch calls become no-ops.
        if (n == forceAbsMouseKeyboardTag) {
            listener = TouchMouseEventHandler(n)
        } else if (n == generalMouseKeyboardTag) {
            // RemoteMouseInput needs API 26 (Android 8.0); older devices use
            // TouchMouseEventHandler, which supports screen taps and touchpad-style mouse control.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                listener = RemoteMouseInput(n)
            } else {
                //android 8.0 以下无法使用 RemoteMouseInput
                //使用 TouchMouseEventHandler 代替, 支持屏幕点击以及在触摸板方式模拟鼠标操作
                listener = TouchMouseEventHandler(n)
            }
        }
    }

    fun dispatchEvent(view: CursorRenderer?) {
        listener?.setListener(view)
    }

    fun dispatchValues(width: Int, height: Int) {
        listener?.setScreenSize(width, height)
    }

    companion object {
        /**
         * Index in this array is the controller index passed to the Int constructor.
         */
        val gamepadStartPlugins: Array<String> = arrayOf(
            "START_PLUGIN_GAMEPAD_1",
            "START_PLUGIN_GAMEPAD_2",
            "START_PLUGIN_GAMEPAD_3",
            "START_PLUGIN_GAMEPAD_4",
        )

        var forceAbsMouseKeyboardTag: String = "FORCE_ABS_MOUSE_KEYBOARD"
        var generalMouseKeyboardTag: String = "GENERAL_MOUSE_KEYBOARD"

        /** The source of local mice and keyboards. */
        fun defaultName(): String = generalMouseKeyboardTag

        /** The LAN soft mouse's source starts unnamed; assignSource names it when a phone connects. */
        fun mouseId(): String = ""


    }
}
