package com.tencent.start.sdk.listener;

/**
 * User remaining time list, as JSON text.
 */
public interface CGStartUserTimeListListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
