/*
 * Seeds and reads input method preferences held by the shared BaseInterfaceImpl store. The shared
 * instance comes from getInstance. applyDefaults resolves each preference key from string
 * resources, writes a default only where the store has no value yet, and then calls commitEditor
 * once. isFanLingxiMode reads one flag back with true as its default.
 */
package app.ime.keyboard;

import android.content.Context;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.tencent.start.ime.R;

public class SettingsManager {
    public static final boolean FLAG_DISABLED_FIRST = false;
    public static final boolean FLAG_DISABLED_SECOND = false;
    public static final int INT_THREE = 3;
    public static final int INT_FOUR = 4;
    /**
     * Default stroke effect, stored as a string through setStringValue rather than as a number.
     */
    public static final String DEFAULT_HW_STROKE_EFFECT = "3";
    /**
     * Gesture colour default, kept as text and written with setStringValue, not as an int.
     */
    public static final String DEFAULT_GESTURE_COLOR = "0xFF000000";
    /**
     * Stroke width default, written with setIntValue.
     */
    public static final int DEFAULT_HW_STROKE_WIDTH = 5;
    /**
     * Gesture release time default, a long written with setLong.
     */
    public static final long DEFAULT_GESTURE_RELEASE_TIME = 500L;
    public static final int INT_FIVE = 5;
    /**
     * Search engine default, written as a string.
     */
    public static final String DEFAULT_LINGXI_SEARCH_ENGINE = "0";
    /**
     * Copied into defaultValue by the constructor.
     */
    public static final String DEFAULT_TRUE_VALUE = "true";
    public static final boolean FLAG_DISABLED_THIRD = false;
    public static final boolean FLAG_ENABLED_FIRST = true;
    public static final boolean FLAG_DISABLED_FOURTH = false;
    public static final boolean FLAG_DISABLED_FIFTH = false;
    public static final boolean FLAG_DISABLED_SIXTH = false;
    public static final int CODE_ZERO = 0;
    public static final int CODE_TWO = 2;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_FOUR = 4;
    public static final int CODE_NINE = 9;
    public static final int CODE_TEN = 10;
    public static final boolean FLAG_ENABLED_SECOND = true;
    public static final boolean FLAG_ENABLED_THIRD = true;
    public static final boolean FLAG_DISABLED_SEVENTH = false;
    public static final boolean FLAG_DISABLED_EIGHTH = false;
    public static final boolean FLAG_DISABLED_NINTH = false;
    public static final boolean FLAG_ENABLED_FOURTH = true;
    public static final boolean FLAG_DISABLED_TENTH = false;
    public static final boolean FLAG_DISABLED_ELEVENTH = false;
    public static final boolean FLAG_DISABLED_TWELFTH = false;
    public static final boolean FLAG_DISABLED_THIRTEENTH = false;
    public static final boolean FLAG_ENABLED_FIFTH = true;
    public static final boolean FLAG_DISABLED_FOURTEENTH = false;
    public static final boolean FLAG_ENABLED_SIXTH = true;
    public static final boolean FLAG_ENABLED_SEVENTH = true;
    public static final int INT_ZERO = 0;
    public static final String STRING_THREE = String.valueOf(3);
    public static final String STRING_FOUR = String.valueOf(4);
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * instance also sees it fully constructed.
     */
    public static volatile SettingsManager instance = null;
    public String defaultValue;
    /**
     * The context from the first getInstance call, used to resolve key strings and to fetch
     * BaseInterfaceImpl.
     */
    public Context context = null;

