/*
 * Turns mouse MotionEvents into relative cursor movement. Button changes are sent through
 * StartEventLooper with -1 coordinates, moves shift the local cursor and send a scaled delta, and
 * vertical scroll goes to the game view. lastButtonState holds the buttons already reported, so
 * each press or release is sent once however many events repeat the same state.
 */
package com.tencent.start.sdk.input;

import android.view.InputEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;

public class MouseDeltaEventHandler extends BaseEventHandler {
    public int lastButtonState = 0;
    /**
     * The event's X and Y are treated as the movement itself and doubled.
     */
    public final float deltaScale = 2.0f;

    public MouseDeltaEventHandler(StartGameView gameView) {
        super(gameView);
    }

    @Override
    public boolean onEventHandler(InputEvent inputEvent) {
        MotionEvent event = (MotionEvent) inputEvent;
        // Only the first pointer's tool type is checked; non-mouse events return false so other
        // handling can take them.
        if (MotionEvent.TOOL_TYPE_MOUSE != event.getToolType(0)) {
            return false;
        }

        // 鼠标事件
        if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS
                || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE) {
            dispatchButtons(event);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            dispatchButtons(event);
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());
            // Values are rounded before scaling, so getX 3.4 becomes 3 and then 6, and a zero
            // movement still makes both calls.
            int deltaX = (int) (x * deltaScale);
            int deltaY = (int) (y * deltaScale);
            gameView.moveCursorDelta(deltaX, deltaY);
            StartEventLooper.sendStartMouseMoveDelta(deltaX, deltaY);
        } else if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            float f = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            gameView.sendStartMouseWheel(f);
        }

        // Every mouse event is reported as consumed, including actions that none of the branches
        // handle.
        return true;
    }

    public void dispatchButtons(MotionEvent event) {
        int state = event.getButtonState();

        updateMouseButton(state, MotionEvent.BUTTON_PRIMARY, 1, event);
        // Secondary and back both map to button 2, and back is checked only when secondary did not
        // change; tertiary and mask 128 share button 3 the same way.
        if (!updateMouseButton(state, MotionEvent.BUTTON_SECONDARY, 2, event)) {
            updateMouseButton(state, MotionEvent.BUTTON_BACK, 2, event);
        }
        if (!updateMouseButton(state, MotionEvent.BUTTON_TERTIARY, 3, event)) {
            updateMouseButton(state, 128, 3, event);
        }
    }

    /**
     * Sends a press or release only when this mask's bit differs from lastButtonState, then
     * updates the bit: with lastButtonState 0 and state BUTTON_PRIMARY (1), a press for button 1
     * is sent and lastButtonState becomes 1.
     */
    public boolean updateMouseButton(int state, int mask, int index, MotionEvent event) {
        boolean changed = false;
        if ((state & mask) != (lastButtonState & mask)) {
            changed = true;
            if ((state & mask) == mask) {
                StartEventLooper.sendMouseKey(index, -1, -1, true);
                lastButtonState |= mask;
            } else {
                StartEventLooper.sendMouseKey(index, -1, -1, false);
                lastButtonState &= ~mask;
            }
        }
        return changed;
    }
}
