// Stand-in for the answer listener of the maker's QQ open SDK (renamed into ime.callback here); see e.java.
package ime.callback;

public interface IUiListener {
    void onComplete(Object response);
    /**
     * The real listener gets a UiError object in place of a code and message.
     */
    void onError(int code, String message);
    void onCancel();
}
