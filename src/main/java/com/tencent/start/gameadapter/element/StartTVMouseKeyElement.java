/*
 * A text view that maps a controller key to a mouse click at a fixed normalized point in the game
 * view. The point is recomputed from the view's current size on every key event. In tap mode a
 * single click happens on release, after a one-pixel-offset cursor move and a 16 ms delay. In hold
 * mode, press and release become button 1 down and up at once. A click type matching neither mode
 * does nothing but still returns true.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;

import org.greenrobot.eventbus.EventBus;

public class StartTVMouseKeyElement extends AppCompatTextView implements GameControllerView {

    /**
     * These are plain static ints compared by value in handleKey. The mouseClickType attribute or
     * setter must use 1 or 2 for a click to happen.
     */
    public static int clickTypeTap = 1;
    public static int clickTypeHold = 2;

    public TvGameView gameView = null;
    public int sourceKeyCode = 0;
    public int mouseKeyCode = 0;
    /**
     * Defaults to tap when neither XML nor setMouseClickType gives a type.
     */
    public int mouseClickType = clickTypeTap;
    public float mouseNormalizedPosX = 0;
    public float mouseNormalizedPosY = 0;
    public boolean needNotify = false;

    public StartTVMouseKeyElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVMouseKeyElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVMouseKeyElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Reads the shared StartTVElement group, then this class's mouse attributes. Absent attributes
     * keep the field defaults: 0 for the positions and key, tap for the click type. Each
     * TypedArray is recycled before the next is obtained.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        a.recycle();

        a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVMouseKeyElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVMouseKeyElement_mouseKeyCode)) {
            mouseKeyCode = a.getInt(R.styleable.StartTVMouseKeyElement_mouseKeyCode, mouseKeyCode);
        }
        if (a.hasValue(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosX)) {
            mouseNormalizedPosX = a.getFloat(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosX, mouseNormalizedPosX);
        }
        if (a.hasValue(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosY)) {
            mouseNormalizedPosY = a.getFloat(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosY, mouseNormalizedPosY);
        }
        if (a.hasValue(R.styleable.StartTVMouseKeyElement_mouseClickType)) {
            mouseClickType = a.getInt(R.styleable.StartTVMouseKeyElement_mouseClickType, mouseClickType);
        }
        a.recycle();
    }

    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher gestureDispatcher) {

    }


    public void setSourceKeyCode(int keyCode) {
        sourceKeyCode = keyCode;
    }

    public void setMouseKeyCode(int keyCode) {
        mouseKeyCode = keyCode;
    }

    @Override
    public void setGameView(TvGameView view) {
        gameView = view;
    }

    public void setMousePosX(float posX) {
        mouseNormalizedPosX = posX;
    }

    public void setMousePosY(float posY) {
        mouseNormalizedPosY = posY;
    }

    public void setMouseClickType(int clickType) {
        mouseClickType = clickType;
    }

    @Override
    public boolean handleKey(int keyCode, boolean isDown) {
        // For example, a 1280×720 view with positions 0.25 and 0.5 gives (320, 360). gameView must
        // already be set, since it is dereferenced here without a check.
        int cursorX = (int) (gameView.getWidth() * mouseNormalizedPosX);
        int cursorY = (int) (gameView.getHeight() * mouseNormalizedPosY);
        if (mouseClickType == clickTypeTap) {
            // Tap mode ignores the press and clicks only on release, so holding the controller key
            // delays the click.
            if (!isDown) {
                moveCursorAndClick(cursorX, cursorY);
            }
        } else if (mouseClickType == clickTypeHold) {
            // Hold mode sends the button state directly, with no preliminary cursor move and no
            // render check.
            gameView.sendMouseButton(1, isDown, cursorX, cursorY);
        }
        return true;
    }

    /**
     * Skips everything when gameView or its render is null. Otherwise the first move goes to the
     * target minus one pixel on each axis.
     */
    private void moveCursorAndClick(int cursorX, int cursorY) {
        if (gameView == null || gameView.getRender() == null) {
            return;
        }
        // move next to the target first, finish the move and click one frame later
        gameView.moveCursorTo(cursorX - 1, cursorY - 1);
        // Roughly one 60 Hz frame later, the lambda finishes the move to the exact point and sends
        // the click.
        postDelayed(() -> sendKeyEvents(cursorX, cursorY), 16);
    }

    private void sendKeyEvents(int x, int y) {
        gameView.moveCursorTo(x, y);
        // left key click
        gameView.sendMouseButton(1, true, x, y);
        gameView.sendMouseButton(1, false, x, y);
    }

    /**
     * Always returns false; this element does not react to activation.
     */
    @Override
    public boolean setActive(boolean active) {
        return false;
    }
}
