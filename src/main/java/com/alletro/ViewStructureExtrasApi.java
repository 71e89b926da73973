/*
 * Returns the extras bundle of a ViewStructure through one call marked not to be inlined.
 */
package com.alletro;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

public abstract class ViewStructureExtrasApi {

    @DoNotInline
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }
}
