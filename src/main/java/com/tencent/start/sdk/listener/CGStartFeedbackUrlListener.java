/*
 * The URL arrives as a string, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * The feedback page URL.
 */
public interface CGStartFeedbackUrlListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
