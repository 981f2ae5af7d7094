/*
 * Contract for handling key presses, remapping key codes and dispatching motion events.
 */
package app.tvlayout;

import android.view.MotionEvent;

public interface KeyEventListener {

    boolean onKeyEvent(int keyCode, boolean isDown);

    int mapKeyCode(int keyCode);

    boolean dispatchMotion(MotionEvent event);
}
