// Stand-in for the maker's MMKV key-value store SDK (com.tencent.mmkv), which is not taken from a registry.
package com.tencent.mmkv;

/** Receives the store's log lines (when it wants them redirected) and decides on damaged files. */
public interface MMKVHandler {
    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    /**
     * Never called here; the store sends every file it can't read to onMMKVCRCCheckFail.
     */
    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();

    void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message);
}
