package com.itembinding;

import android.view.View;

/** The binding of layout item_msg_interactive as DataBinderMapperImpl builds it from the inflated root. */
public class ItemMsgInteractiveBindingImpl extends ItemMsgInteractiveBinding {
    public ItemMsgInteractiveBindingImpl(View root) {
        super(root);
    }
}
