/*
 * Area check callback: a boolean result, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Whether streaming is allowed in the current area.
 */
public interface CGAreaSupportedListener {
    void onSuccess(boolean value);

    void onError(int module, int errorCode, int subCode);
}
