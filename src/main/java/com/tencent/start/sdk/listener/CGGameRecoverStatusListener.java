/*
 * Reconnect check callback: a boolean, or a module with error and sub codes on failure.
 */
package com.tencent.start.sdk.listener;

/**
 * Whether the user's last game session can be reconnected.
 */
public interface CGGameRecoverStatusListener {
    void onSuccess(boolean value);

    void onError(int module, int errorCode, int subCode);
}
