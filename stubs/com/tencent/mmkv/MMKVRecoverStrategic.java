// Stand-in for the maker's MMKV key-value store SDK (com.tencent.mmkv), which is not taken from a registry.
package com.tencent.mmkv;

/** What the store does with a file that fails its length or CRC check. */
public enum MMKVRecoverStrategic { OnErrorDiscard, OnErrorRecover }
