// Stand-in for the maker's MMKV key-value store SDK (com.tencent.mmkv), which is not taken from a registry.
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
