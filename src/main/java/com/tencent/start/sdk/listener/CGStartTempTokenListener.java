/*
 * onSuccess takes the token first and the expiry second; errors carry module and codes.
 */
package com.tencent.start.sdk.listener;

/**
 * A temporary token and its lifetime in seconds.
 */
public interface CGStartTempTokenListener {
    void onSuccess(String tempToken, int expire);

    void onError(int module, int errorCode, int subCode);
}
