package com.tencent.start.sdk.input;

import android.util.SparseIntArray;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.utils.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 触摸事件处理器
 *
 * 根据缩放设置（缩放类型 1/2）或触摸类型（1~4），把触摸事件转换为
 * 鼠标点击/移动、触控板相对移动、通道 8 的触点 JSON 或多点触控 JSON 发送出去。
 */
public class TouchMouseHandler extends BaseEventHandler {

    // ---- Shared Pointer state ----
    public int mainPointerId = 0;
    /**
     * -1 means no pointer is active; it is compared against pointer ids in sendMultiTouchEvent.
     */
    public int activePointer = -1;
    /**
     * The DOWN position of the first pointer, used to skip a MOVE when nothing has moved.
     */
    public float downX = -1f, downY = -1f;
    public long pressTime = 0L;
    public float lastX = -1f, lastY = -1f;
    public float sensitivity = 2.0f;

    // ---- ZoomTouch state ----
    public double zoomBaseDistance;       // Finger distance at second-finger down divided by the render's scale
    /**
     * Raised by POINTER_DOWN and cleared by any finger lift.
     */
    public int touchState = 0;            // 0=none, 1=one finger (pan), 2=two fingers (zoom)

    // ---- Gesture mode state ----
    public boolean zooming = false;
    public boolean cursorDown = false;
    public boolean released = false;

    // ---- MultiTouch ID mapping ----
    public SparseIntArray pointerIndexMap = new SparseIntArray();
    /**
     * Only ever grows, so stable ids stay unique for the handler's lifetime.
     */
    public int nextPointerIndex = 0;

    // ---- StartEvent codes ----
    public final int POINTER_DOWN_TYPE = 0;
    public final int POINTER_UP_TYPE   = 1;
    public final int MAX_POINTERS      = 8;

    public final int ACTION_MOVE        = 1;
    public final int ACTION_DOWN        = 2;
    public final int ACTION_UP          = 3;
    public final int ACTION_CANCEL      = 4;

    public final int TOUCH_TYPE_NONE        = 0;
    public final int TOUCH_TYPE_CURSOR      = 1;
    public final int TOUCH_TYPE_SCROLL      = 2;
    public final int TOUCH_TYPE_MULTI_TOUCH = 4;

    public TouchMouseHandler(StartGameView gameView) {
        super(gameView);
    }

    @Override
    public boolean onEventHandler(InputEvent event) {
        // An interceptor that returns true consumes the event before any other handling, including
        // hiding the keyboard.
        if (eventInterceptor != null && eventInterceptor.onInterceptEvent(event)) {
            return true;
        }

        // The cast assumes every event routed here is a MotionEvent.
        MotionEvent motionEvent = (MotionEvent) event;

        // Hide keyboard on any down event
        if (gameView.isKeyboardShowing() && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gameView.hideKeyboard();
        }

        // Zoom settings take priority over the touch type; a zoom type other than 1 or 2 handles
        // nothing.
        if (gameView.isZoomEnabled()) {
            if (gameView.getZoomType() == 2) {
                handleZoomTouch(motionEvent);
            } else if (gameView.getZoomType() == 1) {
                handleGestureTouch(motionEvent);
            }
        } else if (gameView.getTouchType() == 1) {
            handleCursorTouch(motionEvent);
        } else if (gameView.getTouchType() == 2) {
            handleTouchpadTouch(motionEvent);
        } else if (gameView.getTouchType() == 3) {
            handleMultiTouchPoints(motionEvent);
        } else if (gameView.getTouchType() == 4) {
            handlePointerTouch(motionEvent);
        }

        // The event is reported as consumed even when no mode handled it.
        return true;
    }

    // =========================================================================
    //  ZoomTouch – pan and pinch-zoom of the render view
    // =========================================================================

