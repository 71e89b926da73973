package com.lookup;

import com.ncatC200000V251228.T210121.R;

import java.util.HashMap;

/** The data-binding layout tags of the com.c module's layouts and the layouts they name. */
public final class LayoutLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>();

    static {
        tagToLayoutId.put("layout/item_domain_doh_0", R.layout.item_domain_doh);
        tagToLayoutId.put("layout/item_domain_line_0", R.layout.item_domain_line);
    }

    private LayoutLookup() {
    }
}
