/*
 * Turns mouse input into remote-session events through StartEventLooper and mirrors cursor changes
 * on the CursorRenderer listener. Local Android mouse events come in through onMotionEvent, and
 * remote moves and clicks come in through sendTouchEvent and sendKeyEvent. Button states are
 * compared against pressedButtons, so only press and release transitions are sent.
 */
package app.input2;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;

public class RemoteMouseInput extends InputHandlerBase {
    public int pressedButtons = 0;
    public boolean originSent = false;

    public RemoteMouseInput(String label) {
        super(label);
    }

    /**
     * Sends the origin once per instance and returns whether it did so on this call. The listener
     * must be set before the first call, because it is used without a check.
     */
    public boolean resetCursorToOrigin() {
        if (!this.originSent) {
            this.listener.setCursorOrigin(0, 0);
            StartEventLooper.sendStartMouseMove(0, 0);
            this.originSent = true;
            return true;
        }
        return false;
    }

    public void handleMouseButtons(MotionEvent event) {
        int buttons = event.getButtonState();

        // Secondary and its fallback, BUTTON_BACK, both send code 2, and the fallback is checked
        // only when secondary did not change. Tertiary and bit 128 share code 3 in the same way.
        dispatchButton(buttons, MotionEvent.BUTTON_PRIMARY, 1, event);

        if (!dispatchButton(buttons, MotionEvent.BUTTON_SECONDARY, 2, event)) {
            dispatchButton(buttons, MotionEvent.BUTTON_BACK, 2, event);
        }

        if (!dispatchButton(buttons, MotionEvent.BUTTON_TERTIARY, 3, event)) {
            dispatchButton(buttons, 128, 3, event);
        }
    }

    /**
     * Sends a press or a release only when the flag's bit differs between buttons and
     * pressedButtons. Example: with pressedButtons 1, buttons 3 and flag 2, n is 2 and m is 0, so
     * code is sent as pressed and pressedButtons becomes 3. The method returns true only when it
     * sent something.
     */
    public boolean dispatchButton(int buttons, int flag, int code, MotionEvent event) {
        boolean changed = false;
        int n = buttons & flag;
        int m = pressedButtons & flag;
        if (n != m) {
            if (n == flag) {
                StartEventLooper.sendMouseKey(code, -1, -1, true);
                pressedButtons |= flag;
            } else {
                StartEventLooper.sendMouseKey(code, -1, -1, false);
                pressedButtons &= ~flag;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public boolean sendTouchEvent(String id, int x, int y, int pointerCount, int action, boolean pressed) {
        // Scales the client's delta from its pointerCount-by-action space to this screen. With
        // screenWidth 1920, pointerCount 960 and x 10, deltaX is 20. The int cast truncates toward
        // zero.
        int deltaX = (int) (1.0f * this.screenWidth / pointerCount * x);
        int deltaY = (int) (1.0f * this.screenHeight / action * y);
        if (this.listener != null) {
            this.listener.setCursorDelta(deltaX, deltaY);
        }
        StartEventLooper.sendStartMouseMoveDelta(deltaX, deltaY);
        return false;
    }

    @Override
    public boolean sendKeyEvent(String id, int keycode, int x, int y, boolean down) {
        StartEventLooper.sendMouseKey(keycode, x, y, down);
        return false;
    }

    @Override
    public boolean onMotionEvent(MotionEvent event) {
        if (MotionEvent.TOOL_TYPE_MOUSE != event.getToolType(0)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS
                || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE) {
            handleMouseButtons(event);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            handleMouseButtons(event);
            // The rounded getX and getY values are treated as deltas. Both the cursor update and
            // the send happen only when a listener is set.
            int deltaX = Math.round(event.getX());
            int deltaY = Math.round(event.getY());
            if (this.listener != null) {
                this.listener.setCursorDelta(deltaX, deltaY);
                StartEventLooper.sendStartMouseMoveDelta(deltaX, deltaY);
            }
        } else if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            float factor = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            if (this.listener != null) {
                this.listener.setCursorScale(factor);
            }
        }

        return true;
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
        // Forwards the key, then returns the base result, false, so the event is still reported as
        // not consumed.
        return super.onKeyEvent(keyCode, event, isDown);
    }

    @Override
    public boolean sendButtonEvent(String id, int keyCode, boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
        return super.sendButtonEvent(id, keyCode, isDown);
    }
}
