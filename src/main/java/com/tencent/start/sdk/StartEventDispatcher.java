/*
 * Routes Android motion, key, soft-input and gamepad-state input to one of six handlers built
 * around one game view. It chooses by event source first, and when the source gives no match it
 * compares the device descriptor with the view's gamepad, mouse and keyboard descriptor lists. The
 * three routing entry points for motion, touch and key events return false at once while
 * dispatchEnabled is off, but soft-input and gamepad-state calls pass through regardless. The
 * interceptor setters hand a callback to the matching handler, so routing decides which
 * interceptor sees an event.
 */
package com.tencent.start.sdk;

import android.os.Build;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.input.BaseEventHandler;
import com.tencent.start.sdk.input.KeyboardEventHandler;
import com.tencent.start.sdk.input.MouseDeltaEventHandler;
import com.tencent.start.sdk.input.MouseEventHandler;
import com.tencent.start.sdk.input.SoftInputEventHandler;
import com.tencent.start.sdk.input.TouchMouseHandler;
import com.tencent.start.sdk.handler.GameControllerEventHandler;
import com.tencent.start.sdk.report.CGLogger;

public class StartEventDispatcher {
    public final StartGameView gameView;
    public final BaseEventHandler touchHandler;
    public final BaseEventHandler pointerCaptureHandler;
    public final BaseEventHandler mouseHandler;
    public final BaseEventHandler keyboardHandler;
    public final BaseEventHandler softInputHandler;
    public final BaseEventHandler gamepadHandler;

    /**
     * Checked by onGenericMotionEvent, onKeyEvent and onTouchEvent; when false they return false,
     * telling the caller the event was not consumed.
     */
    public boolean dispatchEnabled = true;

    public StartEventDispatcher(StartGameView view) {
        gameView = view;
        touchHandler = new TouchMouseHandler(view);
        mouseHandler = new MouseEventHandler(view);
        pointerCaptureHandler = new MouseDeltaEventHandler(view);
        keyboardHandler = new KeyboardEventHandler();
        gamepadHandler = new GameControllerEventHandler();
        softInputHandler = new SoftInputEventHandler(view);
    }

