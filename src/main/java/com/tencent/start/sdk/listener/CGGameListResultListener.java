/*
 * Delivers the JSON as one string, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Game list, my-game list or game infos, as the JSON text the server sent.
 */
public interface CGGameListResultListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
