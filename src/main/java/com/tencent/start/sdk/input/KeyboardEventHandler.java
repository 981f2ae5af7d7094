/*
 * Forwards each key press or release to StartEventLooper and then returns the base result, false,
 * so the key is never reported as consumed.
 */
package com.tencent.start.sdk.input;

import android.view.InputEvent;

import com.tencent.start.sdk.StartEventLooper;

public class KeyboardEventHandler extends BaseEventHandler{
    @Override
    public boolean onEventHandler(int keyCode, InputEvent event, boolean pressed) {
        StartEventLooper.sendStartKeyboardKey(keyCode, pressed);
        return super.onEventHandler(keyCode, event, pressed);
    }
}
