package app.ime.keyboard;

import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;

/**
 * Adds plain text commits to the SDK's keyboard action callbacks.
 */
public interface KeyboardTextListener extends KeyboardViewActionListener {
    void onTextCommit(String text);
}
