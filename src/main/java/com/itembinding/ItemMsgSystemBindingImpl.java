package com.itembinding;

import android.view.View;

/** The binding of layout item_msg_system as DataBinderMapperImpl builds it from the inflated root. */
public class ItemMsgSystemBindingImpl extends ItemMsgSystemBinding {
    public ItemMsgSystemBindingImpl(View root) {
        super(root);
    }
}
