/*
 * Success carries two URLs, a key and two ints, and errors carry a module with error and sub
 * codes.
 */
package com.tencent.start.sdk.listener;

/**
 * The login QR code: its URL, the URL to poll for its state, its key, its lifetime and the poll interval in seconds.
 */
public interface CGStartLoginQRCodeListener {
    void onSuccess(String qrCodeUrl, String stateUrl, String key, int expired, int loopSeconds);

    void onError(int module, int errorCode, int subCode);
}
