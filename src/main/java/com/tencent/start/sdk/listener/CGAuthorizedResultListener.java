/*
 * Callback pair for an authorization request: success gives identity, token, expiry, channel and
 * level, and failure gives scenario, operation, code and message.
 */
package com.tencent.start.sdk.listener;

import androidx.annotation.NonNull;

public interface CGAuthorizedResultListener {
    void onSuccess(@NonNull final String openId, @NonNull final String accessToken, final int expiresIn, final int channelId, final int level);

    void onError(final int scenario, final int operation, final int errorCode, @NonNull String message);
}
