// Stand-in for the parsed answer of a request made through the maker's QQ open SDK, which
// ime.callback.RequestCallback.onResponse is handed; nothing reads its fields, so it holds none.
package app.ime.data.model.result;

public class ResultData {
}
