// Reaches EmojiCompat.Config's metadata loader, which emoji2 1.0.0 keeps protected.
package androidx.emoji2.text;

public final class EmojiConfigAccess {
    private EmojiConfigAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader metadataLoader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
