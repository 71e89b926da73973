package com.session;

import com.media.UriLoader;

import java.util.HashMap;
import java.util.Map;

/** Controls a play session: its registry holds the loader of each session item by key. */
public final class SessionController {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final Map<Object, UriLoader> entries = new HashMap<>();
    }
}
