// Stand-in for the input-method engine SDK (com.sohu.inputmethod.sdk.base.BaseInterfaceImpl, not served): the
// members the keyboard calls. Typed letters make a composing pinyin string; candidates come from the word list
// pinyin.txt beside this file (words whose pinyin equals or starts with what was typed, then words for leading
// syllables); choosing one keeps its word and drops the letters it covers, and once no letters are left the chosen
// words are the committed text. Preferences are kept in SharedPreferences.
package com.sohu.inputmethod.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;

import com.sohu.inputmethod.sdk.base.BaseCommons.ACTION_TYPE;
import com.sohu.inputmethod.sdk.base.BaseCommons.COMPOSING_STATE;
import com.sohu.inputmethod.sdk.base.BaseCommons.CORE_SETTING_PARAM;
import com.sohu.inputmethod.sdk.base.BaseCommons.IME_MODE;
import com.sohu.inputmethod.sdk.base.BaseCommons.IME_STATUS;
import com.sohu.inputmethod.sdk.base.BaseCommons.RESET_TYPE;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseInterfaceImpl {
    private static volatile BaseInterfaceImpl instance;
    private static final Map<String, List<String>> WORDS = new LinkedHashMap<>();

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private final Map<CORE_SETTING_PARAM, Object> coreParams = new EnumMap<>(CORE_SETTING_PARAM.class);
    private IME_MODE imeMode = IME_MODE.PY_QWERTY;
    private int pageSize = 32;
    private int page;
    private boolean hadComposing;
    private final StringBuilder letters = new StringBuilder();
    private final StringBuilder chosen = new StringBuilder();
    private final List<String> candidates = new ArrayList<>();
    private final List<Integer> covered = new ArrayList<>();
    private CharSequence committed = "";
    private String aboveContext = "";
    private String afterContext = "";
    private String uuid;
    private String startInput;

    private BaseInterfaceImpl(Context context) {
        prefs = context.getSharedPreferences("ime_settings", Context.MODE_PRIVATE);
    }

    public static BaseInterfaceImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseInterfaceImpl.class) {
                if (instance == null) {
                    instance = new BaseInterfaceImpl(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Loads the word list once. */
    public static void initBaseInterfaceImpl(Context context) {
        synchronized (WORDS) {
            if (!WORDS.isEmpty()) {
                return;
            }
            try (InputStream in = BaseInterfaceImpl.class.getResourceAsStream("pinyin.txt")) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split("\\s+");
                    if (parts.length < 2 || parts[0].startsWith("#")) {
                        continue;
                    }
                    List<String> words = WORDS.computeIfAbsent(parts[0], k -> new ArrayList<>());
                    for (int i = 1; i < parts.length; i++) {
                        if (!words.contains(parts[i])) {
                            words.add(parts[i]);
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("pinyin word list not readable", e);
            }
        }
    }

    public void initBaseCoreInterface() {
        reset(RESET_TYPE.RESET_CORE.realValue | RESET_TYPE.RESET_FILTER.realValue | RESET_TYPE.RESET_SUGGESTION.realValue);
    }

    public void setUUIDfromDevice(String uuid) {
        this.uuid = uuid;
    }

    public void setStartInput(String packageName) {
        this.startInput = packageName;
    }

    public void reset(int type) {
        if ((type & RESET_TYPE.RESET_CORE.realValue) != 0) {
            letters.setLength(0);
            chosen.setLength(0);
            hadComposing = false;
        }
        if ((type & RESET_TYPE.RESET_SUGGESTION.realValue) != 0) {
            candidates.clear();
            covered.clear();
            page = 0;
        }
    }

    public boolean setIMEMode(IME_MODE mode) {
        imeMode = mode;
        return true;
    }

    public int getCurrentIMEMode() {
        return imeMode.realValue;
    }

    public void setSuggestionPageSize(int size) {
        pageSize = size;
    }

    public void setCoreParameter(CORE_SETTING_PARAM param, boolean value) {
        coreParams.put(param, value);
    }

    public void setCoreParameter(CORE_SETTING_PARAM param, int value) {
        coreParams.put(param, value);
    }

    public void setCoreParameter(CORE_SETTING_PARAM param, String value, IME_MODE mode) {
        coreParams.put(param, value);
    }

    /** A letter adds to the composing pinyin; the apostrophe too, as a syllable mark. */
    public int handleInput(int code) {
        committed = "";
        boolean letter = code >= 'a' && code <= 'z';
        if (!letter && code != BaseCommons.KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue) {
            return IME_STATUS.IME_ERROR.realValue;
        }
        if (!letter && letters.length() == 0) {
            return IME_STATUS.IME_ERROR.realValue;
        }
        letters.append((char) code);
        return IME_STATUS.IME_OK.realValue;
    }

    public int handleAction(ACTION_TYPE action, Object... args) {
        committed = "";
        switch (action) {
            case BACKSPACE:
                if (letters.length() > 0) {
                    letters.setLength(letters.length() - 1);
                } else if (chosen.length() > 0) {
                    chosen.setLength(chosen.length() - 1);
                } else {
                    return IME_STATUS.IME_ERROR.realValue;
                }
                return IME_STATUS.IME_OK.realValue;
            case COMMIT:
                int index = args.length > 0 && args[0] instanceof Integer ? (Integer) args[0] : 0;
                if (index < 0 || index >= candidates.size()) {
                    return IME_STATUS.IME_ERROR.realValue;
                }
                chosen.append(candidates.get(index));
                letters.delete(0, Math.min(covered.get(index), letters.length()));
                while (letters.length() > 0 && letters.charAt(0) == '\'') {
                    letters.deleteCharAt(0);
                }
                if (letters.length() == 0) {
                    committed = chosen.toString();
                    chosen.setLength(0);
                }
                return IME_STATUS.IME_OK.realValue;
            case COMMIT_ENTER:
            case RESETINPUT:
                reset(RESET_TYPE.RESET_CORE.realValue | RESET_TYPE.RESET_SUGGESTION.realValue);
                return IME_STATUS.IME_OK.realValue;
            default:
                return IME_STATUS.IME_OK.realValue;
        }
    }

    public COMPOSING_STATE prepareComposing() {
        boolean composing = letters.length() > 0 || chosen.length() > 0;
        COMPOSING_STATE state = composing ? COMPOSING_STATE.STATE_COMPOSING
                : hadComposing ? COMPOSING_STATE.STATE_BEING_EMPTY : COMPOSING_STATE.STATE_EMPTY;
        hadComposing = composing;
        return state;
    }

    public CharSequence getComposing() {
        return chosen.toString() + letters;
    }

    /** What Enter commits while composing: the chosen words and the typed letters as they are. */
    public String getEnterCommiteText() {
        return chosen.toString() + letters.toString().replace("'", "");
    }

    /** Candidates for the typed letters: whole-pinyin words, then words it begins, then leading syllables. */
    public void prepareFirstPageSuggestions() {
        candidates.clear();
        covered.clear();
        page = 0;
        String typed = letters.toString();
        String plain = typed.replace("'", "");
        if (plain.isEmpty()) {
            return;
        }
        addWords(WORDS.get(plain), typed.length());
        for (Map.Entry<String, List<String>> e : WORDS.entrySet()) {
            if (e.getKey().length() > plain.length() && e.getKey().startsWith(plain)) {
                addWords(e.getValue(), typed.length());
            }
        }
        for (int end = typed.length() - 1; end > 0; end--) {
            addWords(WORDS.get(typed.substring(0, end).replace("'", "")), end);
        }
    }

    private void addWords(List<String> words, int cover) {
        if (words == null) {
            return;
        }
        for (String w : words) {
            candidates.add(w);
            covered.add(cover);
        }
    }

    /** One page of candidates: the first when asked to, else the current one. */
    public List<CharSequence> getSuggestions(boolean firstPage) {
        if (firstPage) {
            page = 0;
        }
        List<CharSequence> out = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(candidates.size(), (page + 1) * pageSize); i++) {
            out.add(candidates.get(i));
        }
        return out;
    }

    public boolean getNextPage() {
        if ((page + 1) * pageSize >= candidates.size()) {
            return false;
        }
        page++;
        return true;
    }

    public boolean getPreviousPage() {
        if (page == 0) {
            return false;
        }
        page--;
        return true;
    }

    public int getPageOffset() {
        return page * pageSize;
    }

    public CharSequence getCommittedText() {
        return committed;
    }

    public void setAboveContext(String text) {
        aboveContext = text;
    }

    public void setAfterContext(String text) {
        afterContext = text;
    }

    /** Text the keyboard committed to the host: the context the next words follow. */
    public void commitText(CharSequence text) {
        aboveContext = text.toString();
    }

    public boolean isEmojiWord(int index) {
        return index >= 0 && index < candidates.size() && hasEmoji(candidates.get(index));
    }

    public boolean hasEmoji(String text) {
        return text.codePoints().anyMatch(c -> c >= 0x1F000);
    }

    public int getEmojiCode(String text) {
        return text.isEmpty() ? 0 : text.codePointAt(0);
    }

    public String getEmojiGoogleUnicodeString(int code) {
        return new String(Character.toChars(code));
    }

    public String assembleEmojiCommitString(String text, EditorInfo info) {
        return text;
    }

    public boolean containsProperty(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int getIntValue(String key, int def) {
        return prefs.getInt(key, def);
    }

    public String getStringValue(String key, String def) {
        return prefs.getString(key, def);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public void setBoolean(String key, boolean value, boolean commit) {
        edit().putBoolean(key, value);
        if (commit) commitEditor();
    }

    public void setStringValue(String key, String value, boolean commit) {
        edit().putString(key, value);
        if (commit) commitEditor();
    }

    public void setIntValue(String key, int value, boolean commit) {
        edit().putInt(key, value);
        if (commit) commitEditor();
    }

    public void setLong(String key, long value, boolean commit) {
        edit().putLong(key, value);
        if (commit) commitEditor();
    }

    public void commitEditor() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