    /**
     * isFromSource is a bitmask test that needs every bit of source to be set in the event's
     * source. Below API 18 this returns false, so the branches that use it never match on such
     * devices.
     */
    private boolean hasSource(InputEvent event, int source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return event.isFromSource(source);
        }
        return false;
    }

    /**
     * Whole-controller state pushed by the caller skips the dispatchEnabled gate and goes straight
     * to the controller handler.
     */
    public void onGamepadEvent(String deviceId , boolean[] buttons,
                               float leftStickX, float leftStickY,
                               float rightStickX, float rightStickY,
                               float leftTrigger, float rightTrigger) {
        gamepadHandler.onEventHandler(deviceId, buttons,
                leftStickX, leftStickY,
                rightStickX, rightStickY,
                leftTrigger, rightTrigger);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        if (!dispatchEnabled) {
            return false;
        }
        // Joystick bits win first and are tested as a bitmask, while the two mouse checks below
        // need exact equality. A source that combines mouse bits with another class fails both and
        // is resolved by descriptor instead.
        if (hasSource(event, InputDevice.SOURCE_JOYSTICK)) {
            return gamepadHandler.onEventHandler(event);
        } else if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            return mouseHandler.onEventHandler(event);
        } else if (event.getSource() == InputDevice.SOURCE_MOUSE_RELATIVE) {
            return pointerCaptureHandler.onEventHandler(event);
        } else {
            // A null device skips descriptor matching and the warning, and the method returns
            // false.
            InputDevice dev = event.getDevice();
            if (dev != null) {
                String deviceName = dev.getDescriptor();

                // check gamepad
                SparseArray<String> gamepadDescriptors = gameView.getGamePadDescriptors();
                // Gamepad descriptors are searched before mouse descriptors, so a device listed in
                // both is treated as a gamepad; only the SparseArray values are compared, never
                // the keys.
                for (int i = 0; i < gamepadDescriptors.size(); ++i) {
                    if (deviceName.equals(gamepadDescriptors.valueAt(i))) {
                        return gamepadHandler.onEventHandler(event);
                    }
                }

                // check mouse
                SparseArray<String> mouseDescriptors = gameView.getMouseDescriptors();
                for (int i = 0; i < mouseDescriptors.size(); ++i) {
                    if (deviceName.equals(mouseDescriptors.valueAt(i))) {
                        // hasPointerCapture needs API 26, so older devices always use the absolute
                        // mouse handler even for a matched mouse.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (gameView.hasPointerCapture()) {
                                return pointerCaptureHandler.onEventHandler(event);
                            }
                        }
                        return mouseHandler.onEventHandler(event);
                    }
                }
                // Logged only when a device exists but its descriptor matched no list.
                CGLogger.cglogw("StartEventDispatcher onGenericMotionEvent not handled " + event);
            }
        }
        return false;
    }

    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean down) {
        if (!dispatchEnabled) {
            return false;
        }
        // Exact equality, so a keyboard event whose source also carries other bits goes to the
        // joystick test or to descriptor matching instead.
        if (event.getSource() == InputDevice.SOURCE_KEYBOARD) {
            return keyboardHandler.onEventHandler(keyCode, event, down);
        } else if (hasSource(event, InputDevice.SOURCE_JOYSTICK)
                || hasSource(event, InputDevice.SOURCE_GAMEPAD)) {
            // a non-standard back button (scan code 158/314) is mapped to BUTTON_SELECT
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == 1281
                    && (event.getScanCode() == 158 || event.getScanCode() == 314)) {
                // The remap happens before the gamepad-button test, so the key passes it as
                // BUTTON_SELECT while the KeyEvent itself still reports KEYCODE_BACK.
                keyCode = KeyEvent.KEYCODE_BUTTON_SELECT;
            }
            // handles gamepad keys
            if (KeyEvent.isGamepadButton(keyCode)
                    || keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // isGamepadButton does not cover the D-pad codes, hence the four explicit checks;
                // any other key from a joystick or gamepad source returns false without descriptor
                // matching or logging.
                return gamepadHandler.onEventHandler(keyCode, event, down);
            }
        } else {
            // Same descriptor fallback as for motion events, with gamepad checked before keyboard;
            // mouse descriptors are not consulted for keys.
            InputDevice dev = event.getDevice();
            if (dev != null) {
                String deviceName = dev.getDescriptor();

                // check gamepad
                SparseArray<String> gamepadDescriptors = gameView.getGamePadDescriptors();
                for (int i = 0; i < gamepadDescriptors.size(); ++i) {
                    if (deviceName.equals(gamepadDescriptors.valueAt(i))) {
                        return gamepadHandler.onEventHandler(keyCode, event, down);
                    }
                }

                // check keyboard
                SparseArray<String> keyboardDescriptors = gameView.getKeyboardDescriptors();
                for (int i = 0; i < keyboardDescriptors.size(); ++i) {
                    if (deviceName.equals(keyboardDescriptors.valueAt(i))) {
                        return keyboardHandler.onEventHandler(keyCode, event, down);
                    }
                }
                CGLogger.cglogw("StartEventDispatcher onKeyEvent not handled " + event);
            }
        }
        return false;
    }

    /**
     * Soft-input key and text events bypass dispatchEnabled and reach the soft-input handler
     * through its two overloads.
     */
    public void onSoftInputKeyEvent(KeyEvent event) {
        softInputHandler.onSoftInputEventHandler(event);
    }

    public void onSoftInputTextEvent(String text) {
        softInputHandler.onSoftInputEventHandler(text);
    }

    /**
     * On devices below API 18 the touchscreen test always fails, so only exact mouse and
     * relative-mouse sources are routed; there is no descriptor fallback or logging here.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!dispatchEnabled) {
            return false;
        }
        if (hasSource(event, InputDevice.SOURCE_TOUCHSCREEN)) {
            return touchHandler.onEventHandler(event);
        } else if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            return mouseHandler.onEventHandler(event);
        } else if (event.getSource() == InputDevice.SOURCE_MOUSE_RELATIVE) {
            return pointerCaptureHandler.onEventHandler(event);
        }
        return false;
    }

    /**
     * Only flips the gate; nothing else is reset.
     */
    public void setDispatchEnable(boolean enable) {
        CGLogger.cglogi("StartEventDispatcher setDispatchEnable " + enable);
        dispatchEnabled = enable;
    }

    /**
     * Each setter logs and forwards to exactly one handler; no setter here targets
     * pointerCaptureHandler.
     */
    public void setGameControllerEventInterceptor(StartEventInterceptor interceptor) {
        CGLogger.cglogi("StartEventDispatcher setGameControllerEventInterceptor " + interceptor);
        gamepadHandler.setEventInterceptor(interceptor);
    }

    public void setGameSoftInputEventInterceptor(StartSoftInputEventInterceptor interceptor) {
        CGLogger.cglogi("StartEventDispatcher setGameSoftInputEventInterceptor " + interceptor);
        softInputHandler.setEventInterceptor(interceptor);
    }

    public void setKeyBoardEventInterceptor(StartEventInterceptor interceptor) {
        CGLogger.cglogi("StartEventDispatcher setKeyBoardEventInterceptor " + interceptor);
        keyboardHandler.setEventInterceptor(interceptor);
    }

    public void setMouseEventInterceptor(StartEventInterceptor interceptor) {
        CGLogger.cglogi("StartEventDispatcher setMouseEventInterceptor " + interceptor);
        mouseHandler.setEventInterceptor(interceptor);
    }

    public void setTouchEventInterceptor(StartEventInterceptor interceptor) {
        CGLogger.cglogi("StartEventDispatcher setTouchEventInterceptor " + interceptor);
        touchHandler.setEventInterceptor(interceptor);
    }
}
