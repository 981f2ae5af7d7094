/*
 * onSuccess takes the expiry first and the code text second; errors carry module and codes.
 */
package com.tencent.start.sdk.listener;

/**
 * A mini-program QR code and its lifetime in seconds.
 */
public interface CGStartMiniProgramQrCodeListener {
    void onSuccess(int expire, String qrCode);

    void onError(int module, int errorCode, int subCode);
}
