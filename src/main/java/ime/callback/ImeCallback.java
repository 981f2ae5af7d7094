/*
 * Callbacks for item selection, edit-text changes, arbitrary data delivery and cancellation.
 */
package ime.callback;

public interface ImeCallback {

    void onItemSelected(int viewId);

    void onEditTextChanged(CallbackEvent event);

    void onDataReceived(Object data);

    void onCancel();

}
