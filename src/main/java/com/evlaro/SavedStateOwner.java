package com.evlaro;

import com.lannolin.vkW;

/**
 * Exposes a saved state registry through getSavedStateRegistry.
 */
public interface SavedStateOwner extends vkW {

    hoM getSavedStateRegistry();
}
