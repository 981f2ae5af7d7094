/*
 * Maps ten Android gamepad keycodes (face buttons, shoulders, thumbsticks, select and start) to
 * XBox-style button indices 0 to 9 with a SparseIntArray. Any other keycode, including dpad and
 * trigger keys, maps to -1.
 */
package com.tencent.start.sdk.input2;

import android.util.SparseIntArray;
import android.view.KeyEvent;

public class SystemGamepadMessageTransfer {
    // Android gamepad key code -> XBox button index
    public static SparseIntArray keyCodeToIndexMap = new SparseIntArray() {{
        put(KeyEvent.KEYCODE_BUTTON_A, 0);
        put(KeyEvent.KEYCODE_BUTTON_B, 1);
        put(KeyEvent.KEYCODE_BUTTON_X, 2);
        put(KeyEvent.KEYCODE_BUTTON_Y, 3);

        put(KeyEvent.KEYCODE_BUTTON_THUMBL, 8);
        put(KeyEvent.KEYCODE_BUTTON_THUMBR, 9);

        put(KeyEvent.KEYCODE_BUTTON_L1, 4);
        put(KeyEvent.KEYCODE_BUTTON_R1, 5);

        put(KeyEvent.KEYCODE_BUTTON_SELECT, 6);
        put(KeyEvent.KEYCODE_BUTTON_START, 7);
    }
    };

    public static int transformAndroidKeyCodeToXBoxKeyCode(int keyCode) {
        // The -1 default is the marker the key handler checks for to treat a key as unmapped.
        return keyCodeToIndexMap.get(keyCode, -1);
    }
}
