/*
 * Static bridge that forwards mouse, keyboard, text, touch, channel and gamepad input to
 * StartNativeManager native calls, and toggles view and cursor options on the StartSdk singleton.
 * Mouse move, delta, key and wheel sends each have a Delayed variant that differs only by passing
 * true as the final native flag. Keyboard keys go through KeyCodeTranslator first. Committed text
 * is re-encoded as UTF-32LE, and the static gameId picks how it is sent.
 */
package com.tencent.start.sdk;

import android.graphics.drawable.Drawable;

import com.tencent.start.sdk.api.StartSdk;
import com.tencent.start.sdk.errorcode.CodeTable;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.keyboard.KeyCodeTranslator;
import com.tencent.start.sdk.report.CGLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class StartEventLooper {
    /**
     * Must be assigned before sendStartSoftInputCommitText runs, since that method calls equals on
     * it.
     */
    public static String gameId;

    /**
     * These ids are compared as strings against gameId only in sendStartSoftInputCommitText.
     */
    public static final String kFIFAOL4GameId = "600013";
    public static final String kXuanWu1GameId = "200002";
    public static final String kXuanWu2GameId = "200001";
    public static final String kXuanWu1TCLSGameId = "600036";
    public static final String kXuanWu2TCLSGameId = "600037";
    public static final String kTOAAGameId = "600075";
    public static final String kTOAAGameId2 = "200075";

    public static void setClickMoveEnabled(boolean enabled) {
        StartSdk.getInstance().setClickMoveEnabled(enabled);
    }

    public static void signalViewZoom(boolean on) {
        StartSdk.getInstance().signalViewZoom(on);
    }

    public static void signalTouchAsLeftClick(boolean on) {
        StartSdk.getInstance().signalTouchAsLeftClick(on);
    }


    public static void sendStartMouseMove(int dx, int dy) {
        StartNativeManager.nativeSendStartMouseMoveEvent(dx, dy, false);
    }

    public static void sendStartMouseMoveDelta(int dx, int dy) {
        StartNativeManager.nativeSendStartMouseMoveDelta(dx, dy, false);
    }

    /**
     * Same native call as sendStartMouseMoveDelta with the last flag set to true.
     */
    public static void sendDelayedStartMouseMoveDelta(int dx, int dy) {
        StartNativeManager.nativeSendStartMouseMoveDelta(dx, dy, true);
    }

    /**
     * The four-argument overloads also pass the previous position lastX and lastY to separate
     * native entry points.
     */
    public static void sendStartMouseMove(int dx, int dy, int lastX, int lastY) {
        StartNativeManager.nativeSendStartMouseMoveEvent2(dx, dy, lastX, lastY, false);
    }

    public static void sendStartMouseMoveDelta(int dx, int dy, int lastX, int lastY) {
        StartNativeManager.nativeSendStartMouseMoveDelta2(dx, dy, lastX, lastY, false);
    }

    public static void sendDelayedStartMouseMove(int dx, int dy) {
        StartNativeManager.nativeSendStartMouseMoveEvent(dx, dy, true);
    }

    public static void sendMouseKey(int keyCode, int actX, int actY, boolean pressed) {
        // The native call takes pressed before the coordinates, unlike this method's parameter
        // order.
        StartNativeManager.nativeSendStartMouseKeyEvent(keyCode, pressed, actX, actY, false);
    }

    public static void sendDelayedMouseKey(int keyCode, int actX, int actY, boolean pressed) {
        StartNativeManager .nativeSendStartMouseKeyEvent(keyCode, pressed, actX, actY, true);
    }

    public static void setAlwaysShowCursor(boolean alwaysShowCursor) {
        StartSdk.getInstance().setAlwaysShowCursor(alwaysShowCursor);
    }

    public static void sendWheelEvent(float vscroll) {
        StartNativeManager.nativeSendStartMouseWheelEvent(vscroll, false);
    }

    public static void sendDelayedWheelEvent(float value) {
        StartNativeManager.nativeSendStartMouseWheelEvent(value, true);
    }

    public static void setCursorImageSize(int width, int height) {
        StartSdk.getInstance().setCursorImageSize(width, height);
    }

    public static void setCustomCursorImage(Drawable cursorImage) {
        StartSdk.getInstance().setCustomCursorImage(cursorImage);
    }

    public static void updateCursorPos(int pointX, int pointY) {
        StartNativeManager.nativeUpdateCursorPos(pointX, pointY);
    }

    public static void sendStartKeyboardKey(int keycode, int scancode, boolean pressed) {
        // translateKeyCode fills this pair with the code and subcode sent natively; when it
        // returns false the key is dropped without any call. The meta state is derived from the
        // scancode.
        int[] startKeyCode = {0,0};
        if (KeyCodeTranslator.translateKeyCode(keycode, scancode, startKeyCode)) {
            int metaState = KeyCodeTranslator.metaStateOf(scancode);
            StartNativeManager.nativeSendStartKeyboardKeyEvent(startKeyCode[0], startKeyCode[1], pressed, metaState);
        }
    }

    public static void sendStartKeyboardKey(int keycode, boolean pressed) {
        int[] startKeyCode = {0,0};
        // Translates with scancode 0 and always sends meta state 0.
        if (KeyCodeTranslator.translateKeyCode(keycode, 0, startKeyCode)) {
            StartNativeManager.nativeSendStartKeyboardKeyEvent(startKeyCode[0], startKeyCode[1], pressed, 0);
        }
    }

    public static void requestSoftInput(boolean show) {
        StartSdk.getInstance().sendSwitchState(show);
    }

    public static void sendStartSoftInputCommitText(String text) {
        // The byte length passed natively is four times the number of code points kept, for
        // example 8 for a two-letter string.
        byte[] utf32le = convert16to32(text);  //UTF-32LE encode
        if (gameId.equals(kXuanWu1GameId) || gameId.equals(kXuanWu2GameId) ||
                gameId.equals(kXuanWu1TCLSGameId)|| gameId.equals(kXuanWu2TCLSGameId)||
                gameId.equals(kTOAAGameId)|| gameId.equals(kTOAAGameId2)) {
            // The six ids compared above send with the final flag true; every other id sends
            // false.
            StartNativeManager.nativeSendStartInputTextMessage(utf32le, utf32le.length, true);
        } else {
            StartNativeManager.nativeSendStartInputTextMessage(utf32le, utf32le.length, false);
            if (gameId.equals(kFIFAOL4GameId)) {
                // FIFA Online 4 gets an extra key press and release after the committed text
                StartNativeManager.nativeSendStartKeyboardKeyEvent(CodeTable.COMMIT_KEY_CODE, CodeTable.COMMIT_KEY_SUBCODE, true, 0);
                StartNativeManager.nativeSendStartKeyboardKeyEvent(CodeTable.COMMIT_KEY_CODE, CodeTable.COMMIT_KEY_SUBCODE, false, 0);
            }
        }
    }

    /**
     * Writes each code point as four little-endian bytes, so "A" (U+0041) becomes 41 00 00 00 and
     * U+1F600 becomes 00 F6 01 00. An empty string yields an empty array, and a null string throws
     * NullPointerException.
     */
    public static byte[] convert16to32(String str) {
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        // The loop stops when the 1024-byte buffer is full, so at most 256 code points are kept
        // and later text is dropped; since 1024 is a multiple of 4, a code point is never half
        // written.
        for(int i=0; i < str.length() && buffer.remaining() > 0; ++i) {
            int l = Character.charCount(Character.codePointAt(str, i));
            int c32 = Character.codePointAt(str, i);
            buffer.put((byte)(c32 & 0xFF));
            buffer.put((byte)(c32 >> 8 & 0xFF));
            buffer.put((byte)(c32 >> 16 & 0xFF));
            buffer.put((byte)(c32 >> 24 & 0xFF));
            // A supplementary character spans two chars (l is 2), so i moves one extra step and
            // the loop's ++i skips the low surrogate.
            i += l - 1;
        }
        // position() is the number of bytes written. The cast on the next line binds rewind to
        // Buffer rather than the covariant ByteBuffer override, and resetting to 0 lets get copy
        // from the start.
        byte[] ret = new byte[buffer.position()];
        ((Buffer) buffer).rewind();
        buffer.get(ret, 0, ret.length);
        return ret;
    }

    public static void sendStartMultiTouchEvent(byte[] data, int len) {
        StartNativeManager.nativeSendStartMultiTouchEvent(data, len);
    }

    public static void sendStartChannelData(int style, byte[] data, int len) {
        StartNativeManager.nativeSendStartChannelData(style, data, len);
    }

    public static void setStartGamepadMaxCount(int max) {
        CGLogger.cglogi("StartEventLooper setStartGamepadMaxCount = " + max);
        StartNativeManager.nativeSetStartGamepadMaxCount(max);
    }

    /**
     * Returns the native result unchanged; gamePadIn selects connect or disconnect in the log.
     */
    public static int sendStartGamePadInOut(int vendorId, String gamePadId, String addGamePadInfo, boolean gamePadIn) {
        CGLogger.cglogi("StartEventLooper sendStartGamePadInOut type=" + vendorId + ",id=" + gamePadId + (gamePadIn? " in" : " out" )+ " info: " + addGamePadInfo);
        return StartNativeManager.nativeSendStartGamepadInOutEvent(vendorId, gamePadId, gamePadIn, addGamePadInfo);
    }

    public static void sendStartGamepadEvent(String gamePadId, boolean[] buttons,
                                             float leftStickX, float leftStickY,
                                             float rightStickX, float rightStickY,
                                             float leftTrigger, float rightTrigger) {
        // buttons is printed with the array's default toString, so the log shows an identity
        // string and not the button states.
        CGLogger.cglogd("StartEventLooper sendStartGamepadEvent (" + gamePadId + ", " + buttons + ", " + leftStickX + ", " + leftStickY + "," + rightStickX + "," + rightStickY + "," + leftTrigger + "," + rightTrigger + ")");
        StartNativeManager.nativeSendStartGamepadEvent(gamePadId, buttons,
                leftStickX, leftStickY,
                rightStickX, rightStickY,
                leftTrigger, rightTrigger);
    }

    public static void sendStartGamepadButton(String gamePadId, int keyCode, boolean pressed) {
        CGLogger.cglogd("StartEventLooper sendStartGamepadButton (" + gamePadId + ", " + keyCode + ", " + pressed + ")");
        StartNativeManager.nativeSendStartGamepadKeyEvent(gamePadId, keyCode, pressed);
    }

    public static void sendStartGamepadAxis(String gamePadId, int keyCode, float leftStickX, float leftStickY) {
        CGLogger.cglogd("StartEventLooper sendStartGamepadAxis (" + gamePadId + ", " + keyCode + ", " + leftStickX + ", " + (-leftStickY) + ")");
        // Y is negated in both the log and the native call: Android reports up as negative, so a
        // stick pushed fully up (-1.0) arrives as 1.0.
        StartNativeManager.nativeSendStartGamepadAxisEvent(gamePadId, keyCode, leftStickX, (-leftStickY));
    }

    public static void sendStartGamepadTriggerButton(String gamePadId, int keyCode, float value) {
        CGLogger.cglogd("StartEventLooper sendStartGamepadTriggerButton (" + gamePadId + ", " + keyCode + ", " + value + ")");
        StartNativeManager.nativeSendStartGamepadTriggerEvent(gamePadId, keyCode, value);
    }

    public static void sendStartGamepadDirection(String gamePadId, boolean left, boolean right, boolean up, boolean down) {
        CGLogger.cglogd("StartEventLooper sendStartGamepadDirection (" + gamePadId + ", " + left + ", " + right + ", " + up + ", " + down + ")");
        StartNativeManager.nativeSendStartGamepadDirectionEvent(gamePadId, left, right, up, down);
    }
}
