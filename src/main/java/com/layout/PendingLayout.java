package com.layout;

import android.os.LocaleList;

import com.alvetor.LocaleAdapter;
import com.alvetor.LocaleListHolder;
import com.alvetor.LocaleWrapper;
import com.gardelia.ListenerType;
import com.gardelia.ResultListener;
import com.tortebex.LeaseHolder;
import com.tortebex.ValueConsumer;
import com.tortebex.ValueSupplier;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

/**
 * Several small classes in one; kind picks which one an instance is: the platform locale
 * sources, one reading the whole preferred-locale list (API 24+), one only the default locale
 * (API 23); the cast controller's listener registry: the listener that each cast action reports
 * to; an object pool
 * (com.tortebex.LeaseFactory) that creates what it lacks and resets what comes back.
 */
public final class PendingLayout implements LocaleAdapter, Pools.Pool {
    public final int kind;
    private final EnumMap<ListenerType, ResultListener> listeners = new EnumMap<>(ListenerType.class);
    private final Pools.Pool pool;
    private final ValueSupplier factory;
    private final ValueConsumer resetter;
    /** A scene waiting for layout: the host (a com.scene.TransitionHost) binds args into container. */
    public final Object host;
    public final Object container;
    public final Object args;

    public PendingLayout(int kind) {
        this(null, kind, null, null);
    }

    public PendingLayout(Pools.Pool pool, int kind, ValueSupplier factory, ValueConsumer resetter) {
        this.kind = kind;
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.host = null;
        this.container = null;
        this.args = null;
    }

    public PendingLayout(int kind, Object host, Object container, Object args) {
        this.kind = kind;
        this.pool = null;
        this.factory = null;
        this.resetter = null;
        this.host = host;
        this.container = container;
        this.args = args;
    }

    /** A pooled object, or a new one when the pool is empty; it is marked in use. */
    @Override
    public Object acquire() {
        Object result = pool.acquire();
        if (result == null) {
            result = factory.get();
        }
        if (result instanceof LeaseHolder) {
            ((LeaseHolder) result).acquireLease().released = false;
        }
        return result;
    }

    /** Marks instance released, resets it and keeps it if the pool has room. */
    @Override
    public boolean release(Object instance) {
        if (instance instanceof LeaseHolder) {
            ((LeaseHolder) instance).acquireLease().released = true;
        }
        resetter.accept2(instance);
        return pool.release(instance);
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
