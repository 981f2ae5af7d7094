/*
 * Callback that handlers receive through the dispatcher's setters, with one overload each for
 * motion events, key events with code and press state, and whole gamepad state.
 */
package com.tencent.start.sdk;

import android.view.InputEvent;

public interface StartEventInterceptor {
    boolean onInterceptEvent(InputEvent event); // MotionEvent

    boolean onInterceptEvent(int keyCode, InputEvent event, boolean down); // KeyEvent

    boolean onInterceptEvent(String deviceId,
                             boolean[] buttons,
                             float leftStickX, float leftStickY, float rightStickX, float rightStickY,
                             float leftTrigger, float rightTrigger); // Gamepad
}
