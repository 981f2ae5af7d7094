// Stand-in for the input-method engine SDK's helpers (com.sohu.inputmethod.util.SDKUtil, not served).
package com.sohu.inputmethod.util;

import com.sohu.inputmethod.sdk.base.BaseCommons;

public class SDKUtil {
    /** Whether a key code is a letter the engine takes as input in that mode (a function or custom key is not). */
    public static boolean isInputCode(int keyCode, int imeMode) {
        if (imeMode == BaseCommons.IME_MODE.PY_QWERTY.realValue) {
            return keyCode >= BaseCommons.KEYCODE_PY_QWERTY.PY26_a.realValue
                    && keyCode <= BaseCommons.KEYCODE_PY_QWERTY.PY26_z.realValue;
        }
        return keyCode >= BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_a.realValue
                && keyCode <= BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_z.realValue;
    }
}
