/*
 * Product list as JSON text, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Products the user can buy, as JSON text.
 */
public interface CGStartProductListListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
