/*
 * Maps ZXing QR Mode ordinals to case numbers 1 to 4 for switching on modes; any mode not listed
 * keeps the array default 0.
 */
package com.fendeto;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * Switch map from {@link Mode} constants to case indices.
 */
@SuppressWarnings("ALL")
public abstract class QrModeMap {

    public static final int[] $SwitchMap$com$qrdata$DataMode = new int[Mode.values().length];

    static {
        // Each entry sits in its own try, so a Mode constant missing at runtime (NoSuchFieldError)
        // skips only that entry.
        try {
            $SwitchMap$com$qrdata$DataMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$qrdata$DataMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$qrdata$DataMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$qrdata$DataMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