    /**
     * One finger pans the zoomed view; two fingers scale the render view between 1x and 8x
     * around their midpoint.
     */
    private void handleZoomTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // touchState 1 = single-finger pan
                touchState = 1;
                gameView.zoomMoveBegin(Math.round(event.getX()), Math.round(event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == 1) {
                    // Single finger pans the view
                    gameView.zoomMoveView((int) event.getX(), (int) event.getY());
                } else if (touchState == 2) {
                    // Pinch-zoom mode (2 fingers)
                    float dx = event.getX(0) - event.getX(1);
                    float dy = event.getY(0) - event.getY(1);
                    double spacing = Math.sqrt(dy * dy + dx * dx);
                    // The ratio of current to base finger spacing becomes the scale, held between
                    // 1x and 8x. Pinching in past the start spacing stays at 1x.
                    float zoom = clampF((float) (spacing / zoomBaseDistance), 1.0f, 8.0f);
                    gameView.getRender().setScaleX(zoom);
                    gameView.getRender().setScaleY(zoom);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Second finger added: compute transform center and reset zoom base distance
                touchState++;
                // Only the step from one to two fingers sets the pivot and base. A third finger
                // makes touchState 3, so MOVE then neither pans nor zooms until a finger lifts.
                if (touchState == 2) {
                    int[] pts = {
                            (int) ((event.getX(0) + event.getX(1)) / 2.0f),
                            (int) ((event.getY(0) + event.getY(1)) / 2.0f)
                    };
                    // The finger midpoint is converted to render-view coordinates and clamped to
                    // the render bounds, so the pivot always lies inside the view.
                    ViewUtils.getPosInChildView(gameView.getRender(), pts);
                    gameView.getRender().setPivotX(clamp(pts[0], 0, gameView.getRender().getWidth()));
                    gameView.getRender().setPivotY(clamp(pts[1], 0, gameView.getRender().getHeight()));
                    float dx = event.getX(0) - event.getX(1);
                    float dy = event.getY(0) - event.getY(1);
                    double spacing = Math.sqrt(dy * dy + dx * dx);
                    // Dividing by the current scale makes a new pinch continue from the present
                    // zoom rather than jump back to 1x. For example, at scale 2 with fingers 300
                    // px apart the base is 150, so spreading them to 450 px gives 450 / 150 = 3x.
                    zoomBaseDistance = spacing / (double) gameView.getRender().getScaleX();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A finger lifted: stop both panning and zooming until the next down
                touchState = 0;
                break;
            case MotionEvent.ACTION_UP:
                touchState = 0;
                gameView.zoomMoveEnd();
                break;
        }
    }

    // =========================================================================
    //  MultiTouchPoints
    // =========================================================================

    /**
     * Converts the pointer positions to JSON and sends them on channel 8.
     * On ACTION_POINTER_UP the lifted pointer is left out; other actions are ignored.
     */
    private void handleMultiTouchPoints(MotionEvent event) {
        try {
            View render = gameView.getRender();
            // Without a render view there is nothing to scale against, so the event is dropped.
            if (render == null) {
                return;
            }

            int actionMasked = event.getActionMasked();
            if (actionMasked == MotionEvent.ACTION_MOVE
                    || actionMasked == MotionEvent.ACTION_UP
                    || actionMasked == MotionEvent.ACTION_DOWN
                    || actionMasked == MotionEvent.ACTION_POINTER_DOWN
                    || actionMasked == MotionEvent.ACTION_POINTER_UP) {
                JSONObject payload = new JSONObject();
                // DOWN maps to 0 and UP to 1; MOVE, POINTER_DOWN and POINTER_UP all map to 2.
                int actionType  = toActionType(event);
                int pointerCnt  = event.getPointerCount();
                payload.put("id",    0);
                payload.put("type",  actionType);
                payload.put("count", pointerCnt);

                JSONArray pointsJson = new JSONArray();
                for (int i = 0; i < pointerCnt; i++) {
                    // The lifted pointer is still inside this event. Leaving it out sends only the
                    // fingers that remain down, while "count" keeps the event's full pointer
                    // count.
                    if (actionMasked == MotionEvent.ACTION_POINTER_UP
                            && i == event.getActionIndex()) {
                        continue;  // skip lifted pointer
                    }
                    JSONObject pt = new JSONObject();
                    float[] coords = {event.getX(i), event.getY(i)};
                    ViewUtils.getPosInChildView(render, coords);
                    // Positions are sent as fractions of the render size. For example, x = 540 in
                    // a 1080 px wide render gives 0.5. Points outside the render fall below 0 or
                    // above 1.
                    double relX = coords[0] / render.getWidth();
                    double relY = coords[1] / render.getHeight();
                    pt.put("x", relX);
                    pt.put("y", relY);
                    pt.put("w", render.getWidth());
                    pt.put("h", render.getHeight());
                    pointsJson.put(pt);
                }
                payload.put("points", pointsJson);
                byte[] data = payload.toString().getBytes();
                // POINTER_UP payloads go through StartEventLooper directly, and every other action
                // goes through the game view. Both use channel 8.
                if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    StartEventLooper.sendStartChannelData(8, data, data.length);
                } else {
                    gameView.sendStartChannelData(8, data, data.length);
                }
            }
        } catch (JSONException e) {
            // JSON errors are ignored
        }
    }

