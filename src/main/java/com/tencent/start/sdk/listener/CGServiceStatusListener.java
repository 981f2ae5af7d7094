/*
 * Callback pair for a service status query: success carries membership, queue and time figures;
 * failure carries the error.
 */
package com.tencent.start.sdk.listener;

public interface CGServiceStatusListener {
    void onSuccess(boolean exchange, int vip, long vipStart, long vipEnd,
                   boolean isFree, int queueSize, long freeTime, long totalTime, long delayTime);

    void onError(int errorCode, int seq, int cmdId);
}
