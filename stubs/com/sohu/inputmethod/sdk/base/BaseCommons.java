// Stand-in for the input-method engine SDK's constants (com.sohu.inputmethod.sdk.base.BaseCommons, not
// served): the enums the keyboard code names, each key code's realValue as the engine stand-in reads it.
package com.sohu.inputmethod.sdk.base;

public class BaseCommons {
    /** Function keys; a code is the key's index in values(). */
    public enum KEYCODE_FUNCTION {
        FUNCTION_BACKSPACE, FUNCTION_ENTER, FUNCTION_APOSTROPH, FUNCTION_SPACE, FUNCTION_SHIFT,
        FUNCTION_SINGLE_FILTER, FUNCTION_NO_SINGLE_FILTER, FUNCTION_SWITCH_TO_STROKE_FILTER,
        FUNCTION_SWITCH_TO_SYLLABLE_FILTER, FUNCTION_SYMBOL, FUNCTION_RESETINPUT;
        public final int realValue = ordinal();

        public static boolean validate(int code) {
            return code >= 0 && code < values().length;
        }
    }

    /** Letter keys of the pinyin keyboard; a code is the letter's character. */
    public enum KEYCODE_PY_QWERTY {
        PY26_a, PY26_b, PY26_c, PY26_d, PY26_e, PY26_f, PY26_g, PY26_h, PY26_i, PY26_j, PY26_k, PY26_l, PY26_m,
        PY26_n, PY26_o, PY26_p, PY26_q, PY26_r, PY26_s, PY26_t, PY26_u, PY26_v, PY26_w, PY26_x, PY26_y, PY26_z;
        public final int realValue = 'a' + ordinal();
    }

    /** Letter keys of the English keyboard; a code is the letter's character. */
    public enum KEYCODE_EN_PREDICTION_QWERTY {
        EN26_a, EN26_b, EN26_c, EN26_d, EN26_e, EN26_f, EN26_g, EN26_h, EN26_i, EN26_j, EN26_k, EN26_l, EN26_m,
        EN26_n, EN26_o, EN26_p, EN26_q, EN26_r, EN26_s, EN26_t, EN26_u, EN26_v, EN26_w, EN26_x, EN26_y, EN26_z;
        public final int realValue = 'a' + ordinal();
    }

    public enum KEYCODE_PRESERVED {
        KEYCODE_APOSTROPHE('\'');
        public final int realValue;

        KEYCODE_PRESERVED(int value) {
            realValue = value;
        }
    }

    public enum IME_MODE {
        PY_QWERTY, EN_PREDICTION_QWERTY;
        public final int realValue = ordinal();
    }

    public enum IME_STATUS {
        IME_OK(0), IME_ERROR(-1);
        public final int realValue;

        IME_STATUS(int value) {
            realValue = value;
        }
    }

    public enum RESET_TYPE {
        RESET_CORE(1), RESET_FILTER(2), RESET_SUGGESTION(4);
        public final int realValue;

        RESET_TYPE(int value) {
            realValue = value;
        }
    }

    public enum ACTION_TYPE {
        BACKSPACE, CAPSLOCK, COMMIT, COMMIT_ENTER, SINGLE_FILTER, REMOVE_SINGLE_FILTER, RE_HANDLE_INPUT, RESETINPUT
    }

    public enum COMPOSING_STATE {
        STATE_EMPTY, STATE_BEING_EMPTY, STATE_COMPOSING
    }

    public enum FILTER_MODE {
        SYLLABLE, STORKE
    }

    public enum CORE_SETTING_PARAM {
        CN_ASSOCIATION, CN_CLOUD, CN_CONTEXT_AWARE_ADJUST, CN_RARE_WORDS_SHOW, CN_FUZZY, CN_TRADITIONAL,
        CN_PHONE_CORRECT, CN_QWERTY_CORRECT, CN_DOUBLE_INPUT, CN_SLIDE_INPUT, CN_PHONE_APOSTROPH, EMOJI_ENABLE
    }
}
