/*
 * Connects an on-screen keyboard view to a text-input engine held in `service`, and draws the
 * composing strip, the candidate row and the keyboard at the bottom of an Activity's content view.
 * Key events arrive from the keyboard view through the `KeyboardViewActionListener` callbacks and
 * from a game controller through `handleJoyStickKey`. On the pinyin QWERTY layout, letters go to
 * the engine. `updateComposing` then refreshes the composing text, and `updateCandidates` shows or
 * hides the candidate row. On other layouts, key text is committed at once. `showInputMethod` must
 * run first: it creates `service`, the views and the keyboard, and most other methods use them
 * without null checks. Listeners are told about committed text, key presses and showing or hiding.
 */
package app.ime.keyboard;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.sohu.inputmethod.sdk.base.BaseCommons.ACTION_TYPE;
import com.sohu.inputmethod.sdk.base.BaseCommons.COMPOSING_STATE;
import com.sohu.inputmethod.sdk.base.BaseCommons.CORE_SETTING_PARAM;
import com.sohu.inputmethod.sdk.base.BaseCommons.FILTER_MODE;
import com.sohu.inputmethod.sdk.base.BaseCommons.IME_MODE;
import com.sohu.inputmethod.sdk.base.BaseCommons.IME_STATUS;
import com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION;
import com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_PRESERVED;
import com.sohu.inputmethod.sdk.base.BaseCommons.RESET_TYPE;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;
import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;
import com.tencent.start.ime.ui.KeyboardView;

import app.ime.keyboard.KeyboardConstants.KeyboardType;
import app.log.Logger;

import java.util.List;
import java.util.UUID;

public class InputMethodManager2 implements KeyboardViewActionListener {
    /**
     * Page size given to the engine in `initKeyboard`. Later pages are appended to the candidate
     * row when it is scrolled to its end, so the row can hold more than this many items.
     */
    public static final int SUGGESTION_PAGE_SIZE = 32;
    public static final String TAG = "IMEManager";

    /**
     * Set to STORKE or SYLLABLE by the filter-switch function keys, and set back to SYLLABLE on
     * every reset.
     */
    public FILTER_MODE filterMode = FILTER_MODE.SYLLABLE;

    public Activity activity;

    public ViewGroup rootView;
    public ViewGroup keyboardContainer;
    public ViewGroup candidateContainer;
    public HorizontalScrollView composingContainer;

    public HorizontalGridView candidateView;

    public TextView composingView;
    public KeyboardView keyboardView;

    public CandidateAdapter candidateAdapter;

    /**
     * The layout now on screen. Every layout change goes through `updateKeyboard`, which rebuilds
     * the keyboard for this value.
     */
    public KeyboardType inputType = KeyboardType.PY_QWERTY;
    /**
     * Set only by `switchToSymbol`, and read by `restorePreviousInputType`.
     */
    public KeyboardType previousInputType = KeyboardType.PY_QWERTY;

    /**
     * Null until the first `showInputMethod` call creates it in `initService`.
     */
    public BaseInterfaceImpl service;

    /**
     * Loaded from preferences in `loadSettings`. When true, committed candidates containing emoji
     * are rebuilt through the engine before committing.
     */
    public boolean emojiEnabled = false;

    public ToggleListener stateListener;
    public KeyboardTextListener keyboardListener;

    public LifecycleOwner lifecycleOwner;

    public KeyboardManager keyboardManager;

    /**
     * Becomes true once the first `showInputMethod` has built the views. It is volatile so that
     * `isInputMethodShowing` sees the latest value from another thread.
     */
    public volatile boolean inputViewReady = false;

    public View.OnClickListener feedbackClickListener;

    public InputEventListener callback;

    /**
     * Only the keyboard manager is built here. The engine and views are created lazily on the
     * first `showInputMethod`.
     */
    public InputMethodManager2(Activity activity, LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        keyboardManager = new KeyboardManager(activity, lifecycleOwner, viewModelStore);
    }

    /**
     * Key-up, dismiss and release events are ignored; all handling happens in `onInputKey` and
     * `onDispatchKey`.
     */
    @Override
    public void onKeyUp(int primaryCode) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRelease() {
    }

    /**
     * Returns to a blank input state. It clears the engine's core, filter and suggestion state,
     * which are combined as bit flags. It also empties the composing text and hides both the
     * candidate row and the composing strip.
     */
    private void resetState() {
        Logger.debug(TAG + " reset");
        filterMode = FILTER_MODE.SYLLABLE;
        service.reset(
                RESET_TYPE.RESET_CORE.realValue | RESET_TYPE.RESET_FILTER.realValue
                        | RESET_TYPE.RESET_SUGGESTION.realValue);
        if (composingView != null) {
            Logger.debug(TAG + " reset composingView");
            composingView.setText("");
        }
        hideCandidateView();
    }

