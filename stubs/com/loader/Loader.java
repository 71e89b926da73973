package com.loader;

import com.tortebex.ValueConsumer;

/**
 * Stands in for the empty resetter of Glide's FactoryPools (private there): pooled objects that
 * need no clean-up go back to their pool as they are.
 */
public final class Loader implements ValueConsumer {
    @Override
    public void accept2(Object value) {
        // Nothing to reset.
    }
}
