/*
 * Callbacks for key actions and case toggles, each given the ImeEditText it applies to.
 */
package app.ime.keyboard;

import ime.edit.ImeEditText;

public interface KeyboardKeyListener {
    void onKeyAction(ImeEditText imeEditText, int toUpperCase, int actionCode);

    void onKeyToggle(ImeEditText imeEditText, boolean toUpperCase);
}
