package com.norranix;

import com.garnevik.DeclarationKind;

public abstract class DeclarationKindSwitch {
    /**
     * Maps each DeclarationKind ordinal to a case number from 1 to 6; a kind not listed stays 0.
     */
    public static final int[] $SwitchMap$com$descriptors$DeclarationKind;

    static {
        int[] map = new int[DeclarationKind.values().length];
        // A missing constant raises NoSuchFieldError; catching it leaves that entry 0 and class
        // loading goes on.
        try {
            map[DeclarationKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeclarationKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeclarationKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeclarationKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeclarationKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DeclarationKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$descriptors$DeclarationKind = map;
    }
}
