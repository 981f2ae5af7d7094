/*
 * Base class for input handlers: every hook returns false, meaning the event is not consumed, and
 * subclasses override only the hooks they handle. It holds the game view that subclasses drive
 * cursor and wheel actions through, and the interceptors a subclass may consult before acting.
 * Which fields are filled depends on the constructor and setters used.
 */
package com.tencent.start.sdk.input;

import android.view.InputEvent;
import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventInterceptor;
import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.StartSoftInputEventInterceptor;

public class BaseEventHandler {

    /* 输入设备动作 */
    public enum InputDeviceAction {
        INPUT_DEVICE_ADD,
        INPUT_DEVICE_REMOVE,
        INPUT_DEVICE_CHANGE
    }

    /**
     * Null when the no-argument constructor is used, so subclasses that call gameView must be
     * built with a view.
     */
    public StartGameView gameView;
    public StartEventInterceptor eventInterceptor;
    public StartSoftInputEventInterceptor softInputEventInterceptor;

    public BaseEventHandler() {
    }

    public BaseEventHandler(StartGameView gameView) {
        this.gameView = gameView;
    }

    public void setEventInterceptor(StartEventInterceptor eventInterceptor) {
        this.eventInterceptor = eventInterceptor;
    }

    /**
     * Same name as the setter above, but this overload fills only the soft input interceptor,
     * selected by the argument's type.
     */
    public void setEventInterceptor(StartSoftInputEventInterceptor softInputEventInterceptor) {
        this.softInputEventInterceptor = softInputEventInterceptor;
    }

    /**
     * The false default leaves the event for other handling.
     */
    public boolean onEventHandler(InputEvent inputEvent) {
        return false;
    }

    public boolean onEventHandler(int keyCode, InputEvent event, boolean pressed) {
        return false;
    }

    public boolean onEventHandler(String s, boolean[] buttons, float leftTrigger, float rightTrigger, float leftThumbX, float leftThumbY, float rightThumbX, float rightThumbY) {
        return false;
    }

    public boolean onSoftInputEventHandler(String text) {
        return false;
    }

    public boolean onSoftInputEventHandler(KeyEvent event) {
        return false;
    }
}
