/*
 * onSuccess takes the url first and the expiry second; errors carry module and codes.
 */
package com.tencent.start.sdk.listener;

/**
 * A redirect URL and its lifetime in seconds.
 */
public interface CGStartRedirectUrlListener {
    void onSuccess(String url, int expire);

    void onError(int module, int errorCode, int subCode);
}
