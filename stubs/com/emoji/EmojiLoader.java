// Stand-in for emoji2's package-private EmojiCompatInitializer.BackgroundDefaultLoader: the context
// the default font-provider config is looked up with.
package com.emoji;

import android.content.Context;

public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
