package com.layout;

import android.os.LocaleList;

import com.alvetor.LocaleAdapter;
import com.alvetor.LocaleListHolder;
import com.alvetor.LocaleWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Several small classes in one; kind picks which one an instance is. Kinds 0 and 1 are the
 * platform locale sources: 1 reads the whole preferred-locale list (API 24+), 0 only the default
 * locale (API 23).
 */
public final class PendingLayout implements LocaleAdapter {
    public final int kind;

    public PendingLayout(int kind) {
        this.kind = kind;
    }

    @Override
    public LocaleListHolder getLocaleList() {
        if (this.kind == 1) {
            LocaleList platform = LocaleList.getDefault();
            List<LocaleWrapper> locales = new ArrayList<>(platform.size());
            for (int i = 0; i < platform.size(); i++) {
                locales.add(new LocaleWrapper(platform.get(i)));
            }
            return new LocaleListHolder(locales);
        }
        return new LocaleListHolder(Collections.singletonList(new LocaleWrapper(Locale.getDefault())));
    }

    @Override
    public Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
