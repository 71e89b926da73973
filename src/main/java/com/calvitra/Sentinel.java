package com.calvitra;

// 共享实例；equals 按类型判断
public final class Sentinel {
    // 共享实例
    public static final Sentinel INSTANCE = new Sentinel();
    // equals：同类实例即相等
    @Override public boolean equals(Object o) { return o instanceof Sentinel; }
    // hashCode：取类的 hash，与 equals 一致
    @Override public int hashCode() { return Sentinel.class.hashCode(); }
}
