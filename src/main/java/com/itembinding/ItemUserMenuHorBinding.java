package com.itembinding;

import android.view.View;

/** The data binding of layout item_user_menu_hor: a user-centre menu row; it binds no views. */
public abstract class ItemUserMenuHorBinding extends ItemRowBinding {
    protected ItemUserMenuHorBinding(View root) {
        super(root);
    }
}
