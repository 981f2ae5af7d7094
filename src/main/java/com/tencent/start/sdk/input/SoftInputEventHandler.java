/*
 * Routes soft keyboard input to the session: committed text and key events are first offered to
 * the soft input interceptor and are sent through StartEventLooper only if it declines them.
 */
package com.tencent.start.sdk.input;

import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.report.CGLogger;

public class SoftInputEventHandler extends BaseEventHandler {
    public SoftInputEventHandler() {
        super();
    }

    public SoftInputEventHandler(StartGameView gameView) {
        super(gameView);
    }

    @Override
    public boolean onSoftInputEventHandler(String text) {
        // 软键盘提交字符
        if (softInputEventInterceptor != null) {
            // An interceptor that returns true consumes the input, and it is not sent.
            if (softInputEventInterceptor.onInterceptTextEvent(text)) {
                return true;
            }
        }

        CGLogger.cglogd("StartGameView commitText " + text);
        StartEventLooper.sendStartSoftInputCommitText(text);
        // Returns false even after the text has been sent, so callers treat it as not consumed.
        return false;
    }

    @Override
    public boolean onSoftInputEventHandler(KeyEvent event) {
        // The same interceptor rule applies to key events: true stops the key from being sent.
        if (softInputEventInterceptor != null) {
            if (softInputEventInterceptor.onInterceptKeyEvent(event)) {
                return true;
            }
        }
        CGLogger.cglogd("StartGameView sendKeyEvent " + event);
        // Only down and up are forwarded; other actions are logged and dropped, still returning
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            StartEventLooper.sendStartKeyboardKey(event.getKeyCode(), true);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            StartEventLooper.sendStartKeyboardKey(event.getKeyCode(), false);
        }
        return false;
    }
}
