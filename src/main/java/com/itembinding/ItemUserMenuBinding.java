package com.itembinding;

import android.view.View;

/** The data binding of layout item_user_menu: a user-centre menu tile; it binds no views. */
public abstract class ItemUserMenuBinding extends ItemRowBinding {
    protected ItemUserMenuBinding(View root) {
        super(root);
    }
}
