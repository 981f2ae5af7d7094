/*
 * Consume records as JSON text, or a module with error and sub codes on failure.
 */
package com.tencent.start.sdk.listener;

/**
 * User consume records, as JSON text.
 */
public interface CGStartUserConsumeListListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
