/*
 * Stateless singleton with one INSTANCE built in the static block.
 */
package com.norranix;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;
    
    static {
        InstanceHolder instance;
        instance = new InstanceHolder();
        INSTANCE = instance;
    }
    
    public InstanceHolder() {
    }
}
