package com.tencent.start.sdk.listener;

/**
 * The present-time activity: its code, picture URL and tips.
 */
public interface CGStartUserPresentActivityTimeListener {
    void onSuccess(int activityCode, String picUrl, String tips);

    void onError(int module, int errorCode, int subCode);
}
