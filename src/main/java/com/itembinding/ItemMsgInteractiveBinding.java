package com.itembinding;

import android.view.View;

/** The data binding of layout item_msg_interactive: a row of the message centre's interactive tab. */
public abstract class ItemMsgInteractiveBinding extends MsgRowBinding {
    protected ItemMsgInteractiveBinding(View root) {
        super(root);
    }
}
