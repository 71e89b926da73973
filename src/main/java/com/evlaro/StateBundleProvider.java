/*
 * Provides a Bundle snapshot of state on request.
 */
package com.evlaro;

import android.os.Bundle;

public interface StateBundleProvider {

    Bundle saveState();
}
