package com.alvetor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Immutable holder of a Locale whose equality, hash code and string form all use the locale's
 * language tag, so wrappers of distinct Locale objects with the same tag are equal and hash alike.
 * A null locale makes hashCode, toString and equals against another wrapper throw
 * NullPointerException.
 */
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleWrapper)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleWrapper) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