    // =========================================================================
    //  CursorMode
    // =========================================================================

    private void handleCursorTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                mainPointerId = event.getPointerId(0);
                int touchX = Math.round(event.getX());
                int touchY = Math.round(event.getY());
                gameView.moveCursorTo(touchX, touchY);
                int[] coords = {touchX, touchY};
                // The cursor is drawn at view coordinates, but the mouse event carries render-view
                // coordinates.
                ViewUtils.getPosInChildView(gameView.getRender(), coords);
                sendMouseEvent(coords[0], coords[1], true);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Moves are sent only while the pointer that started the gesture is still down.
                // The position read is that of pointer index 0.
                if (event.findPointerIndex(mainPointerId) != -1) {
                    int touchX = Math.round(event.getX());
                    int touchY = Math.round(event.getY());
                    gameView.moveCursorTo(touchX, touchY);
                    int[] coords = {touchX, touchY};
                    ViewUtils.getPosInChildView(gameView.getRender(), coords);
                    StartEventLooper.sendStartMouseMove(coords[0], coords[1]);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                int touchX = Math.round(event.getX());
                int touchY = Math.round(event.getY());
                gameView.moveCursorTo(touchX, touchY);
                int[] coords = {touchX, touchY};
                ViewUtils.getPosInChildView(gameView.getRender(), coords);
                sendMouseEvent(coords[0], coords[1], false);
                break;
            }
        }
    }

    // =========================================================================
    //  Touchpad
    // =========================================================================

    /**
     * MOVE: delta from last position × sensitivity → sendStartMouseMoveDelta.
     * UP/CANCEL: if held at most 100 ms and main pointer still present → fire click.
     */
    private void handleTouchpadTouch(MotionEvent event) {
        // getAction() is not masked, so secondary-finger actions never match these cases and only
        // the first finger drives the touchpad.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mainPointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE: {
                int idx = event.findPointerIndex(mainPointerId);
                if (idx != -1) {
                    float curX = event.getX(idx);
                    float curY = event.getY(idx);
                    float deltaX = curX - lastX;
                    float deltaY = curY - lastY;
                    // Deltas are scaled by sensitivity and cut toward zero. With sensitivity 2, a
                    // 0.3 px move sends 0 and 0.7 px sends 1. lastX/lastY still advance, so
                    // leftover fractions are not carried over.
                    int sentDx = (int) (deltaX * sensitivity);
                    int sentDy = (int) (deltaY * sensitivity);
                    gameView.moveCursorDelta(sentDx, sentDy);
                    StartEventLooper.sendStartMouseMoveDelta(sentDx, sentDy);
                    lastX = curX;
                    lastY = curY;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Only fire click when press duration <= 100 ms
                long held = System.currentTimeMillis() - pressTime;
                // A tap is a press held at most 100 ms. For example, DOWN at t=1000 and UP at
                // t=1090 clicks, but UP at t=1150 does not. CANCEL is treated the same way.
                if (held <= 100) {
                    int idx = event.findPointerIndex(mainPointerId);
                    if (idx != -1) {
                        int btnCode = gameView.getTouchClickMouseKeyCode();
                        if (btnCode != 0) {
                            // The press and release are sent back to back with -1, -1, so the
                            // click carries no position of its own.
                            StartEventLooper.sendMouseKey(btnCode, -1, -1, true);
                            StartEventLooper.sendMouseKey(btnCode, -1, -1, false);
                        }
                    }
                }
                break;
            }
        }
    }

    // =========================================================================
    //  SingleTouch
    // =========================================================================

    /**
     * DOWN / POINTER_DOWN: give the pointer a stable id and send a press for it
     * (DOWN also records the first pointer and its position).
     * MOVE: skipped while a single pointer is still at its DOWN position.
     * UP / POINTER_UP: send a release for the pointer and free its id
     * (UP also clears the first pointer).
     */
    private void handlePointerTouch(MotionEvent event) {
        // For MOVE the action index is 0, so the changed pointer is reported as the first one in
        // the event.
        int pointerId = event.getPointerId(event.getActionIndex());
        int actionMasked = event.getActionMasked();

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                activePointer = pointerId;
                downX = event.getX();
                downY = event.getY();
                // fall through to the press send
            case MotionEvent.ACTION_POINTER_DOWN:
                // Allocate stable ID for this pointer
                if (pointerIndexMap.get(pointerId, -1) == -1) {
                    pointerIndexMap.put(pointerId, nextPointerIndex++);
                }
                sendMultiTouchEvent(ACTION_DOWN, pointerId, event);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Skip if a single pointer has not moved from its DOWN position
                boolean prevented = false;
                if (event.getPointerCount() == 1) {
                    float x = event.getX(0);
                    float y = event.getY(0);
                    // The skip applies only to an exact float match with the DOWN position and
                    // only with one finger down. Any sub-pixel change is sent.
                    prevented = Float.compare(downX, x) == 0 && Float.compare(downY, y) == 0;
                }
                if (!prevented) {
                    sendMultiTouchEvent(ACTION_MOVE, pointerId, event);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                activePointer = -1;
                // fall through: send UP for this pointer
            case MotionEvent.ACTION_POINTER_UP:
                // The release is sent before the id is removed, so the payload still carries this
                // pointer's stable id.
                sendMultiTouchEvent(ACTION_UP, pointerId, event);
                // Free the pointer's stable ID
                if (pointerIndexMap.get(pointerId, -1) != -1) {
                    pointerIndexMap.delete(pointerId);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was cancelled: one cancel for every pointer still down, then all
                // ids are freed
                activePointer = -1;
                sendMultiTouchEvent(ACTION_CANCEL, pointerId, event);
                pointerIndexMap.clear();
                break;
        }
    }

    // =========================================================================
    //  GestureMode
    //  DOWN schedules a delayed press (80 ms) unless zooming started or the finger lifted.
    //  POINTER_DOWN with 2 fingers within 80 ms → zooming.
    //  MOVE: if zooming → zoomMoveView; else → sendStartMouseMove.
    //  UP/POINTER_UP: if zooming → zoomMoveEnd; else → click.
    // =========================================================================

    private void handleGestureTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                mainPointerId = event.getPointerId(0);
                final int startX = (int) event.getX();
                final int startY = (int) event.getY();
                // pressTime is the reference for the 80 ms window in POINTER_DOWN.
                pressTime = System.currentTimeMillis();
                zooming   = false;
                cursorDown = false;
                released  = false;
                // The runnable keeps the DOWN position and runs 80 ms later. By then zooming or
                // released may be set, and either one cancels the press.
                gameView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 80 ms elapsed without zoom or release: move cursor to touch pos and press
                        if (!zooming && !released && !cursorDown) {
                            gameView.moveCursorTo(startX, startY);
                            int[] coords = {startX, startY};
                            ViewUtils.getPosInChildView(gameView.getRender(), coords);
                            sendMouseEvent(coords[0], coords[1], true);
                            cursorDown = true;
                        }
                    }
                }, 80);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    if (event.getPointerCount() == 2) {
                        int midX = (int) ((event.getX(0) + event.getX(1)) / 2);
                        int midY = (int) ((event.getY(0) + event.getY(1)) / 2);
                        gameView.zoomMoveView(midX, midY);
                    }
                } else {
                    int idx = event.findPointerIndex(mainPointerId);
                    if (idx != -1) {
                        int touchX = (int) event.getX(idx);
                        int touchY = (int) event.getY(idx);
                        gameView.moveCursorTo(touchX, touchY);
                        int[] coords = {touchX, touchY};
                        ViewUtils.getPosInChildView(gameView.getRender(), coords);
                        // Moving before the delayed press fires sends the press at once. The
                        // runnable also checks cursorDown, so it does not press again.
                        if (!cursorDown) {
                            // Press on the first move if the delayed press has not happened yet
                            sendMouseEvent(coords[0], coords[1], true);
                            cursorDown = true;
                        }
                        StartEventLooper.sendStartMouseMove(coords[0], coords[1]);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two-finger down within 80ms → start zooming
                if (event.getPointerCount() == 2) {
                    int midX = (int) ((event.getX(0) + event.getX(1)) / 2);
                    int midY = (int) ((event.getY(0) + event.getY(1)) / 2);
                    // Zooming starts only if the second finger lands within the same 80 ms as the
                    // delayed press. A later second finger is ignored.
                    if (System.currentTimeMillis() - pressTime <= 80) {
                        zooming = true;
                        gameView.zoomMoveBegin(midX, midY);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // zooming is not cleared here, so after a zoom the final UP also takes this
                // branch. Only the next DOWN resets it.
                if (zooming) {
                    gameView.zoomMoveEnd();
                    // Release the button if it was pressed and the main pointer is still present
                    int idx = event.findPointerIndex(mainPointerId);
                    if (idx != -1 && cursorDown) {
                        cursorDown = false;
                        int touchX = (int) event.getX(idx);
                        int touchY = (int) event.getY(idx);
                        gameView.moveCursorTo(touchX, touchY);
                        int[] coords = {touchX, touchY};
                        ViewUtils.getPosInChildView(gameView.getRender(), coords);
                        sendMouseEvent(coords[0], coords[1], false);
                    }
                } else {
                    // Set released flag so the delayed press won't fire,
                    // then complete the click with mouse-down (if needed) + mouse-up.
                    released = true;
                    int idx = event.findPointerIndex(mainPointerId);
                    if (idx != -1) {
                        int touchX = (int) event.getX(idx);
                        int touchY = (int) event.getY(idx);
                        gameView.moveCursorTo(touchX, touchY);
                        int[] coords = {touchX, touchY};
                        ViewUtils.getPosInChildView(gameView.getRender(), coords);
                        // A tap shorter than 80 ms has sent no press yet, so both press and
                        // release are sent here to form a full click.
                        if (!cursorDown) {
                            // If no press was sent yet, press now
                            sendMouseEvent(coords[0], coords[1], true);
                            cursorDown = true;
                        }
                        sendMouseEvent(coords[0], coords[1], false);
                        cursorDown = false;
                    }
                }
                break;
        }
    }

    // =========================================================================
    //  Helpers
    // =========================================================================

    private int toActionType(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: return 0;
            case MotionEvent.ACTION_UP:   return 1;
            default:                      return 2;
        }
    }

    /** Builds and sends a multi-touch JSON payload via StartEventLooper. */
    private void sendMultiTouchEvent(int defaultActionType, int pointerId, MotionEvent event) {
        try {
            View render = gameView.getRender();
            if (render == null) {
                return;
            }
            JSONObject payload    = new JSONObject();
            int  pointerCnt = event.getPointerCount();
            payload.put("count", pointerCnt);
            JSONArray pointsJson = new JSONArray();
            for (int i = 0; i < pointerCnt; i++) {
                JSONObject pt  = new JSONObject();
                int  pid= event.getPointerId(i);
                // A pointer not seen at DOWN gets the next stable id here, so every point in the
                // payload has an id.
                int  stable = pointerIndexMap.get(pid, -1);
                if (stable == -1) {
                    stable = nextPointerIndex++;
                    pointerIndexMap.put(pid, stable);
                }
                pt.put("id", stable);
                float[] coords = {event.getX(i), event.getY(i)};
                ViewUtils.getPosInChildView(render, coords);
                double rw = coords[0] / render.getWidth();
                double h = coords[1] / render.getHeight();
                pt.put("x", rw);
                pt.put("y", h);
                // flag is 1 only for the pointer that started the gesture, while it is still down.
                pt.put("flag", (pid == activePointer) ? 1 : 0);
                // Only the pointer this event is about gets the given action; every other pointer
                // is reported as a move, except on a cancel, which covers every pointer.
                pt.put("action", (pid == pointerId || defaultActionType == ACTION_CANCEL) ? defaultActionType : ACTION_MOVE);
                pointsJson.put(pt);
            }
            payload.put("points", pointsJson);
            byte[] data = payload.toString().getBytes();
            StartEventLooper.sendStartMultiTouchEvent(data, data.length);
        } catch (JSONException e) {
            // JSON errors are ignored
        }
    }

    /** Sends a mouse button event, with optional pre-move for click-move and a short delay before release for Teamfight Tactics. */
    private void sendMouseEvent(int x, int y, boolean pressed) {
        // A key code of 0 means no mouse button is set up, and then nothing is sent, not even the
        // pre-move.
        int keyCode = gameView.getTouchClickMouseKeyCode();
        if (keyCode == 0) {
            return;
        }
        if (pressed) {
            // The pointer is moved to the press position first, and the 16 ms pause lets the move
            // go out before the button. The sleep blocks the calling thread.
            if (gameView.isClickMoveEnabled()) {
                StartEventLooper.sendStartMouseMove(x, y);
                try {
                    Thread.sleep(16);
                } catch (InterruptedException ignored) {
                }
            }
        } else {
            // When isTeamfightTactics() is true, the release is held back 16 ms after the press
            // path. This also blocks the calling thread.
            if (gameView.isTeamfightTactics()) {
                try {
                    Thread.sleep(16);
                } catch (InterruptedException ignored) {
                }
            }
        }
        StartEventLooper.sendMouseKey(keyCode, x, y, pressed);
    }

    private float clampF(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    /**
     * Returns lo when v is below lo and hi when v is above hi; lo is expected not to exceed hi.
     */
    private int clamp(int v, int lo, int hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }
}
