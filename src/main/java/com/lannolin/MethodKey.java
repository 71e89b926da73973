/*
 * Key for a reflected method, with equality based only on an index and the method's name. Two
 * overloads with the same name and index are therefore treated as the same key. The constructor
 * makes the method accessible, so it can be invoked through the key later.
 */
package com.lannolin;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int i) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types and declaring class are ignored, which is consistent with hashCode
        // below.
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For index 2 and a name whose hash is h, the result is 62 + h.
        return (this.index * 31) + this.method.getName().hashCode();
    }
}
