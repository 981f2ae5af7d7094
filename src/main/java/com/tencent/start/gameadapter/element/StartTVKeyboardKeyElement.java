/*
 * A text view that acts as a controller element, turning one controller key into a keyboard key
 * with a modifier value. Layout attributes or setters supply the source key and the keyboard code
 * and meta. handleKey and setActive both forward the pressed state to
 * StartEventLooper.sendStartKeyboardKey and always return true. If needNotify is set before the
 * view is attached, attaching posts a scene-loaded event on the default EventBus.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;
import com.tencent.start.sdk.StartEventLooper;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;

import org.greenrobot.eventbus.EventBus;

public class StartTVKeyboardKeyElement extends AppCompatTextView implements GameControllerView {

    public TvGameView gameView = null;
    public int sourceKeyCode = 0;
    public int keyboardKeyCode = 0;
    public int keyboardKeyMeta = 0;
    public boolean needNotify = false;

    public StartTVKeyboardKeyElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVKeyboardKeyElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVKeyboardKeyElement(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Reads two styleable groups in turn. A field is overwritten only when its attribute is
     * present, so anything left unset keeps its default of 0. Each TypedArray is recycled before
     * the next one is obtained, so it is never reused after recycle.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        a.recycle();

        a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVKeyboardKeyElement, defStyle, 0);
        if (a.hasValue(R.styleable.StartTVKeyboardKeyElement_keyboardKeyCode)) {
            keyboardKeyCode = a.getInt(R.styleable.StartTVKeyboardKeyElement_keyboardKeyCode, keyboardKeyCode);
        }
        if (a.hasValue(R.styleable.StartTVKeyboardKeyElement_keyboardKeyMeta)) {
            keyboardKeyMeta = a.getInt(R.styleable.StartTVKeyboardKeyElement_keyboardKeyMeta, keyboardKeyMeta);
        }
        a.recycle();
    }

    /**
     * Returns the source key from XML or setSourceKeyCode, or 0 if neither set it.
     */
    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // needNotify must already be true when attachment happens. Setting it later posts nothing
        // until the view is attached again.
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

    public void setKeyboardKeyCode(int keyboardKeyCode) {
        this.keyboardKeyCode = keyboardKeyCode;
    }

    public void setKeyboardKeyMeta(int keyboardKeyMeta) {
        this.keyboardKeyMeta = keyboardKeyMeta;
    }

    @Override
    public void setGameView(TvGameView view) {
        gameView = view;
    }

    /**
     * The incoming keyCode is ignored. isDown passes straight through, so a controller press and
     * release produce the matching keyboard press and release for the same code and meta.
     */
    @Override
    public boolean handleKey(int keyCode, boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(keyboardKeyCode, keyboardKeyMeta, isDown);
        return true;
    }

    /**
     * Reuses the key path with active as the down flag. For example, setActive(true) then
     * setActive(false) sends the keyboard key down and then up.
     */
    @Override
    public boolean setActive(boolean active) {
        StartEventLooper.sendStartKeyboardKey(keyboardKeyCode, keyboardKeyMeta, active);
        return true;
    }
}