    /**
     * Public, so constructing directly gives an instance separate from the one getInstance
     * returns.
     */
    public SettingsManager(Context context) {
        this.defaultValue = DEFAULT_TRUE_VALUE;
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument. The second null check inside the lock stops two threads that both saw null from
     * each building an instance.
     */
    public static SettingsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Existing values are left alone, so a stored pref_rare_word of false stays false, while an
     * absent one becomes true. commitEditor runs after every conditional write, so it covers all
     * of them. Keys not listed here, such as the one isFanLingxiMode reads, get no stored default.
     */
    public void applyDefaults() {
        putDefaultBoolean(context.getString(R.string.pref_new_cloudinput_state_set), true);
        putDefaultBoolean(context.getString(R.string.pref_rare_word), true);
        putDefaultBoolean(context.getString(R.string.pref_context_aware_adjust), true);
        putDefaultBoolean(context.getString(R.string.pref_smart_correct_setting), false);
        putDefaultBoolean(context.getString(R.string.pref_auto_suggest), false);
        putDefaultBoolean(context.getString(R.string.pref_phone_keyboard_apostrophe), false);
        putDefaultBoolean(context.getString(R.string.pref_double_input), false);
        putDefaultString(context.getString(R.string.pref_hw_stroke_effect_set_new), DEFAULT_HW_STROKE_EFFECT);
        putDefaultBoolean(context.getString(R.string.pref_cn_prediction), true);
        putDefaultBoolean(context.getString(R.string.pref_cht), false);
        putDefaultString(context.getString(R.string.pref_gesture_color), DEFAULT_GESTURE_COLOR);
        putDefaultInt(context.getString(R.string.pref_hw_stroke_width), DEFAULT_HW_STROKE_WIDTH);
        putDefaultLong(context.getString(R.string.pref_gesture_release_time), DEFAULT_GESTURE_RELEASE_TIME);
        putDefaultBoolean(context.getString(R.string.pref_hw_mark_pinyin_enabled), false);
        putDefaultBoolean(context.getString(R.string.pref_lingxi_mode), true);
        putDefaultString(context.getString(R.string.pref_lingxi_search_engine), DEFAULT_LINGXI_SEARCH_ENGINE);
        putDefaultBoolean(context.getString(R.string.pref_slide_input_enable), false);
        putDefaultBoolean(context.getString(R.string.pref_quick_translate_enable), false);
        putDefaultBoolean(context.getString(R.string.pref_expression_emoji_enable), false);
        putDefaultBoolean(context.getString(R.string.pref_direct_send_voice_text_in_weixin), false);
        putDefaultBoolean(context.getString(R.string.pref_direct_send_voice_in_qq), false);
        putDefaultBoolean(context.getString(R.string.pref_key_enable_speech_agc), false);
        BaseInterfaceImpl.getInstance(context).commitEditor();
    }

    /**
     * Checks containsProperty before writing, so a key that is already present keeps its value
     * even when that value differs from the default.
     */
    public void putDefaultBoolean(String key, boolean value) {
        if (!BaseInterfaceImpl.getInstance(context).containsProperty(key)) {
            BaseInterfaceImpl.getInstance(context).setBoolean(key, value, false);
        }
    }

    /**
     * Same absent-only rule, using the string setter.
     */
    public void putDefaultString(String key, String value) {
        if (!BaseInterfaceImpl.getInstance(context).containsProperty(key)) {
            BaseInterfaceImpl.getInstance(context).setStringValue(key, value, false);
        }
    }

    /**
     * Same absent-only rule, using the int setter.
     */
    public void putDefaultInt(String key, int value) {
        if (!BaseInterfaceImpl.getInstance(context).containsProperty(key)) {
            BaseInterfaceImpl.getInstance(context).setIntValue(key, value, false);
        }
    }

    /**
     * Same absent-only rule, using the long setter.
     */
    public void putDefaultLong(String key, long value) {
        if (!BaseInterfaceImpl.getInstance(context).containsProperty(key)) {
            BaseInterfaceImpl.getInstance(context).setLong(key, value, false);
        }
    }

    /**
     * Passes true as the default to getBoolean; applyDefaults does not seed this key, so any
     * stored value for it is written elsewhere.
     */
    public boolean isFanLingxiMode() {
        String temp = context.getString(R.string.pref_fanlingxi_mode);
        return BaseInterfaceImpl.getInstance(context).getBoolean(temp, true);
    }
}
