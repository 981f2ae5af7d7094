/*
 * Callbacks for committed and composing text, candidate choice, key repeats and the delete, enter,
 * space and shift keys.
 */
package app.ime.keyboard;

public interface InputEventListener {
    void onCommitText(CharSequence text);

    void onComposingText(CharSequence text);

    void onCandidateSelected(CharSequence text);

    void onKeyRepeat(int key, long duration);

    void onSwitchLayout();

    void onDelete();

    void onEnter();

    void onSpace();

    void onShift();
}
