/*
 * Four mailbox values arrive in one success call, and errors carry a module with error and sub
 * codes.
 */
package com.tencent.start.sdk.listener;

/**
 * Mailbox counters: latest index, unread, total and whether new mail waits.
 */
public interface CGStartInternalMessageListener {
    void onSuccess(int latestIndex, int unread, int total, boolean hasNew);

    void onError(int module, int errorCode, int subCode);
}
