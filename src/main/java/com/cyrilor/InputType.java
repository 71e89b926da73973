/*
 * Value type wrapping an int code; equality and hash depend on that code alone.
 */
package com.cyrilor;

public final class InputType {
    public final int code;

    public InputType(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputType) {
            return this.code == ((InputType) obj).code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        int i = this.code;
        // Only codes 1 and 2 have names; every other code prints as Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
