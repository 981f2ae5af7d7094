package com.tencent.start.sdk.listener;

/**
 * User remaining time, as JSON text.
 */
public interface CGStartUserTimeInfoListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
