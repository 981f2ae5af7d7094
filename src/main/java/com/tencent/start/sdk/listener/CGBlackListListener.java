/*
 * A single success callback with codec, result and message, and no error method.
 */
package com.tencent.start.sdk.listener;

/**
 * Result of the hardware decode check: the codec to use (1 h264, 2 h265), the decode test result and a note.
 */
public interface CGBlackListListener {
    void onSuccess(int codec, int result, String message);
}
