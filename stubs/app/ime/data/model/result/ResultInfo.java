// Stand-in for the raw answer of a request made through the maker's QQ open SDK, which
// ime.callback.RequestCallback.onRawResponse is handed; nothing reads its fields, so it holds none.
package app.ime.data.model.result;

public class ResultInfo {
}
