// Stand-in for the input-method engine SDK's keyboard callback (com.sohu.inputmethod.sdk.base.
// KeyboardViewActionListener, not served): the callbacks its implementers take, each empty unless overridden.
package com.sohu.inputmethod.sdk.base;

public interface KeyboardViewActionListener {
    /** A letter key the engine takes as input. */
    default void onInputKey(int primaryCode, CharSequence text, int idInGroup, int keyIndex) {
    }

    /** A function or custom key, from the keyboard view. */
    default void onDispatchKey(int primaryCode, CharSequence text) {
    }

    /** A function or custom key, as passed on to the host. */
    default void onKey(int primaryCode, CharSequence text) {
    }

    default void onKeyUp(int primaryCode) {
    }

    default void onDismiss() {
    }

    default void onRelease() {
    }

    default void onEditorAction(int keyCode) {
    }

    default void onStartInput() {
    }

    default void onFinishInput() {
    }

    default void onComposing(int keyCode, CharSequence text, int actionId, int imeOptions) {
    }
}