    /**
     * Toggles between pinyin and English QWERTY. Any symbol layout falls into the default branch
     * and goes to pinyin QWERTY. `previousInputType` is left as it was.
     */
    private void switchKeyboard() {
        Logger.debug(TAG + " switchKeyboard");
        KeyboardType type;
        switch (inputType) {
            case PY_QWERTY:
                type = KeyboardType.EN_QWERTY;
                break;
            case EN_QWERTY:
            default:
                type = KeyboardType.PY_QWERTY;
                break;
        }
        inputType = type;
        updateKeyboard();
    }

    /**
     * Toggles between the two symbol layouts. Any layout other than `PY_SYMBOL` goes to
     * `PY_SYMBOL`.
     */
    private void switchPyEnSymbol() {
        Logger.debug(TAG + " switchPyEnSymbol");
        KeyboardType type;
        switch (inputType) {
            case PY_SYMBOL:
                type = KeyboardType.EN_SYMBOL;
                break;
            case EN_SYMBOL:
            default:
                type = KeyboardType.PY_SYMBOL;
                break;
        }
        inputType = type;
        updateKeyboard();
    }

    /**
     * Remembers the current layout before switching, so key 3005 can return to it. For example,
     * from `PY_QWERTY` it goes to `PY_SYMBOL` with previous = `PY_QWERTY`. From a symbol layout it
     * goes to `PY_QWERTY`, and previous then holds that symbol layout.
     */
    private void switchToSymbol() {
        Logger.debug(TAG + " switchToSymbol");
        KeyboardType type;
        switch (inputType) {
            case PY_QWERTY:
                type = KeyboardType.PY_SYMBOL;
                break;
            case EN_QWERTY:
                type = KeyboardType.EN_SYMBOL;
                break;
            default:
                type = KeyboardType.PY_QWERTY;
                break;
        }
        previousInputType = inputType;
        inputType = type;
        updateKeyboard();
    }

    /**
     * Passes empty key text so that `updateComposing` re-reads the engine state without firing
     * `onComposingText`.
     */
    private COMPOSING_STATE getCurrentComposingState() {
        return updateComposing("");
    }

    /**
     * Settings are loaded before the keyboard is rebuilt, because the double-input setting is sent
     * with the IME mode of the new `inputType`. `resetState` then clears any composing text left
     * from the old layout, and focus is put on the new keyboard.
     */
    private void updateKeyboard() {
        Logger.debug(TAG + " updateKeyboard curInputType = " + inputType);
        loadSettings(activity);
        initKeyboard();
        resetState();
        if (keyboardManager != null) {
            if (!keyboardManager.hasFocusOn(inputType)) {
                keyboardManager.focusFirstKey(inputType);
            }
        }
    }

    /**
     * Adds the engine's next page to the end of the candidate list without replacing it. The
     * `hasNext` result is only logged, and the suggestions are fetched either way.
     */
    private void updateNextPageCandidateWords() {
        boolean hasNext = service.getNextPage();
        Logger.debug(TAG + " updateNextPageCandidateWords hasNext = " + hasNext);
        List<CharSequence> nextPage = service.getSuggestions(false);
        if (candidateAdapter != null) {
            candidateAdapter.appendItems(nextPage);
        }
    }

    /**
     * Steps the engine back one page and replaces the candidate row with it. The row is only
     * replaced when the engine returns at least one word.
     */
    private void updatePreviousPageCandidateWords() {
        boolean noPage = !service.getPreviousPage();
        Logger.debug(TAG + " updatePreviousPageCandidateWords noPreviousPage = " + noPage);
        List<CharSequence> list = service.getSuggestions(noPage);
        if (list != null && list.size() > 0) {
            showCandidateWords(list, true);
        }
    }

    private void restorePreviousInputType() {
        inputType = previousInputType;
        updateKeyboard();
    }

