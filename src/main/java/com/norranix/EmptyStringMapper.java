package com.norranix;

import com.garnevik.Declaration;

import org.jetbrains.annotations.NotNull;

public final class EmptyStringMapper extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final EmptyStringMapper INSTANCE;
    
    static {
        EmptyStringMapper instance;
        instance = new EmptyStringMapper();
        INSTANCE = instance;
    }
    
    public EmptyStringMapper() {
        super(1);
    }
    
    @NotNull
    public final CharSequence invoke(Declaration declaration) {
        return "";
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-Declaration argument throws ClassCastException; null passes through.
        return invoke((Declaration) p1);
    }
}
