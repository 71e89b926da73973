package com.itembinding;

import android.view.View;

/** The binding of layout item_user_menu_hor as DataBinderMapperImpl builds it from the inflated root. */
public class ItemUserMenuHorBindingImpl extends ItemUserMenuHorBinding {
    public ItemUserMenuHorBindingImpl(View root) {
        super(root);
    }
}
