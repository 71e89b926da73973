// Stand-in for the library result that TypedWrapper.takeResult builds from a found entry (not served).
package com.store;

public final class TextureFormatDesc {
    public final Entry entry;

    public TextureFormatDesc(Entry entry) {
        this.entry = entry;
    }
}
