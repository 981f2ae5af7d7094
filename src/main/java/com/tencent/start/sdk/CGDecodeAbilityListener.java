/*
 * Receives decode ability info as a string, or three error numbers.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

/**
 * 云游解码能力信息回调
 */
public interface CGDecodeAbilityListener {
    void onSuccess(@NonNull String value);

    void onError(int errorType, int code, int msg);
}
