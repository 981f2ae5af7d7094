/*
 * Provides a do-nothing base for input handlers in which every event method returns false. A
 * subclass overrides only the events it handles, and everything else is reported as not consumed.
 * It also carries the screen size and cursor renderer that subclasses read when they turn remote
 * deltas into cursor movement.
 */
package app.input2;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public abstract class InputHandlerBase implements InputEventHandler {
    /**
     * Both sizes stay zero until setScreenSize is called, so a subclass that scales by them
     * produces zero movement until then.
     */
    public int screenWidth;
    public int screenHeight;
    public CursorRenderer listener = null;
    public String label;

    public InputHandlerBase(String l) {
        this.label = l;
    }

    public void setScreenSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    public void setListener(CursorRenderer l) {
        this.listener = l;
    }


    @Override
    public boolean sendTouchEvent(String id, int deltaXInt, int deltaYInt, int w, int h, boolean isPressed) {
        return false;
    }

    @Override
    public boolean sendKeyEvent(String id, int keyCode, int x, int y, boolean isPressed) {
        return false;
    }

    @Override
    public boolean sendAxisEvent(String id, boolean[] buttons, float lt, float rt, float lx, float ly, float rx, float ry) {
        return false;
    }

    @Override
    public boolean sendButtonEvent(String id, int keyCode, boolean isPressed) {
        return false;
    }
    @Override
    public boolean sendCommand(@NotNull String reset) {return false;};

    @Override
    public boolean onMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean isDown) {
        return false;
    }
}
