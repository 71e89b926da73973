/*
 * Gives access to a SavedStateRegistry from a lifecycle owner.
 */
package com.evlaro;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();
}
