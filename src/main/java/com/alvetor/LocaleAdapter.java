package com.alvetor;

import java.util.Locale;

/**
 * Contract for reading the current locale list and turning a language tag into a Locale.
 */
public interface LocaleAdapter {
    LocaleListHolder getLocaleList();

    Locale forLanguageTag(String languageTag);
}
