/*
 * Declares one handler per request outcome: a parsed ResultData, raw ResultInfo, a JSON object,
 * and a separate hook for each failure kind. Timeouts, malformed URLs, JSON errors and I/O errors
 * can each be handled apart.
 */
package ime.callback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import app.ime.data.model.result.ResultData;
import app.ime.data.model.result.ResultInfo;

public interface RequestCallback {
    void onResponse(ResultData response);
    void onRawResponse(ResultInfo info);
    void onIoError(IOException e);
    /**
     * Takes any Exception, unlike the narrower failure hooks beside it.
     */
    void onError(Exception e);
    void onMalformedUrl(MalformedURLException e);
    void onSocketTimeout(SocketTimeoutException e);
    void onConnectTimeout(ConnectTimeoutException e);
    void onJsonError(JSONException e);
    void onJsonResponse(JSONObject jObject);
}
