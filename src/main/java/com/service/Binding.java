/*
 * One registration: the factory that builds a service, plus the instance cached after the first
 * successful resolve.
 */
package com.service;

// 注册项：创建实例的 factory 与缓存的实例。
public final class Binding {
    public final kotlin.jvm.functions.Function0 factory;
    public Object instance;

    public Binding(final kotlin.jvm.functions.Function0 factory2) {
        this.factory = factory2;
        this.instance = null;
    }
}
