package com.id3;

import java.util.Objects;

import java.util.Arrays;

/**
 * Represents a PRIV metadata frame: an owner string plus raw byte data, kept as the given array.
 * equals and hashCode compare the owner null-safely and the bytes by content.
 */
public final class PrivateFrame extends MetadataFrame {

    /**
     * The owner of the frame.
     */
    public final String owner;

    /**
     * The private data.
     */
    public final byte[] data;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PrivateFrame other = (PrivateFrame) obj;
        return Objects.equals(owner, other.owner) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // Only the owner is printed; the byte data is left out of the text.
        return id + ": owner=" + owner;
    }

}
