/*
 * Mirrors text typed into this TV edit field to a remote keyboard and forwards some gamepad
 * buttons. Every constructor attaches a watcher that, for each edit, sends one remote delete per
 * removed character and then commits the inserted text through StartEventLooper. Key events are
 * handled by the superclass first, then A, B and X are translated by mapKeyCode and injected
 * through KeyInjector as down or up events.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.start.sdk.StartEventLooper;

import app.input2.KeyInjector;

public class StartTVEditText extends AppCompatEditText {
    public StartTVEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addKeyboardSyncListener(context);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // The superclass handles the event, but returning false means a generic motion event is
        // never reported as consumed, so it keeps propagating.
        super.onGenericMotionEvent(event);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        int mapKeyCode = mapKeyCode(keyCode);
        if (mapKeyCode != 0) {
            KeyInjector.INSTANCE.injectKeyEvent(MotionEvent.ACTION_DOWN, mapKeyCode);
        }
        // Returns true even when no mapping exists, so every key down is reported as consumed.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        super.onKeyUp(keyCode, event);
        int mapKeyCode = mapKeyCode(keyCode);
        if (mapKeyCode != 0) {
            KeyInjector.INSTANCE.injectKeyEvent(MotionEvent.ACTION_UP, mapKeyCode);
        }

        // If the field is empty at release, a DEL release also sends key 67 down and, 10 ms later,
        // up through StartEventLooper, in addition to any KeyInjector event.
        if (getText().length() == 0) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                StartEventLooper.sendStartKeyboardKey(67, true);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                StartEventLooper.sendStartKeyboardKey(67, false);
            }
        }

        return true;
    }

    // Gamepad A/B/X buttons become DPAD_CENTER/BACK/DEL; other keys are not forwarded.
    private int mapKeyCode(int keyCode) {
        switch (keyCode) {
            case 96:
                return 23;
            case 97:
                return 4;
            case 99:
                return 67;
        }
        return 0;
    }

    public StartTVEditText(Context context) {
        super(context);
        addKeyboardSyncListener(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addKeyboardSyncListener(context);
    }

    private void addKeyboardSyncListener(Context context) {
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // before counts the old characters this edit replaced, and each one is erased
                // remotely with a press and a release, each followed by a 10 ms wait. For example,
                // replacing "ab" with "xy" at start 0 gives before 2 and count 2: two deletes,
                // then a commit of "xy".
                for (int i = 0; i < before; i++) {
                    StartEventLooper.sendStartKeyboardKey(67, true);
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    StartEventLooper.sendStartKeyboardKey(67, false);
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Only the newly inserted range s[start, start+count) is committed, so a pure
                // deletion has count 0 and commits nothing.
                if (count > 0) {
                    StartEventLooper.sendStartSoftInputCommitText(str.substring(start, start + count));
                }
            }

            public void afterTextChanged(Editable s) { }
        });
    }
}
