package com.alvetor;

import android.media.MediaCodec;
import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

/**
 * Stateless static helpers: a future already completed with null, the default locale for the
 * FORMAT category, a MediaCodec crypto pattern with zero encrypt and zero skip blocks, and a
 * LocaleList equality test that throws NullPointerException when the list is null.
 */
public abstract class LocaleUtils {
    public static CompletableFuture emptyFuture() {
        final Object value = null;
        return CompletableFuture.completedFuture(value);
    }

    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static MediaCodec.CryptoInfo.Pattern createEmptyPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static boolean equalsLocaleList(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }
}
