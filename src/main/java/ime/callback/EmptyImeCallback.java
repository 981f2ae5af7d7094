/*
 * A callback implementation whose handlers all do nothing, so it can stand in wherever an
 * ImeCallback is required.
 */
package ime.callback;

public class EmptyImeCallback implements ImeCallback {
    @Override
    public void onCancel() {

    }

    @Override
    public void onEditTextChanged(CallbackEvent event) {
    }

    @Override
    public void onItemSelected(int viewId) {
    }

    @Override
    public void onDataReceived(Object data) {
    }
}
