/*
 * Builds a lookup table from each ClassKind ordinal to a fixed case number from 1 to 6, so a
 * switch can use stable labels that do not depend on the enum's declared order.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public abstract class DeclarationKindSwitch {
    public static final int[] $SwitchMap$com$descriptors$DeclarationKind;

    static {
        // The array is sized to the runtime enum, and any ordinal not assigned below keeps 0.
        int[] map = new int[ClassKind.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is absent at runtime leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            map[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$descriptors$DeclarationKind = map;
    }
}
