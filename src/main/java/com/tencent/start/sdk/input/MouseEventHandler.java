/*
 * Turns mouse and finger MotionEvents into absolute mouse input. Button changes go through
 * StartEventLooper with the event's coordinates, moves send the rounded position to the game view,
 * and vertical scroll goes to the wheel. lastButtonState records the buttons already reported, so
 * only changes are sent.
 */
package com.tencent.start.sdk.input;

import android.view.InputEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;

public class MouseEventHandler extends BaseEventHandler {
    public int lastButtonState = 0;

    public MouseEventHandler(StartGameView gameView) {
        super(gameView);
    }

    @Override
    public boolean onEventHandler(InputEvent inputEvent) {
        MotionEvent event = (MotionEvent) inputEvent;
        // Fingers are accepted too, and touch down and up go through dispatchButtons, which sends
        // only the changes in getButtonState.
        if (MotionEvent.TOOL_TYPE_MOUSE != event.getToolType(0) && MotionEvent.TOOL_TYPE_FINGER != event.getToolType(0))
            return false;
        // 鼠标事件
        if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS
                || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE
                || event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_UP) {
            dispatchButtons(event);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            dispatchButtons(event);
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());
            // Positions are rounded here but truncated in updateMouseButton, so getX 10.7 moves
            // the cursor to 11 while a click at the same point is sent at 10.
            gameView.sendStartMouseMove(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            float f = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            gameView.sendStartMouseWheel(f);
        }

        // Returns true for every accepted event, even actions not handled above.
        return true;
    }

    public void dispatchButtons(MotionEvent event) {
        int state = event.getButtonState();

        // Button 2 comes from secondary or, when secondary did not change, from back; button 3
        // comes from tertiary or, likewise, from mask 128.
        updateMouseButton(state, MotionEvent.BUTTON_PRIMARY, 1, event);

        if (!updateMouseButton(state, MotionEvent.BUTTON_SECONDARY, 2, event)) {
            updateMouseButton(state, MotionEvent.BUTTON_BACK, 2, event);
        }

        if (!updateMouseButton(state, MotionEvent.BUTTON_TERTIARY, 3, event)) {
            updateMouseButton(state, 128, 3, event);
        }
    }

    /**
     * With lastButtonState 3 and state 2, the primary bit differs, so a release of button 1 is
     * sent at the event's position and lastButtonState becomes 2.
     */
    public boolean updateMouseButton(int state, int mask, int index, MotionEvent event) {
        boolean changed = false;
        if ((state & mask) != (lastButtonState & mask)) {
            changed = true;
            if ((state & mask) == mask) {
                StartEventLooper.sendMouseKey(index, (int) event.getX(), (int) event.getY(), true);
                lastButtonState |= mask;
            } else {
                StartEventLooper.sendMouseKey(index, (int) event.getX(), (int) event.getY(), false);
                lastButtonState &= ~mask;
            }
        }
        return changed;
    }
}
