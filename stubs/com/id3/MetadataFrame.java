package com.id3;

/**
 * Stands in for media3's Id3Frame as the app's bundled media3 has it: the base of the ID3 frames,
 * holding the frame id. The served media3 1.4.1 makes it Parcelable, which the bundled frames are
 * not.
 */
public abstract class MetadataFrame {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
