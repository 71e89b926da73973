package com.lanvotro;

import kotlin.properties.ObservableProperty;

/** The shared counter state and the delegate that stores its count. */
public final class StateStore {
    public static final ObservableProperty<Integer> countDelegate = new ObservableProperty<Integer>(0) {
    };
    public static final CounterState counterState = new CounterState();

    private StateStore() {
    }
}
