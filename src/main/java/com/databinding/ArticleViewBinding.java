package com.databinding;

import android.view.View;

/** View binding of an article page's spacer, the view whose height keeps room below the article. */
public final class ArticleViewBinding {
    public final View spacer;

    public ArticleViewBinding(View spacer) {
        this.spacer = spacer;
    }
}
