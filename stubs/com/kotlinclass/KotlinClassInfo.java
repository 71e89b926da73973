package com.kotlinclass;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Stands in for kotlin-reflect's ReflectKotlinClass, whose constructor is private: a class with
 * the Kotlin header read from its annotations.
 */
public final class KotlinClassInfo {
    public final Class<?> klass;
    public final KotlinClassHeader classHeader;

    public KotlinClassInfo(Class<?> klass, KotlinClassHeader classHeader) {
        this.klass = klass;
        this.classHeader = classHeader;
    }
}
