/*
 * Wraps an InputMethodManager2 soft keyboard and routes its output into the remote session.
 * Committed text, backspace and candidate cursor keys become StartEventLooper calls, and keyboard
 * actions are reported through the optional StartReporter. Gamepad keys reach onKeyEvent and
 * become keyboard navigation or injected key events. The controller is created in the constructor,
 * while the host toggle listener and the reporter are set afterwards and are read when callbacks
 * fire. The generic input-handler methods all return false.
 */
package app.input2;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.ui.FeedBackActivity;

import app.debugsettings.SplashActivity;
import app.ime.keyboard.InputEventListener;
import app.ime.keyboard.InputMethodManager2;
import app.ime.keyboard.KeyboardConstants;
import app.ime.keyboard.KeyboardTextListener;
import app.ime.keyboard.ToggleListener;
import app.report2.StartReporter;
import app.log.Logger;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public class SoftInputLayout implements InputEventHandler {
    public static final String ACTIVITY_TAG = "StartInputMethodLayout";
    public static final String KEY_KEYCODE = "keycode";
    public static final String KEY_INPUT = "input";
    public static final String KEY_TIME = "time";
    public Context context;
    public InputMethodManager2 controller;
    public ToggleListener hostCallback;
    public StartReporter reporter;

    /**
     * context must be a SplashActivity, because initController casts it to one; any other Context
     * throws ClassCastException.
     */
    public SoftInputLayout(@NonNull Context context) {
        this.context = context;
        initController();
    }

    private void initController() {
        // This runs from the constructor while hostCallback is still null, so the state listener
        // registered below stays null until setHostCallback replaces it.
        controller = new InputMethodManager2((SplashActivity) context,
                (SplashActivity) context, ((SplashActivity) context).getViewModelStore());
        // 设置键盘输入监听
        controller.setKeyboardListener(new KeyboardTextListener() {
            @Override
            public void onKey(int keyCode, CharSequence text) {
                // Function keys and all other key codes take separate paths, and neither path
                // reads text.
                if (BaseCommons.KEYCODE_FUNCTION.validate(keyCode)) {
                    handleFunctionKey(keyCode, text);
                } else {
                    handleCandidateKey(keyCode, text);
                }
            }

            @Override
            public void onTextCommit(String text) {
                Logger.info("onTextCommit: " + text);
                // Committed text reaches the remote session as a single commit, not as a series of
                // key presses.
                StartEventLooper.sendStartSoftInputCommitText(text);
            }

            @Override
            public void onEditorAction(int keyCode) {
            }

            @Override
            public void onStartInput() {
            }

            @Override
            public void onFinishInput() {
            }

            @Override
            public void onComposing(int keyCode, CharSequence text, int mActionId,
                                    int mImeOptions) {
            }
        });

        // 设置键盘开关的监听
        controller.setStateListener(hostCallback);
        controller.setFeedbackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> params = new HashMap<>();
                params.put("activity", ACTIVITY_TAG);
                FeedBackActivity.launch((SplashActivity) context, params);
            }
        });
        // 设置键盘输入事件上报
        controller.setCallback(new InputEventListener() {
            @Override
            public void onShift() {
                // Each report in this listener is skipped when no reporter has been set. The event
                // codes and sub-codes are passed as given.
                if (null != reporter) {
                    // 对应裸报编码
                    reporter.reportResult(27301, 2, null, 1, "");
                }
            }

            @Override
            public void onEnter() {
                if (null != reporter) {
                    // 对应裸报编码
                    reporter.reportResult(27301, 3, null, 1, "");
                }
            }

            @Override
            public void onDelete() {
                if (null != reporter) {
                    // 对应裸报编码
                    reporter.reportResult(27300, 1, null, 1, "");
                }
            }

            @Override
            public void onSwitchLayout() {
                if (null != reporter) {
                    // 对应裸报编码
                    reporter.reportResult(27301, 1, null, 1, "");
                }
            }

            @Override
            public void onKeyRepeat(int key, long timeStamp) {
                if (null != reporter) {
                    // 对应裸报编码
                    HashMap<String, String> params = new HashMap<>();
                    // The timestamp is sent as a decimal string under KEY_TIME, and key is passed
                    // as the report's second argument.
                    params.put(KEY_TIME, "" + timeStamp);
                    reporter.reportResult(27302, key,
                            params, 1, "");
                }
            }

            @Override
            public void onSpace() {
                if (null != reporter) {
                    // 对应裸报编码
                    reporter.reportResult(27300, 2, null, 1, "");
                }
            }

            @Override
            public void onCommitText(CharSequence text) {
                if (null != reporter) {
                    // 对应裸报编码
                    HashMap<String, String> params = new HashMap<>();
                    // Null or empty text still sends the report, with an empty params map.
                    if (!TextUtils.isEmpty(text)) {
                        params.put(KEY_INPUT, text.toString());
                    }
                    reporter.reportResult(27303, 1, params, 1, "");
                }
            }

            @Override
            public void onComposingText(CharSequence text) {
                if (null != reporter) {
                    // 对应裸报编码
                    HashMap<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(text)) {
                        params.put(KEY_INPUT, text.toString());
                    }
                    reporter.reportResult(27303, 2, params, 1, "");
                }
            }

            @Override
            public void onCandidateSelected(CharSequence text) {
                if (null != reporter) {
                    // 对应裸报编码
                    HashMap<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(text)) {
                        params.put(KEY_INPUT, text.toString());
                    }
                    reporter.reportResult(27303, 3, params, 1, "");
                }
            }
        });
    }

    public boolean isInputActive() {
        return controller != null && controller.isInputMethodShowing();
    }

    @Override
    public boolean onKeyEvent(int keyCode, @NotNull KeyEvent event, boolean isDown) {
        Logger.info("StartInputMethodLayout onEventHandler keyCode = " + keyCode + ", isDown = " + isDown);
        // Key-up events in the groups below return false, so only key-down is consumed. A is the
        // exception: sendMappedKey consumes both down and up.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_B:
            case KeyEvent.KEYCODE_BACK:
                if (!isDown) {
                    return false;
                } else {
                    // BACK shares this branch but is never reported. It still reaches the
                    // controller as KEYCODE_BUTTON_B, so both keys act alike on the keyboard.
                    if (null != reporter && keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                        // 对应裸报编码
                        HashMap<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, "" + keyCode);
                        reporter.reportResult(27304, 0,
                                params, 1, "");
                    }
                    controller.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_B);
                }
                return true;
            case KeyEvent.KEYCODE_BUTTON_X:
            case KeyEvent.KEYCODE_DEL:
                if (!isDown) {
                    return false;
                } else {
                    // In the same way, DEL is forwarded as KEYCODE_BUTTON_X, and only the X button
                    // is reported.
                    if (null != reporter && keyCode == KeyEvent.KEYCODE_BUTTON_X) {
                        // 对应裸报编码
                        HashMap<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, "" + keyCode);
                        reporter.reportResult(27304, 0,
                                params, 1, "");
                    }
                    controller.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_X);
                }
                return true;
            case KeyEvent.KEYCODE_BUTTON_A:
                // A is not passed to the controller; it is injected as DPAD_CENTER down or up.
                return sendMappedKey(keyCode, isDown);
            case KeyEvent.KEYCODE_BUTTON_Y:
            case KeyEvent.KEYCODE_BUTTON_L1:
            case KeyEvent.KEYCODE_BUTTON_R1:
            case KeyEvent.KEYCODE_BUTTON_L2:
            case KeyEvent.KEYCODE_BUTTON_R2:
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                if (!isDown) {
                    return false;
                } else {
                    if (null != reporter) {
                        // 对应裸报编码
                        HashMap<String, String> params = new HashMap<>();
                        params.put(KEY_KEYCODE, "" + keyCode);
                        reporter.reportResult(27304, 0, params, 1, "");
                    }
                    // These buttons reach the controller with their own key codes, unlike B and X
                    // above.
                    controller.handleJoyStickKey(keyCode);
                }
                return true;
        }

        // Any other key is not consumed and is left to the caller.
        return false;
    }

    public void dispose() {
        if (controller == null) return;
        // Only hides the keyboard; the controller reference is kept.
        controller.hideInputMethod();
    }

    private void handleCandidateKey(int keyCode, CharSequence text) {
        switch (keyCode) {
            // Candidate key code 3003 becomes a press and release of DPAD_LEFT, and 3004 a press
            // and release of DPAD_RIGHT, on the remote side. Other codes and the text are ignored.
            case 3003:
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_LEFT, true);
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_LEFT, false);
                break;
            case 3004:
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_RIGHT, true);
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_RIGHT, false);
                break;
            default:
                break;
        }
    }

    private void handleFunctionKey(int keyCode, CharSequence text) {
        Logger.info("handleFunctionKey keyCode = " + keyCode);
        // Of the function keys, only backspace is forwarded, as a DEL press followed by a release.
        if (keyCode == BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue) {
            sendFunctionKey(keyCode, true);
            sendFunctionKey(keyCode, false);
        }
    }

    private boolean sendMappedKey(int keyCode, boolean isDown) {
        // 0 and 1 are the values of KeyEvent.ACTION_DOWN and ACTION_UP. A key with no mapping
        // returns false, so the caller does not consume it.
        int action = isDown ? 0 : 1;
        keyCode = mapToKeyCode(keyCode);
        if (keyCode != 0) {
            KeyInjector.INSTANCE.injectKeyEvent(action, keyCode);
            return true;
        }
        return false;
    }

    private void sendFunctionKey(int keyCode, boolean isDown) {
        // keyCode is not read, and every call sends KEYCODE_DEL.
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, isDown);
    }

    private int mapToKeyCode(int keyCode) {
        // Only BUTTON_A reaches this method from onKeyEvent. The B and X entries map to BACK and
        // DEL, and every other code maps to 0, which sendMappedKey treats as no key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_A:
                keyCode = KeyEvent.KEYCODE_DPAD_CENTER;
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                keyCode = KeyEvent.KEYCODE_BACK;
                break;
            case KeyEvent.KEYCODE_BUTTON_X:
                keyCode = KeyEvent.KEYCODE_DEL;
                break;
            default:
                keyCode = 0;
                break;
        }
        return keyCode;
    }

    public void setEnabled(boolean enable) {
        // Passes enable to the controller's joystick plugin. With a null controller nothing
        // happens.
        if (controller != null) controller.setJoyStickPlugin(enable);
    }

    public void setSoftInputMode(KeyboardConstants.KeyboardType type, boolean isGameMode) {
        if (controller == null) {
            return;
        }
        // Shows the keyboard of the given type, with isGameMode passed through unchanged.
        controller.showInputMethod(type, isGameMode);
    }

    public void setHostCallback(ToggleListener hostCallback) {
        // Stores the listener and registers it on the controller, replacing the null listener set
        // during construction.
        this.hostCallback = hostCallback;
        if (controller != null) {
            controller.setStateListener(hostCallback);
        }
    }

    public void setReporter(StartReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Returns the keyboard height reported by the controller, or 0 when there is no controller.
     */
    public int getState() {
        return controller != null ? controller.getInputMethodHeight() : 0;
    }

    @Override
    public boolean onMotionEvent(@NotNull MotionEvent event) {
        // None of the generic handler entry points from here on consume anything: motion,
        // commands, touches, keys, buttons and axes all return false.
        return false;
    }

    @Override
    public boolean sendCommand(@NotNull String command) {
        return false;
    }

    @Override
    public boolean sendTouchEvent(@NotNull String id, int deltaXInt, int deltaYInt, int w, int h, boolean isPressed) {
        return false;
    }

    @Override
    public boolean sendKeyEvent(@NotNull String id, int keyCode, int x, int y, boolean isPressed) {
        return false;
    }

    @Override
    public boolean sendButtonEvent(@NotNull String id, int keyCode, boolean isPressed) {
        return false;
    }

    @Override
    public boolean sendAxisEvent(@NotNull String id, @NotNull boolean[] buttons, float lt, float rt, float lx, float ly,
            float rx, float ry) {
        return false;
    }
}
