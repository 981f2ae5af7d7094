/*
 * A single callback that reports the new state, with true meaning upper case.
 */
package app.ime.keyboard;

public interface ToggleListener {
    void onStateChanged(boolean toUpperCase);
}
