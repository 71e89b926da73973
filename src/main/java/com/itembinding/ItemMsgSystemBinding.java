package com.itembinding;

import android.view.View;

/** The data binding of layout item_msg_system: a row of the message centre's system tab. */
public abstract class ItemMsgSystemBinding extends MsgRowBinding {
    protected ItemMsgSystemBinding(View root) {
        super(root);
    }
}
