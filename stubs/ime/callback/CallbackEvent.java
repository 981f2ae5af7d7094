// Stand-in for the error that the maker's QQ open SDK (renamed into ime.callback here) hands a listener
// (ImeCallback.onEditTextChanged); nothing reads its fields, so it holds none.
package ime.callback;

public class CallbackEvent {
}
