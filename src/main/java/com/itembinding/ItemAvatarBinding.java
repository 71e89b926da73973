package com.itembinding;

import android.view.View;

/** The data binding of layout item_avatar: an avatar choice; it binds no views. */
public abstract class ItemAvatarBinding extends ItemRowBinding {
    protected ItemAvatarBinding(View root) {
        super(root);
    }
}
