/*
 * Holds one ViewStructure in a final field so it can be passed around.
 */
package com.alletro;

import android.view.ViewStructure;

public final class ViewStructureHolder {

    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure structure) {
        this.structure = structure;
    }
}
