package com.itembinding;

import android.view.View;

/** The data binding of layout item_app: an app tile; it binds no views. */
public abstract class ItemAppBinding extends ItemRowBinding {
    protected ItemAppBinding(View root) {
        super(root);
    }
}
