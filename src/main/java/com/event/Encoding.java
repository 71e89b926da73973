/*
 * Immutable value type wrapping a non-null name. Equality and hashing depend only on that name.
 */
package com.event;

import com.strings.HashHelper;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // XORs the name's hash with 1000003, so equal names always give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return HashHelper.appendTo(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
