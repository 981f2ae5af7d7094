/*
 * Blocking HTTP helpers over HttpURLConnection: get fetches a URL, and post sends a string body
 * labelled as JSON; each returns the whole response body as a String. Both use 10-second connect
 * and read timeouts and return null on any status other than 200 or on any exception, logging
 * instead of throwing. The network work runs on the calling thread; on the Android main thread the
 * platform rejects it, the catch handles that, and the call returns null.
 */
package app.download;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil2 {

    public static final String TAG = "HttpUrlConnectionUtil";
    /**
     * Milliseconds: 10000 means 10 s for connecting and for each read.
     */
    public static final int CONNECT_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 10000;
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    /*
     * 用来请求Get方法
     */

    public static String get(String urlAddr) {
        // The full URL is logged at debug level, including any query string.
        Log.d(TAG, "HttpUrlConnectionUtil get url: " + urlAddr);
        ByteArrayOutputStream byteArrayOutputStream = null;
        String result = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(urlAddr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);

            conn.setRequestMethod(METHOD_GET);
            conn.setRequestProperty("Connection", "Keep-Alive");
            // This is only a request header; it does not affect how the response body is decoded
            // when it is turned into a String below.
            conn.setRequestProperty("Charset", "UTF-8");

            // Allow Inputs
            conn.setDoInput(true);
            conn.setUseCaches(false);

            // Starts the query
            conn.connect();

            // Ensure we got the HTTP 200 response code
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Calling getResponseCode again sends no second request, because the connection
                // keeps the status it already read. Any other 2xx code, such as 201 or 204, also
                // ends up here.
                Log.d(TAG, "HttpUrlConnectionUtil get error code = " + conn.getResponseCode());
                // result is still null at this point; the finally block runs before the method
                // returns.
                return result;
            }

            inputStream = conn.getInputStream();

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read returns -1 at end of stream, so the whole body is
            // held in memory.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);

            }
            // toString() decodes with the platform default charset (UTF-8 on Android), whatever
            // charset the server states.
            result = byteArrayOutputStream.toString();

        } catch (Exception e) {
            // A malformed URL, a timeout or an I/O error all land here and leave result null.
            e.printStackTrace();
            Log.e(TAG, "HttpUrlConnectionUtil get error: " + e.toString());
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "HttpUrlConnectionUtil get close error: " + e.toString());
            }
        }
        return result;
    }

    /**
     * Same flow as get, but with a request body: para is written as UTF-8. A null para makes the
     * writer throw, which the catch turns into a null result.
     */
    public static String post(String urlAddr, String para) {
        Log.d(TAG, "HttpUrlConnectionUtil post url: " + urlAddr);
        ByteArrayOutputStream byteArrayOutputStream = null;
        String result = null;
        OutputStreamWriter wr = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(urlAddr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(METHOD_POST);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/json");

            // Allow Inputs & Outputs
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            // Send request
            // Starts the query
            conn.connect();

            // The body goes out after connect() and before getResponseCode, which completes the
            // exchange and reads the status.
            wr = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            wr.write(para);
            // Flushing pushes the buffered characters into the connection's stream before the
            // status is requested; otherwise part of the body could still sit in the writer.
            wr.flush();

            // Ensure we got the HTTP 200 response code
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "HttpUrlConnectionUtil post error code = " + conn.getResponseCode());
                return result;
            }

            inputStream = conn.getInputStream();

            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            result = byteArrayOutputStream.toString();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "HttpUrlConnectionUtil post error:" + e.toString());
        } finally {
            try {
                // Closing the writer also closes the connection's output stream.
                if (wr != null) {
                    wr.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "HttpUrlConnectionUtil post close error: " + e.toString());
            }
        }
        return result;
    }

}
