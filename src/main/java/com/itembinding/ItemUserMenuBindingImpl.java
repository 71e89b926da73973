package com.itembinding;

import android.view.View;

/** The binding of layout item_user_menu as DataBinderMapperImpl builds it from the inflated root. */
public class ItemUserMenuBindingImpl extends ItemUserMenuBinding {
    public ItemUserMenuBindingImpl(View root) {
        super(root);
    }
}
