/*
 * Three outcomes: a result string, an error with module and codes, or an abort carrying no data.
 */
package com.tencent.start.sdk.listener;

/**
 * Result of a decode performance test run on a render view; onAbort when the test is stopped before it ends.
 */
public interface CGDecodePerformanceListener {
    void onSuccess(String perfResult);

    void onError(int module, int errorCode, int subCode);

    void onAbort();
}
