/*
 * Callback pair for a tourist authorization: success gives openId, nickname, token, expiry and UI
 * level, and failure gives scenario, operation and code.
 */
package com.tencent.start.sdk.listener;

import androidx.annotation.NonNull;

public interface CGTouristAuthorizedResultListener {

    void onSuccess(@NonNull final String openId, @NonNull final String nickName, @NonNull final String accessToken, final int expiresIn, final int uiLevel);

    void onError(final int scenario, final int operation, final int errorCode);
}
