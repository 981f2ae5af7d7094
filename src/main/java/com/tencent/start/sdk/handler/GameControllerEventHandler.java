/*
 * Translates Android gamepad input into StartEventLooper calls keyed by the device descriptor.
 * Motion events have their sticks filtered through a dead zone and sent as axis indices 16 and 17.
 * Triggers are sent as 18 and 19, and hat axes are sent as four direction flags. Key events skip
 * repeats, and their keycodes are mapped through SystemGamepadMessageTransfer to button indices.
 * Both entry points first offer the event to the inherited eventInterceptor and stop if it
 * consumes it.
 */
package com.tencent.start.sdk.handler;

import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventInterceptor;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.input.BaseEventHandler;
import com.tencent.start.sdk.input2.SystemGamepadMessageTransfer;
import com.tencent.start.sdk.report.CGLogger;

/**
 * only handle game controller event. such as start point / back point / gamepad
 */
public class GameControllerEventHandler extends BaseEventHandler {

    /**
     * Once past the interceptor this returns true on every path, so every motion event is reported
     * as consumed even when nothing was sent.
     */
    @Override
    public boolean onEventHandler(InputEvent event) {
        if (null != eventInterceptor && eventInterceptor.onInterceptEvent(event)) {
            // 被消费掉了，不需要往下传递
            return true;
        }

        boolean ret = true;
        // Callers must pass only MotionEvents here; any other InputEvent subtype makes this cast
        // throw ClassCastException.
        MotionEvent motionEvent = (MotionEvent) event;
        InputDevice device = event.getDevice();
        if (device != null) {
            // Sticks and triggers are sent only for joystick-sourced ACTION_MOVE events. Each such
            // event sends all four values, not only the ones that changed.
            if (((motionEvent.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) &&
                    motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                //  摇杆 (16: left stick, 17: right stick)
                float x = getAxisValue(device, motionEvent, MotionEvent.AXIS_X);
                float y = getAxisValue(device, motionEvent, MotionEvent.AXIS_Y);
                StartEventLooper.sendStartGamepadAxis(device.getDescriptor(), 16, x, y);

                x = getAxisValue(device, motionEvent, MotionEvent.AXIS_Z);
                y = getAxisValue(device, motionEvent, MotionEvent.AXIS_RZ);
                StartEventLooper.sendStartGamepadAxis(device.getDescriptor(), 17, x, y);

                // 扳机键 (18: left trigger, 19: right trigger)
                float leftTrigger = motionEvent.getAxisValue(MotionEvent.AXIS_LTRIGGER);
                // Devices report the left trigger on AXIS_LTRIGGER, on AXIS_BRAKE or on both. The
                // larger one carries whichever the device uses.
                float brakeTrigger = motionEvent.getAxisValue(MotionEvent.AXIS_BRAKE);

                // Taking the larger value covers either trigger axis; for example, LTRIGGER 0.0
                // and BRAKE 0.6 send 0.6.
                StartEventLooper.sendStartGamepadTriggerButton(device.getDescriptor(), 18, Math.max(leftTrigger, brakeTrigger));

                float rightTrigger = motionEvent.getAxisValue(MotionEvent.AXIS_RTRIGGER);
                float gasTrigger = motionEvent.getAxisValue(MotionEvent.AXIS_GAS);

                StartEventLooper.sendStartGamepadTriggerButton(device.getDescriptor(), 19, Math.max(rightTrigger, gasTrigger));
            }

            // 方向键监听
            if ((motionEvent.getSource() & InputDevice.SOURCE_DPAD) != InputDevice.SOURCE_DPAD) {
                float yDirection = motionEvent.getAxisValue(MotionEvent.AXIS_HAT_Y);
                float xDirection = motionEvent.getAxisValue(MotionEvent.AXIS_HAT_X);
                // Check if dpad is pressed, and identify direction being pressed.
                boolean dpadLeft = Float.compare(xDirection, -1.0f) == 0;
                boolean dpadRight = Float.compare(xDirection, 1.0f) == 0;
                boolean dpadUp = Float.compare(yDirection, -1.0f) == 0;
                boolean dpadDown = Float.compare(yDirection, 1.0f) == 0;
                StartEventLooper.sendStartGamepadDirection(device.getDescriptor(), dpadUp, dpadDown, dpadLeft, dpadRight);
            }
        }
        return ret;
    }

    @Override
    public boolean onEventHandler(int keyCode, InputEvent event, boolean isDown) {
        // The interceptor sees the key before the repeat filter, so it also receives repeated
        // events.
        if (null != eventInterceptor && eventInterceptor.onInterceptEvent(keyCode, event, isDown)) {
            // 被消费掉了，不需要往下传递
            return true;
        }

        KeyEvent keyEvent = (KeyEvent) event;
        // Casting a null event gives null, which skips straight to returning false.
        if (keyEvent != null) {
            // 过滤重复按键事件
            if (keyEvent.getRepeatCount() != 0) {
                // 重复事件不处理
                return false;
            }

            // The device is looked up by id. If it is no longer found, the key is only logged and
            // reported as unhandled.
            InputDevice device = InputDevice.getDevice(event.getDeviceId());
            if (device != null) {
                int xboxKeyCode = SystemGamepadMessageTransfer.transformAndroidKeyCodeToXBoxKeyCode(keyCode);
                // A result of -1 means the keycode has no gamepad button mapping, so the key falls
                // through to return false and stays unconsumed.
                if (xboxKeyCode != -1) {
                    StartEventLooper.sendStartGamepadButton(device.getDescriptor(), xboxKeyCode, isDown);
                    return true;
                }
            } else {
                CGLogger.cglogw("GameControllerEventHandler Error when send event " + event + " cause InputDevice.getDevice return null");
            }
        }
        return false;
    }

    /**
     * Zeroes readings inside the axis's flat band. For example, with flat 0.1, a reading of 0.05
     * returns 0.0 and a reading of -0.3 stays -0.3. If the device reports no motion range for this
     * axis and source, the raw value is returned.
     */
    private float getAxisValue(InputDevice device, MotionEvent event, int axis) {
        // Get the center flat position of the joystick.
        InputDevice.MotionRange motionRange = device.getMotionRange(axis, event.getSource());
        float value = event.getAxisValue(axis);
        if (motionRange != null) {
            float flat = motionRange.getFlat();
            // Ignore axis values that are within the 'flat' region of the joystick axis center.
            // A joystick at rest does not always report an absolute position of (0,0).
            if (Math.abs(value) <= flat) {
                value = 0.0f;
            }
        }
        return value;
    }
}
