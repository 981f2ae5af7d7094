/*
 * Receives commands, which carry a request id, and status notices, both keyed by command id.
 */
package com.tencent.start.sdk.listener;

public interface CGStartPersistentConnectionServiceListener {
    void onCommand(int cmdId, String extra, String reqId);

    void onStatus(int cmdId, String extra);
}
