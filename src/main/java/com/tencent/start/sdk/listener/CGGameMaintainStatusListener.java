/*
 * Status arrives as one string, and failures carry a module with error and sub codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Maintenance status of the service and of the games asked for, as flat JSON text.
 */
public interface CGGameMaintainStatusListener {
    void onSuccess(String result);

    void onError(int module, int errorCode, int subCode);
}
