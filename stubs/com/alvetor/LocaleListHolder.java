package com.alvetor;

import java.util.List;

/**
 * Stands in for Compose ui-text's androidx.compose.ui.text.intl.LocaleList (Compose does not link
 * here): the user's preferred locales, most preferred first.
 */
public final class LocaleListHolder {
    public final List<LocaleWrapper> localeList;

    public LocaleListHolder(List<LocaleWrapper> localeList) {
        this.localeList = localeList;
    }

    public final LocaleWrapper get(int index) {
        return localeList.get(index);
    }

    public final int size() {
        return localeList.size();
    }
}
