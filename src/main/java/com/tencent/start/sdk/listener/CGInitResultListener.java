/*
 * The success call carries no data, so only onError says which step failed, through its module and
 * codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Result of StartSdk.init2: onSuccess once the local socket, the native init and the version check passed, else onError with the failing module and codes.
 */
public interface CGInitResultListener {
    void onSuccess();

    void onError(int module, int errorCode, int subCode);
}
