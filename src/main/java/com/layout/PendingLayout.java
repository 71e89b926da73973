package com.layout;

import android.os.LocaleList;

import com.alvetor.LocaleAdapter;
import com.alvetor.LocaleListHolder;
import com.alvetor.LocaleWrapper;
import com.gardelia.ListenerType;
import com.gardelia.ResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

/**
 * Several small classes in one; kind picks which one an instance is. Kinds 0 and 1 are the
 * platform locale sources: 1 reads the whole preferred-locale list (API 24+), 0 only the default
 * locale (API 23). Kind 2 is the cast controller's listener registry: the listener that each
 * cast action reports to (see com.gardelia.CastCallback mode 0).
 */
public final class PendingLayout implements LocaleAdapter {
    public final int kind;
    private final EnumMap<ListenerType, ResultListener> listeners = new EnumMap<>(ListenerType.class);

    public PendingLayout(int kind) {
        this.kind = kind;
    }

    /** The listener registered for type, or null. */
    public synchronized ResultListener getListener(ListenerType type) {
        return listeners.get(type);
    }

    /** Registers listener for type in place of the previous one; null removes it. */
    public synchronized void setListener(ListenerType type, ResultListener listener) {
        if (listener == null) {
            listeners.remove(type);
        } else {
            listeners.put(type, listener);
        }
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
