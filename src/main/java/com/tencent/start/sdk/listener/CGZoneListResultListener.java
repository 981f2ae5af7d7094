package com.tencent.start.sdk.listener;

/**
 * Zone list, as the JSON text the server sent.
 */
public interface CGZoneListResultListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
