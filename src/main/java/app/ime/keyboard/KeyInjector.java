/*
 * Only PY_QWERTY selects the pinyin engine mode. Every other keyboard type, including any added
 * later, gets EN_PREDICTION_QWERTY.
 */
package app.ime.keyboard;

import com.sohu.inputmethod.sdk.base.BaseCommons.IME_MODE;

/**
 * Maps a keyboard type to the input mode the engine runs in: the pinyin keyboard composes pinyin, the others
 * put in letters and symbols as they are.
 */
public class KeyInjector {
    public static IME_MODE toImeMode(KeyboardConstants.KeyboardType type) {
        return type == KeyboardConstants.KeyboardType.PY_QWERTY ? IME_MODE.PY_QWERTY : IME_MODE.EN_PREDICTION_QWERTY;
    }
}
