package com.tencent.mmkv;

/**
 * Stand-in for MMKV's log level enum (com.tencent:mmkv). MMKV's store is native Android code that
 * can't load under Robolectric; see MMKV in this package.
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
