package com.itembinding;

import android.view.View;

/** The binding of layout item_avatar as DataBinderMapperImpl builds it from the inflated root. */
public class ItemAvatarBindingImpl extends ItemAvatarBinding {
    public ItemAvatarBindingImpl(View root) {
        super(root);
    }
}
