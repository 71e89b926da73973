package com.itembinding;

import android.view.View;

/** The binding of layout item_app as DataBinderMapperImpl builds it from the inflated root. */
public class ItemAppBindingImpl extends ItemAppBinding {
    public ItemAppBindingImpl(View root) {
        super(root);
    }
}