    /**
     * Starts a smooth scroll to item 0. About 200 ms later, it focuses the first attached child,
     * which is item 0 once the scroll has settled. The state is checked again inside the delayed
     * task, because the views or the list may have changed in the meantime.
     */
    private void scrollCandidatesToFirst() {
        if (candidateView != null && candidateAdapter != null
                && candidateAdapter.getItemCount() > 0) {
            candidateView.smoothScrollToPosition(0);
            candidateView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (candidateView != null && candidateAdapter != null
                            && candidateAdapter.getItemCount() > 0) {
                        View firstView = candidateView.getChildAt(0);
                        if (firstView != null) {
                            firstView.requestFocus();
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * Focus is moved back to the keyboard before the candidate row becomes invisible. The row uses
     * INVISIBLE, so it keeps its space, while the composing strip uses GONE.
     */
    private void hideCandidateView() {
        Logger.debug(TAG + " hideCandidateView");
        if (candidateAdapter != null) {
            candidateAdapter.clear();
        }
        if (candidateContainer != null) {
            if (!keyboardManager.hasFocusOn(inputType)) {
                keyboardManager.focusFirstKey(inputType);
            }
            candidateContainer.setVisibility(View.INVISIBLE);
            keyboardManager.setDisplayFlag(false);
        }
        if (composingContainer != null) {
            composingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the engine instance and initializes it. It gives the engine a new random UUID on each
     * call, so the id differs on every first show. It also reports the host package as the input
     * target.
     */
    private void initService() {
        Logger.debug("IMEManager init");
        service = BaseInterfaceImpl.getInstance(activity.getApplicationContext());
        BaseInterfaceImpl.initBaseInterfaceImpl(activity.getApplicationContext());
        service.initBaseCoreInterface();
        String uuid = UUID.randomUUID().toString();
        service.setUUIDfromDevice(uuid);
        service.setStartInput(activity.getPackageName());

    }

    /**
     * Inflates the input UI with no parent and adds it to the Activity's content view, full width
     * and pinned to the bottom. The candidate grid is set to a single row. `service` must already
     * be set, because the candidate adapter is given it here. `stateListener` is told the input is
     * showing as soon as the view is attached.
     */
    private void initInputView() {
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.input_root_view, null);
        keyboardContainer = rootView.findViewById(R.id.input_view);
        composingView = rootView.findViewById(R.id.input_composing_view);

        composingContainer = rootView.findViewById(R.id.input_composing_container);
        composingContainer.setFocusable(false);

        candidateContainer = rootView.findViewById(R.id.input_candidate_view_ll);
        candidateView = rootView.findViewById(R.id.input_candidate_view);
        candidateView.setNumRows(1);

        candidateView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (candidateView == null) {
                    return;
                }
                if (candidateAdapter == null) {
                    return;
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                if (!candidateView.canScrollHorizontally(1)) {
                    // 滑动到底了
                    int totalItemCount = candidateAdapter.getItemCount();
                    int lastItemViewPosition = candidateView.getChildCount() - 1;
                    View lastItem = candidateView.getChildAt(lastItemViewPosition);
                    if (lastItem != null) {
                        int curLastItemViewPosition =
                                candidateView.getChildAdapterPosition(lastItem);

                        Logger.debug(TAG + " scroll to right totalItemCount = " + totalItemCount + ",curLastItemViewPosition = " + curLastItemViewPosition);

                        if (curLastItemViewPosition == totalItemCount - 1) {
                            // last item
                            updateNextPageCandidateWords();
                        }
                    }
                }
            }
        });

        KeyView mFeedBackKeyView = rootView.findViewById(R.id.input_feedback_view);
        mFeedBackKeyView.setKeyText(activity.getResources().getString(R.string.feedback));
        int size = activity.getResources().getDimensionPixelSize(R.dimen.text_size_symbol_switch);
        mFeedBackKeyView.setKeyTextSize(size);

        candidateAdapter = new CandidateAdapter(activity);
        candidateAdapter.setListener(candidateClickListener);
        candidateAdapter.setInputInterface(service);
        candidateView.setAdapter(candidateAdapter);
        // FrameLayout params with BOTTOM gravity are used, so the content view is treated as a
        // FrameLayout.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        contentView.addView(rootView, layoutParams);

        if (stateListener != null) {
            stateListener.onStateChanged(true);
        }

        KeyView feedback = rootView.findViewById(R.id.input_feedback_view);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackClickListener != null) {
                    feedbackClickListener.onClick(v);
                }
            }
        });

    }

    /**
     * Puts the keyboard view for `inputType` into `keyboardContainer`. The view is first detached
     * from any old parent, because adding a view that already has a parent throws. The method then
     * resets the engine and sets its IME mode and page size to match the layout. In English
     * prediction mode it also dismisses the keyboard manager's display and sends the caps-lock
     * action with false.
     */
    private void initKeyboard() {
        keyboardView = keyboardManager.getKeyboardView(inputType);
        keyboardView.setService(service);
        keyboardView.setKeyboardViewActionListener(this);

        ViewParent parent = keyboardView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(keyboardView);
        }
        ViewGroup.LayoutParams p =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        keyboardContainer.removeAllViews();
        keyboardContainer.addView(keyboardView, p);

        service.reset(RESET_TYPE.RESET_CORE.realValue | RESET_TYPE.RESET_FILTER.realValue
                | RESET_TYPE.RESET_SUGGESTION.realValue);

        boolean setImeModeRet = service.setIMEMode(KeyInjector.toImeMode(inputType));
        service.setSuggestionPageSize(SUGGESTION_PAGE_SIZE);
        keyboardManager.setDisplayFlag(false);
        if (KeyInjector.toImeMode(inputType) == IME_MODE.EN_PREDICTION_QWERTY) {
            keyboardManager.dismiss();
            service.handleAction(ACTION_TYPE.CAPSLOCK, false, false);
        }
        Logger.debug(TAG + " initKeyboard setImeModeRet = " + setImeModeRet);
    }

    /**
     * The state listener is told the input is hidden even when the root view is missing or already
     * hidden.
     */
    public void hideInputMethod() {
        Logger.debug(TAG + " hideInputMethod");
        if (rootView != null) {
            if (rootView.getVisibility() == View.VISIBLE) {
                rootView.setVisibility(View.GONE);
            }
        }
        if (stateListener != null) {
            stateListener.onStateChanged(false);
        }
    }

    /**
     * Returns false until the first show has finished building the views.
     */
    public boolean isInputMethodShowing() {
        if (inputViewReady && rootView != null) {
            return rootView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * `primaryCode` is used as an index into `KEYCODE_FUNCTION.values()`. A code outside
     * 0..length-1 is dropped entirely, and the keyboard listener is not notified. Cases that
     * `break` notify the listener at the end; the pinyin backspace path with composing text
     * returns early and skips it.
     */
    private void handleFunctionKey(int primaryCode, CharSequence text) {
        Logger.debug(TAG + " handleFunctionKey keycode = " + primaryCode + " ;text = " + text);
        KEYCODE_FUNCTION[] keys = KEYCODE_FUNCTION.values();
        if (primaryCode >= 0 && primaryCode < keys.length) {
            KEYCODE_FUNCTION key = keys[primaryCode];
            switch (key) {
                case FUNCTION_BACKSPACE:
                    // Backspace only changes state on pinyin QWERTY. With composing text, the
                    // engine deletes a character and the candidates are refreshed. With empty
                    // composing text, the input is reset. On other layouts, only the listener sees
                    // the key.
                    if (inputType == KeyboardType.PY_QWERTY) {
                        CharSequence composingText = composingView.getText();
                        if (composingText == null || composingText.length() <= 0) {
                            resetState();
                        } else {
                            Logger.debug(TAG + " handleFunctionKey FUNCTION_BACKSPACE, composing text = " + composingView.getText());
                            service.handleAction(ACTION_TYPE.BACKSPACE);
                            updateCandidatesFromState(getCurrentComposingState());
                            if (candidateView != null && candidateView.hasFocus()) {
                                scrollCandidatesToFirst();
                            }
                            return;
                        }
                    }
                    break;
                case FUNCTION_ENTER:
                    // With visible, non-empty composing text, the engine's enter-commit text is
                    // read before the commit action is sent. That text is committed, and the input
                    // is reset. Otherwise Enter resets and hides the input method.
                    if (composingContainer.getVisibility() == View.VISIBLE
                            && !TextUtils.isEmpty(composingView.getText())) {
                        String enterCommitText = service.getEnterCommiteText();
                        Logger.debug(TAG + " getEnterCommiteText = " + enterCommitText);
                        service.handleAction(ACTION_TYPE.COMMIT_ENTER);
                        commitText(enterCommitText);
                        resetState();
                    } else {
                        resetState();
                        hideInputMethod();
                    }
                    break;
                case FUNCTION_APOSTROPH:
                    // The candidates are refreshed only if the engine accepted the apostrophe. A
                    // tip is shown if there is still no composing text afterwards.
                    int keyRet =
                            service.handleInput(KEYCODE_PRESERVED.KEYCODE_APOSTROPHE.realValue);
                    if (keyRet != IME_STATUS.IME_ERROR.realValue) {
                        updateCandidatesFromState(getCurrentComposingState());
                    }
                    if (TextUtils.isEmpty(composingView.getText())) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.fenci_tips),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case FUNCTION_SPACE:
                    // With candidates showing, Space picks the first attached candidate view, not
                    // always item 0. It commits that view through the same path as a tap, with
                    // view id 0. Without candidates, a plain space is committed.
                    if (candidateContainer.getVisibility() == View.VISIBLE) {
                        int count = candidateAdapter.getItemCount();
                        if (count > 0) {
                            View firstView = candidateView.getChildAt(0);
                            int firstPosition = candidateView.getChildAdapterPosition(firstView);
                            if (firstPosition >= 0 && firstPosition < count) {
                                CharSequence text1 = candidateAdapter.getItem(firstPosition);
                                candidateClickListener.onCandidateClick(text1, firstPosition, 0);
                            }
                        }
                    } else {
                        commitText(" ");
                    }
                    break;
                case FUNCTION_SHIFT:
                    keyboardManager.toggleShowing();
                    break;
                case FUNCTION_SINGLE_FILTER:
                    // The filter keys act only while the candidate row is visible. Each one makes
                    // the engine refilter, then refreshes the candidates.
                    if (candidateContainer.getVisibility() == View.VISIBLE) {
                        service.handleAction(ACTION_TYPE.SINGLE_FILTER);
                        updateCandidatesFromState(getCurrentComposingState());
                    }
                    break;
                case FUNCTION_NO_SINGLE_FILTER:
                    if (candidateContainer.getVisibility() == View.VISIBLE) {
                        service.handleAction(ACTION_TYPE.REMOVE_SINGLE_FILTER);
                        updateCandidatesFromState(getCurrentComposingState());
                    }
                    break;
                case FUNCTION_SWITCH_TO_STROKE_FILTER:
                    if (candidateContainer.getVisibility() == View.VISIBLE) {
                        // The engine re-handles the input before the filter mode changes, and the
                        // candidates are rebuilt afterwards.
                        service.handleAction(ACTION_TYPE.RE_HANDLE_INPUT);
                        filterMode = FILTER_MODE.STORKE;
                        updateCandidatesFromState(getCurrentComposingState());
                    }
                    break;
                case FUNCTION_SWITCH_TO_SYLLABLE_FILTER:
                    if (candidateContainer.getVisibility() == View.VISIBLE) {
                        service.handleAction(ACTION_TYPE.RE_HANDLE_INPUT);
                        filterMode = FILTER_MODE.SYLLABLE;
                        updateCandidatesFromState(getCurrentComposingState());
                    }
                    break;
                case FUNCTION_SYMBOL:
                    commitText(text);
                    break;
                case FUNCTION_RESETINPUT:
                    /**
                     * 重置引擎，清除当前存在的候选词
                     */
                    service.handleAction(ACTION_TYPE.RESETINPUT);
                    resetState();
                    break;
                default:
                    break;
            }
            if (keyboardListener != null) {
                keyboardListener.onKey(primaryCode, text);
            }
        }
    }

    /**
     * On pinyin QWERTY, the key goes to the engine. The composing text and candidates are then
     * refreshed, with `notifyComposing` set so a key that yields no candidates can be reported
     * through the callback. On every other layout, the key text is committed directly.
     */
    @Override
    public void onInputKey(int primaryCode, CharSequence keyText, int idInGroup, int keyIndex) {
        Logger.debug(TAG + " onInputKey keycode = " + primaryCode + " ;keyText = " + keyText);
        if (inputType == KeyboardType.PY_QWERTY) {
            int inputRet = service.handleInput(primaryCode);
            Logger.debug(TAG + " onInputKey inputRet = " + inputRet);
            updateCandidates(updateComposing(keyText), false, true);
        } else {
            commitText(keyText);
        }
        if (keyboardListener != null) {
            keyboardListener.onInputKey(primaryCode, keyText, idInGroup, keyIndex);
        }
    }

    @Override
    public void onDispatchKey(int primaryCode, CharSequence keyText) {
        // Codes that `KEYCODE_FUNCTION` accepts are function keys. All others go to the custom-key
        // switch.
        if (KEYCODE_FUNCTION.validate(primaryCode)) {
            handleFunctionKey(primaryCode, keyText);
        } else {
            handleCustomKey(primaryCode, keyText);
        }
    }

    /**
     * Handles layout switches, hiding, and the two keys that commit their own text. Codes with no
     * case here, such as 3003 and 3004 from the shoulder buttons, only reach the keyboard
     * listener's `onKey`.
     */
    private void handleCustomKey(int primaryCode, CharSequence keyText) {
        Logger.debug(TAG + " handleCustomKey keycode = " + primaryCode + " ;text = " + keyText);
        switch (primaryCode) {
            case 1000:
            case 2000:
                // keys that commit their own text
                if (inputType == KeyboardType.PY_QWERTY) {
                    // If pinyin candidates are showing, the first candidate is committed together
                    // with the key text, and the input is reset. For example, a first candidate
                    // "你好" with key text "，" commits "你好，". An empty first candidate commits only
                    // the key text.
                    boolean hasCandidates = candidateContainer.getVisibility() == View.VISIBLE
                            && candidateAdapter.getItemCount() > 0;
                    if (hasCandidates) {
                        CharSequence firstText = candidateAdapter.getFirstItem();
                        if (!TextUtils.isEmpty(firstText)) {
                            StringBuilder builder =
                                    new StringBuilder(firstText.toString()).append(keyText.toString());
                            commitText(builder.toString());
                        } else {
                            commitText(keyText);
                        }
                        resetState();
                    } else {
                        commitText(keyText);
                    }
                } else {
                    commitText(keyText);
                }
                break;
            case 3001: // symbol keyboard
                switchToSymbol();
                break;
            case 3002: // pinyin / english keyboard
                switchKeyboard();
                break;
            case 3006: // pinyin / english symbols
                switchPyEnSymbol();
                break;
            case 3005: // back to the previous keyboard
                restorePreviousInputType();
                break;
            case 3000: // hide keyboard
                hideInputMethod();
                break;
            default:
                break;
        }
        if (keyboardListener != null) {
            keyboardListener.onKey(primaryCode, keyText);
        }
    }

    public void setStateListener(ToggleListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setKeyboardListener(KeyboardTextListener listener) {
        this.keyboardListener = listener;
    }

    public void setFeedbackClickListener(View.OnClickListener feedbackClickListener) {
        this.feedbackClickListener = feedbackClickListener;
    }

    public void setCallback(InputEventListener callback) {
        this.callback = callback;
    }

    /**
     * On the first call, this sets the layout and creates the engine and settings. If either
     * throws, it falls back to English QWERTY. It then builds the views, and then the keyboard,
     * which needs `keyboardContainer` from `initInputView`. On later calls it only acts when the
     * root view is hidden: it resets, shows the view and rebuilds the keyboard if a different
     * layout was asked for. Every call then applies the joystick flag, makes sure a key has focus
     * and notifies the listeners.
     */
    public void showInputMethod(KeyboardType inputMethodType, boolean isPluginJoyStick) {
        Logger.debug(
                TAG + " showInputMethod hadInputMethodViewInit = " + inputViewReady
                        + " ; inputMethodType = " + inputMethodType + " ;isPluginJoyStick = "
                        + isPluginJoyStick);
        if (callback != null) {
            callback.onShift();
        }
        // The elapsed milliseconds are sent to `callback.onKeyRepeat`, tagged 1 for the first
        // build and 2 for a re-show.
        long startTime = System.currentTimeMillis();
        if (!inputViewReady) {
            if (callback != null) {
                callback.onSwitchLayout();
            }
            this.inputType = inputMethodType;
            /**
             * 如果是第一次，那么就需要初始化资源
             * */
            try {
                initService();
                loadSettings(activity);
            } catch (Exception e) {
                Logger.debug(TAG + " init error: " + e.toString());
                this.inputType = KeyboardType.EN_QWERTY;
                if (callback != null) {
                    callback.onSpace();
                }
            }
            initInputView();
            initKeyboard();
            // Set only after the views and keyboard exist, so `isInputMethodShowing` never reports
            // a half-built UI.
            inputViewReady = true;
            long costTime = System.currentTimeMillis() - startTime;
            Logger.debug(TAG + " showInputMethod first init cost time = " + costTime);
            if (callback != null) {
                callback.onDelete();
                callback.onKeyRepeat(1, costTime);
            }
        } else {
            if (rootView != null) {
                if (rootView.getVisibility() != View.VISIBLE) {
                    resetState();

                    rootView.setVisibility(View.VISIBLE);
                    if (inputMethodType != this.inputType) {
                        this.inputType = inputMethodType;
                        updateKeyboard();
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    Logger.debug(TAG + " showInputMethod reset and visible cost time = "
                            + costTime);
                    if (callback != null) {
                        callback.onKeyRepeat(2, costTime);
                    }
                }
            }
        }
        setJoyStickPlugin(isPluginJoyStick);
        if (keyboardManager != null) {
            if (!keyboardManager.hasFocusOn(this.inputType)) {
                keyboardManager.focusFirstKey(this.inputType);
            }
        }
        // On the first call the state listener has already been told once inside `initInputView`,
        // so it is notified twice.
        if (stateListener != null) {
            stateListener.onStateChanged(true);
        }
        if (callback != null) {
            callback.onEnter();
        }
    }

    /**
     * Replaces the whole candidate list. The keyboard manager's display flag is raised only on
     * pinyin QWERTY. With `scrollToFirst`, the row scrolls smoothly and focus moves to the first
     * candidate. Otherwise it jumps to position 0 without moving focus.
     */
    private void showCandidateWords(List<CharSequence> words, boolean scrollToFirst) {
        Logger.debug(TAG + " showCandidateView");
        if (candidateContainer != null) {
            if (candidateContainer.getVisibility() != View.VISIBLE) {
                candidateContainer.setVisibility(View.VISIBLE);
            }
        }
        if (candidateAdapter != null) {
            candidateAdapter.replaceItems(words);
        }
        if (inputType == KeyboardType.PY_QWERTY) {
            keyboardManager.setDisplayFlag(true);
        }

        if (scrollToFirst) {
            scrollCandidatesToFirst();
        } else {
            candidateView.scrollToPosition(0);
        }
    }

    /**
     * 获取组词区域组词之后的字符并显示
     * */
    private COMPOSING_STATE updateComposing(CharSequence keyText) {
        // Asks the engine to prepare the composing text, shows it, and returns the engine's
        // composing state to the caller.
        COMPOSING_STATE state = service.prepareComposing();
        composingView.setText(service.getComposing());
        Logger.debug(TAG + " updateComposing text: " + composingView.getText());
        // A one-shot layout listener scrolls the strip so the end of long composing text stays
        // visible. For example, text 500 px wide in a 300 px container scrolls to x = 200. The
        // listener removes itself first, so each call leaves no listener behind.
        composingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                composingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int contentWidth = composingView.getMeasuredWidth();
                int containerWidth = composingContainer.getWidth();
                if (contentWidth > containerWidth) {
                    composingContainer.scrollTo(contentWidth - containerWidth, 0);
                } else {
                    composingContainer.scrollTo(0, 0);
                }
            }
        });

        // When the engine has no composing text but a key was typed, the key text goes to
        // `callback.onComposingText`, and the strip is hidden.
        if (TextUtils.isEmpty(composingView.getText())) {
            if (!TextUtils.isEmpty(keyText)) {
                if (callback != null) {
                    callback.onComposingText(keyText);
                }
            }
            composingContainer.setVisibility(View.GONE);
        } else {
            composingContainer.setVisibility(View.VISIBLE);
        }
        Logger.debug(TAG + " updateComposing state = " + state);
        return state;
    }

    /**
     * Commits the chosen candidate through the engine. The chosen text is set as the preceding
     * context and the following context is cleared. The candidates are rebuilt at once with
     * `scrollToLeft`, so any follow-up suggestions start at the left. Only then is the engine's
     * committed text read.
     */
    public CandidateAdapter.CandidateSelectListener candidateClickListener = new CandidateAdapter.CandidateSelectListener() {
        @Override
        public void onCandidateClick(CharSequence text, int position, int viewId) {
            service.setAboveContext(text.toString());
            service.setAfterContext("");
            // The position is boxed to `Integer` for the action-with-argument form of
            // `handleAction`.
            int actionRet = service.handleAction(ACTION_TYPE.COMMIT, (Integer) position);
            Logger.debug(TAG + " onCandidateClick actionRet = " + actionRet);
            COMPOSING_STATE state = getCurrentComposingState();
            updateCandidates(state, true, false);

            CharSequence committed = service.getCommittedText();
            Logger.debug(TAG + " onCandidateClick committed = " + committed, " text = " + text);

            if (!TextUtils.isEmpty(committed)) {
                // With emoji enabled, the engine rebuilds the text using an `EditorInfo` that
                // carries only the host package name. The result is committed instead of the raw
                // text.
                if (emojiEnabled && service.hasEmoji(committed.toString())) {
                    EditorInfo info = new EditorInfo();
                    info.packageName = activity.getPackageName();
                    String assembledEmojiText =
                            service.assembleEmojiCommitString(committed.toString(), info);
                    commitText(assembledEmojiText);
                } else {
                    commitText(committed);
                }
            } else {
                // If the engine reports nothing committed, nothing goes through `commitText`. The
                // tapped text is passed to `callback.onCommitText` instead.
                if (callback != null) {
                    callback.onCommitText(text);
                }
            }
        }
    };


    /**
     * Maps controller buttons to the same handlers as on-screen keys, passing empty key text. Some
     * buttons depend on the layout. L2 is Shift on English QWERTY and the symbol toggle on symbol
     * layouts, and does nothing on pinyin QWERTY. The thumb buttons act only on the layouts their
     * branches list.
     */
    public void handleJoyStickKey(int keyCode) {
        Logger.debug(TAG + " handleJoyStickKey keyCode = " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_B: // close keyboard
                handleCustomKey(3000, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_X: // backspace
                handleFunctionKey(KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_Y: // space
                handleFunctionKey(KEYCODE_FUNCTION.FUNCTION_SPACE.realValue, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_L1:
                handleCustomKey(3003, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_R1:
                handleCustomKey(3004, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_L2: // shift, or pinyin / english symbols
                if (inputType == KeyboardType.EN_QWERTY) {
                    handleFunctionKey(KEYCODE_FUNCTION.FUNCTION_SHIFT.realValue, "");
                } else if (inputType == KeyboardType.EN_SYMBOL
                        || inputType == KeyboardType.PY_SYMBOL) {
                    handleCustomKey(3006, "");
                }
                break;

            case KeyEvent.KEYCODE_BUTTON_R2: // enter
                handleFunctionKey(KEYCODE_FUNCTION.FUNCTION_ENTER.realValue, "");
                break;

            case KeyEvent.KEYCODE_BUTTON_THUMBL: // change keyboard
                if (inputType == KeyboardType.EN_QWERTY || inputType == KeyboardType.PY_QWERTY) {
                    handleCustomKey(3002, "");
                }
                break;

            case KeyEvent.KEYCODE_BUTTON_THUMBR: // symbol keyboard, or back
                if (inputType == KeyboardType.EN_QWERTY || inputType == KeyboardType.PY_QWERTY) {
                    handleCustomKey(3001, "");
                } else if (inputType == KeyboardType.EN_SYMBOL
                        || inputType == KeyboardType.PY_SYMBOL) {
                    handleCustomKey(3005, "");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns 0 before the views exist or before the keyboard container has been laid out.
     */
    public int getInputMethodHeight() {
        int height = 0;
        if (keyboardContainer != null) {
            height = keyboardContainer.getHeight();
        }
        Logger.debug(TAG + " getInputMethodHeight = " + height);
        return height;
    }

    /**
     * While a joystick is plugged in, the keyboard manager's candidate lock is turned on.
     */
    public void setJoyStickPlugin(boolean pluginJoyStick) {
        Logger.debug(TAG + " onJoyStickPlugin isPlugin = " + pluginJoyStick);
        if (keyboardManager != null) {
            keyboardManager.setCandidateLocked(pluginJoyStick);
        }
    }

    /**
     * Some engine options are always turned on: association, cloud, context-aware adjustment and
     * rare words. The rest are read from stored preferences through `service`, with defaults of 0,
     * false or "0". This method must run after `service` exists, and after `inputType` is set,
     * because double input is sent with the current IME mode.
     */
    private void loadSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger.debug(TAG + " loadSettings");
        // default config

        // 联想
        service.setCoreParameter(CORE_SETTING_PARAM.CN_ASSOCIATION, true);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_CLOUD, true);
        // 联想-上下文调整
        service.setCoreParameter(CORE_SETTING_PARAM.CN_CONTEXT_AWARE_ADJUST, true);
        // 生僻字词
        service.setCoreParameter(CORE_SETTING_PARAM.CN_RARE_WORDS_SHOW, true);
        // 模糊音
        int fuzzyOption = service.getIntValue(activity.getResources().getString(
                R.string.pref_fuzzy_status), 0);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_FUZZY, fuzzyOption);
        // 繁简切换
        boolean chtSetting =
                service.getBoolean(
                        activity.getResources().getString(R.string.pref_cht), false);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_TRADITIONAL, chtSetting);
        // 手机-纠错键盘
        // 全键盘纠错
        boolean smartCorrectSetting = service.getBoolean(
                activity.getResources().getString(R.string.pref_smart_correct_setting), false);
        // One preference controls both phone and QWERTY correction.
        service.setCoreParameter(CORE_SETTING_PARAM.CN_PHONE_CORRECT, smartCorrectSetting);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_QWERTY_CORRECT, smartCorrectSetting);
        // 手机-双拼键盘
        String doubleInputTypeSetting =
                service.getStringValue(activity.getResources().getString(
                        R.string.pref_double_input_close), String.valueOf(0));
        service.setCoreParameter(CORE_SETTING_PARAM.CN_DOUBLE_INPUT, doubleInputTypeSetting,
                KeyInjector.toImeMode(inputType));
        // 手机-模糊滑音
        boolean errorCorrectionSetting = service.getBoolean(
                activity.getResources().getString(R.string.pref_slide_input_enable), false);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_SLIDE_INPUT, errorCorrectionSetting);
        // 手机-分词键
        boolean segmentationSetting = service.getBoolean(
                activity.getResources().getString(R.string.pref_phone_keyboard_apostrophe), false);
        service.setCoreParameter(CORE_SETTING_PARAM.CN_PHONE_APOSTROPH, segmentationSetting);


        // 表情
        emojiEnabled = service.getBoolean(activity.getResources().getString(
                R.string.pref_expression_emoji_enable), false);
        service.setCoreParameter(CORE_SETTING_PARAM.EMOJI_ENABLE, emojiEnabled);
    }

    /**
     * Used after edits and filter changes; it neither scrolls with focus nor reports composing
     * text.
     */
    private void updateCandidatesFromState(COMPOSING_STATE state) {
        updateCandidates(state, false, false);
    }

    /**
     * Fetches the first page of suggestions and either shows them or clears the candidate area.
     * With no words, if `notifyComposing` is set and composing text remains, that text goes to
     * `callback.onCandidateSelected`. An empty or emptying state with no composing text triggers a
     * full reset. Otherwise only the candidate area is hidden, and the composing text is kept.
     */
    private void updateCandidates(COMPOSING_STATE state, boolean scrollToLeft,
            boolean notifyComposing) {
        service.prepareFirstPageSuggestions();
        List<CharSequence> words = service.getSuggestions(false);
        if (words == null || words.size() == 0) {
            Logger.debug(TAG + " updateCandidateWords size zero");
            if (notifyComposing) {
                CharSequence word = service.getComposing();
                if (!TextUtils.isEmpty(word)) {
                    if (callback != null) {
                        callback.onCandidateSelected(word);
                    }
                }
            }
            if (state == COMPOSING_STATE.STATE_EMPTY
                    || state == COMPOSING_STATE.STATE_BEING_EMPTY) {
                if (service.getComposing() == null || service.getComposing().length() <= 0) {
                    resetState();
                    return;
                }
            }
            hideCandidateView();
        } else {
            Logger.debug(TAG + " updateCandidateWords size = " + words.size());
            showCandidateWords(words, scrollToLeft);
        }
    }

    /**
     * Null or empty text is ignored, so buttons sent with empty key text commit nothing here. Text
     * is sent to the engine before the listener is told.
     */
    private void commitText(CharSequence text) {
        Logger.debug("commitText: " + text);
        if (text != null && text.length() > 0) {
            service.commitText(text);
            if (keyboardListener != null) {
                keyboardListener.onTextCommit(text.toString());
            }
        }
    }
}
