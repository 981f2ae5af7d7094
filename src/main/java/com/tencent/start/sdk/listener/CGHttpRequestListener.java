package com.tencent.start.sdk.listener;

/**
 * Callback for an HTTP request; onError reports the code together with the request's seq and
 * cmdId.
 */
public interface CGHttpRequestListener {

    void onSuccess(String result);

    /**
     * @param errorCode  错误码 ErrorCode
     * @param seq        请求seq
     * @param cmdId      请求cmdId
     */
    void onError(int errorCode, int seq, int cmdId);
}
