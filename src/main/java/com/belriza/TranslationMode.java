/*
 * Two display choices: show the original text or show its translation.
 */
package com.belriza;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

}
