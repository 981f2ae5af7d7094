package com.tencent.start.sdk.listener;

/**
 * User VIP info, as JSON text.
 */
public interface CGStartUserVipInfoListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
