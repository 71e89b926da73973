/*
 * Process-wide registry whose outer map and per-class maps both keep insertion order. register is
 * static and takes no lock, while resolve is synchronized on INSTANCE. Because of that lock,
 * factories run while it is held, and a factory that resolves another service re-enters the same
 * monitor.
 */
package com.service;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

// 单例注册表：以 clazz 为主键、name 为副键保存 Binding。
// resolve 时首次调用 factory 创建实例并缓存于 binding；
// 找不到注册项时抛出带类名与 name 的 Throwable。
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE;

    public static final LinkedHashMap bindings;

    static {
        INSTANCE = new ServiceRegistry();
        bindings = new LinkedHashMap();
    }

    // 注册：同 clazz 同 name 时覆盖已有的 Binding
    public static void register(Class clazz, String name, kotlin.jvm.functions.Function0 factory) {
        // The per-class map is created on first use. Registering again under the same class and
        // name replaces the Binding and drops any instance the old one had cached.
        LinkedHashMap registry = bindings;
        Map clazzMap = (Map) registry.get(clazz);
        if (clazzMap == null) {
            clazzMap = new LinkedHashMap();
            registry.put(clazz, clazzMap);
        }
        clazzMap.put(name, new Binding(factory));
    }

    // 解析：name 必须与注册名完全一致；首次 factory 实例化后缓存于 binding
    public final synchronized Object resolve(Class clazz, String name) {
        // A null name is rejected before any lookup; LinkedHashMap accepts a null clazz key for
        // the lookup itself.
        Intrinsics.checkNotNullParameter(name, "name");
        Map map = (Map) bindings.get(clazz);
        Binding binding = (Binding) (map == null ? null
                : map.get(name));
        if (!(binding instanceof Binding)) {
            binding = null;
        }
        if (binding == null) {
            throw sneakyThrow(new Throwable("resolve failed: "
                    + clazz.getCanonicalName() + ", " + name));
        }
        Object instance = binding.instance;
        // A factory that returns null leaves instance null, so the factory runs again on the next
        // resolve.
        if (instance == null) {
            instance = binding.factory.invoke();
            binding.instance = instance;
        }
        return instance;
    }

    // 不声明受检异常地抛出 Throwable
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
