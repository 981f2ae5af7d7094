/*
 * Sends pointer position, buttons, wheel and keys to the SDK as absolute mouse and keyboard input.
 * Every move goes through moveTo, which remembers the position, updates the inherited listener's
 * cursor and sends the move. Button presses from both sources are then sent at that remembered
 * position, so a move must come before a press for it to land in the right place. Keyboard keys
 * from both sources pass through unchanged.
 */
package app.input2;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;

/**
 * Mouse and keyboard with the pointer at absolute positions: the forced-absolute mouse of a
 * mouse-and-keyboard game and the phone's soft mouse over the LAN. A local mouse's position is the
 * screen's; the phone's is scaled from its own touch area (w x h) to the screen.
 */
public class TouchMouseEventHandler extends InputHandlerBase {
    /**
     * Bit mask of the MotionEvent BUTTON_* flags already reported as down, so each button is sent
     * only when it changes.
     */
    private int pressedButtons = 0;
    /**
     * Last position sent, in screen pixels; it starts at 0,0.
     */
    private int lastX = 0;
    private int lastY = 0;

    public TouchMouseEventHandler(String label) {
        super(label);
    }

    private void moveTo(int x, int y) {
        lastX = x;
        lastY = y;
        if (listener != null) {
            listener.setCursorPosition(x, y);
        }
        StartEventLooper.sendStartMouseMove(x, y);
    }

    /**
     * flag is one MotionEvent button bit, and code is the SDK mouse key number sent for it.
     */
    private void dispatchButton(int buttons, int flag, int code) {
        // For example, with pressedButtons 0 and buttons PRIMARY, code 1 is sent down and the bit
        // is set; a later event with buttons 0 sends it up and clears the bit.
        if ((buttons & flag) != (pressedButtons & flag)) {
            boolean down = (buttons & flag) != 0;
            StartEventLooper.sendMouseKey(code, lastX, lastY, down);
            pressedButtons = down ? pressedButtons | flag : pressedButtons & ~flag;
        }
    }

    @Override
    public boolean onMotionEvent(MotionEvent event) {
        // Only the first pointer's tool type is checked; touch and stylus events stay unconsumed.
        if (MotionEvent.TOOL_TYPE_MOUSE != event.getToolType(0)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            StartEventLooper.sendWheelEvent(event.getAxisValue(MotionEvent.AXIS_VSCROLL));
            return true;
        }
        // The position is sent before the buttons, so a click's press is reported at the new
        // point.
        moveTo(Math.round(event.getX()), Math.round(event.getY()));
        int buttons = event.getButtonState();
        dispatchButton(buttons, MotionEvent.BUTTON_PRIMARY, 1);
        dispatchButton(buttons, MotionEvent.BUTTON_SECONDARY, 2);
        dispatchButton(buttons, MotionEvent.BUTTON_TERTIARY, 3);
        return true;
    }

    /** The phone's absolute move: x, y within its w x h area. */
    @Override
    public boolean sendTouchEvent(String id, int x, int y, int w, int h, boolean pressed) {
        // A zero or negative area would divide by zero in the scaling, so the event is refused.
        if (w <= 0 || h <= 0) {
            return false;
        }
        // For example, a 1000x500 area on a 2000x1000 screen maps x 250, y 100 to 500, 200;
        // results are truncated.
        moveTo((int) (1.0f * screenWidth / w * x), (int) (1.0f * screenHeight / h * y));
        return true;
    }

    /** The phone's mouse key, pressed where its last move put the pointer. */
    @Override
    public boolean sendKeyEvent(String id, int keyCode, int x, int y, boolean isPressed) {
        StartEventLooper.sendMouseKey(keyCode, lastX, lastY, isPressed);
        return true;
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean isDown) {
        // Key codes go to the SDK as given, with no repeat filtering, unlike the gamepad handlers.
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
        return true;
    }

    @Override
    public boolean sendButtonEvent(String id, int keyCode, boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
        return true;
    }
}
