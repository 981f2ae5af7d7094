/*
 * Pay-channel check callback: a boolean, or a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Whether the pay channel needs payment (pay_need != 0).
 */
public interface CGPayChannelConfigListener {
    void onSuccess(boolean value);

    void onError(int module, int errorCode, int subCode);
}
