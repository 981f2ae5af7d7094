/*
 * A text view that, on a controller key press, clicks a fixed point in the game view to bring up
 * text input. On release it places the cursor at editorVerticalPos with a PY_QWERTY keyboard type.
 * setGameView stores the view and registers this element as its keyboard-visibility listener, and
 * onDetachedFromWindow unregisters it. While the keyboard is visible the element hides itself.
 * setGameView must run before handleKey or detachment, because both dereference gameView without a
 * null check.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event.EventEvvivoFinishLoadScene;
import app.ime.keyboard.KeyboardConstants;
import app.tvlayout.GameControllerView;

import org.greenrobot.eventbus.EventBus;

public class StartTVKeyboardToggleElement extends AppCompatTextView implements GameControllerView, TvGameView.KeyboardVisibilityListener {

    public TvGameView gameView = null;
    public int sourceKeyCode = 0;
    public Drawable openKeyboardBackground = null;
    public Drawable closeKeyboardBackground = null;
    public float editorVerticalPos = 0;
    public float editorNormalizedPosX = 0;
    public float editorNormalizedPosY = 0;
    public boolean needNotify = false;

    public StartTVKeyboardToggleElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVKeyboardToggleElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVKeyboardToggleElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Loads the source key from the shared StartTVElement group, then the editor position and both
     * background drawables from this class's group. Drawables get this view as their
     * Drawable.Callback, so an animated drawable can invalidate the view. The view's background is
     * applied only inside the hide-background branch.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        a.recycle();

        a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVKeyboardToggleElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVKeyboardToggleElement_editorVerticalPos)) {
            editorVerticalPos = a.getFloat(R.styleable.StartTVKeyboardToggleElement_editorVerticalPos, editorVerticalPos);
        }
        if (a.hasValue(R.styleable.StartTVKeyboardToggleElement_showKeyboardBackground)) {
            openKeyboardBackground = a.getDrawable(R.styleable.StartTVKeyboardToggleElement_showKeyboardBackground);
            openKeyboardBackground.setCallback(this);
        }
        if (a.hasValue(R.styleable.StartTVKeyboardToggleElement_hideKeyboardBackground)) {
            closeKeyboardBackground = a.getDrawable(R.styleable.StartTVKeyboardToggleElement_hideKeyboardBackground);
            closeKeyboardBackground.setCallback(this);
            setBackground(openKeyboardBackground);
        }

        if (a.hasValue(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosX)) {
            editorNormalizedPosX = a.getFloat(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosX, editorNormalizedPosX);
        }
        if (a.hasValue(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosY)) {
            editorNormalizedPosY = a.getFloat(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosY, editorNormalizedPosY);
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

    /**
     * Undoes the addListener in setGameView before the normal detach work. A gameView that was
     * never set makes this throw.
     */
    @Override
    public void onDetachedFromWindow() {
        gameView.removeListener(this);
        super.onDetachedFromWindow();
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

    /**
     * Storing the view and subscribing happen together. After this call,
     * onKeyboardVisibilityChanged begins toggling visibility.
     */
    @Override
    public void setGameView(TvGameView view) {
        gameView = view;
        gameView.addListener(this);
    }

    /**
     * Looks the drawable up by resource name in this app's package. An unknown name gives id 0,
     * and ContextCompat.getDrawable then throws. That exception is swallowed, so the previous
     * drawable stays. Only the field changes; setBackground is not called here.
     */
    public void setOpenKeyboardBackground(String drawable) {
        try {
            Resources resources = getResources();
            final int id = resources.getIdentifier(drawable, "drawable", getContext().getPackageName());
            openKeyboardBackground = ContextCompat.getDrawable(getContext(), id);
        } catch (Exception ignored) {
        }
    }

    /**
     * Works like setOpenKeyboardBackground: a lookup failure leaves closeKeyboardBackground
     * unchanged, and the view's background is not touched.
     */
    public void setCloseKeyboardBackground(String drawable) {
        try {
            Resources resources = getResources();
            final int id = resources.getIdentifier(drawable, "drawable", getContext().getPackageName());
            closeKeyboardBackground = ContextCompat.getDrawable(getContext(), id);
        } catch (Exception ignored) {
        }
    }

    public void setEditorVerticalPos(float verticalPos) {
        editorVerticalPos = verticalPos;
    }

    /**
     * Sets the fraction of gameView width used as the click X in handleKey. For example, 0.5 on a
     * 1920-wide view gives 960.
     */
    public void setEditorNormalizedPosX(float verticalPos) {
        editorNormalizedPosX = verticalPos;
    }

    /**
     * Sets the fraction of gameView height used as the click Y. For example, 0.9 on a 1080-high
     * view gives 972.
     */
    public void setEditorNormalizedPosY(float verticalPos) {
        editorNormalizedPosY = verticalPos;
    }

    @Override
    public boolean handleKey(int keyCode, boolean isDown) {
        // When the game cursor is already shown, the method returns false and moves or clicks
        // nothing.
        if (gameView.isCursorShown()) {
            return false;
        }
        if (isDown) {
            // The int cast truncates. For example, 1366 × 0.33 = 450.78 becomes 450.
            int cursorX = (int) (gameView.getWidth() * editorNormalizedPosX);
            int cursorY = (int) (gameView.getHeight() * editorNormalizedPosY);
            // move mouse to cursor, then left mouse click
            moveCursorAndClick(cursorX, cursorY);
        } else {
            // On release the cursor goes to x 0 and y editorVerticalPos in scaled units, tagged
            // with the PY_QWERTY keyboard type.
            gameView.setCursorPositionScaled(0.f, editorVerticalPos, KeyboardConstants.KeyboardType.PY_QWERTY);
        }
        return true;
    }

    /**
     * Does nothing until gameView has a render. The first move lands one pixel up and left of the
     * target; for example, a target of (960, 972) is first reached at (959, 971).
     */
    private void moveCursorAndClick(int cursorX, int cursorY) {
        if (gameView == null || gameView.getRender() == null) {
            return;
        }
        // move next to the target first, finish the move and click one frame later
        gameView.moveCursorTo(cursorX - 1, cursorY - 1);
        // The 16 ms delay is about one frame at 60 Hz. The final move and the click run later on
        // the UI thread through postDelayed.
        postDelayed(() -> sendKeyEvents(cursorX, cursorY), 16);
    }

    /**
     * Button 1 down and up go out back to back at the same point, with no hold time between them.
     */
    private void sendKeyEvents(int x, int y) {
        gameView.moveCursorTo(x, y);
        // left key click
        gameView.sendMouseButton(1, true, x, y);
        gameView.sendMouseButton(1, false, x, y);
    }

    /**
     * This element does not respond to activation and always returns false.
     */
    @Override
    public boolean setActive(boolean active) {
        return false;
    }


    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible, int bottomLimitY, int contentHeight) {
        if (isVisible) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
