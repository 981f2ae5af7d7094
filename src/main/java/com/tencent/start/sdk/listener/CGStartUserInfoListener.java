/*
 * User info as JSON text, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * User info, as JSON text.
 */
public interface CGStartUserInfoListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
