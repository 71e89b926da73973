// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (its state is
// private): fetches the emoji font of a font request and hands the metadata to the waiting
// callback.
package com.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /**
     * A missing font provider leaves here as NameNotFoundException, where emoji2 wraps it in a
     * RuntimeException.
     */
    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Only drops the callback, where emoji2 also unregisters its observer and shuts down its
     * handler and executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
