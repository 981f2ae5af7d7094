/*
 * Forwards one gamepad's input to the streaming SDK under the label kept by InputHandlerBase. Each
 * joystick move event is turned into stick, trigger and hat messages in one pass. Key events are
 * translated into the SDK's gamepad button codes. A whole pad state can also be pushed at once
 * through sendAxisEvent.
 */
package app.input2;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.input2.SystemGamepadMessageTransfer;

/**
 * A gamepad slot of an Android-native game: buttons, sticks, triggers and hat go to the game as the
 * pad sends them, with no per-device key mapping (GamepadInputHandler's bound and modifier layouts).
 */
public class GamepadButtonHandler extends InputHandlerBase {

    public GamepadButtonHandler(String label) {
        super(label);
    }

    @Override
    public boolean onMotionEvent(MotionEvent event) {
        // Only joystick-sourced move events count; anything else returns false and stays
        // unconsumed.
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK
                || event.getAction() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        // Every move event resends the full state (both sticks, both triggers and the hat), even
        // if only one axis changed.
        StartEventLooper.sendStartGamepadAxis(label, 16, event.getAxisValue(MotionEvent.AXIS_X), event.getAxisValue(MotionEvent.AXIS_Y));
        StartEventLooper.sendStartGamepadAxis(label, 17, event.getAxisValue(MotionEvent.AXIS_Z), event.getAxisValue(MotionEvent.AXIS_RZ));
        StartEventLooper.sendStartGamepadTriggerButton(label, 18, event.getAxisValue(MotionEvent.AXIS_LTRIGGER));
        StartEventLooper.sendStartGamepadTriggerButton(label, 19, event.getAxisValue(MotionEvent.AXIS_RTRIGGER));
        float hatX = event.getAxisValue(MotionEvent.AXIS_HAT_X);
        float hatY = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
        // Only the exact extremes of the hat count: up is hatY -1 and left is hatX -1, and a
        // diagonal sets two flags.
        StartEventLooper.sendStartGamepadDirection(label, hatY == -1.0f, hatY == 1.0f, hatX == -1.0f, hatX == 1.0f);
        return true;
    }

    /** Buttons the SDK knows are sent once per press (repeats dropped) and consumed. */
    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean down) {
        int xboxKeyCode = SystemGamepadMessageTransfer.transformAndroidKeyCodeToXBoxKeyCode(keyCode);
        // -1 means the SDK has no code for this Android key, so the event is left unconsumed.
        if (xboxKeyCode == -1) {
            return false;
        }
        // A null event is sent like a first press; repeats of a held key are consumed but not
        // resent.
        if (event == null || event.getRepeatCount() == 0) {
            StartEventLooper.sendStartGamepadButton(label, xboxKeyCode, down);
        }
        return true;
    }

    @Override
    public boolean sendAxisEvent(String id, boolean[] buttons, float lx, float ly, float rx, float ry, float lt, float rt) {
        // The state goes out in one message under this handler's label rather than id.
        StartEventLooper.sendStartGamepadEvent(label, buttons, lx, ly, rx, ry, lt, rt);
        return true;
    }
}
