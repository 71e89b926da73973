package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless preset; invoke(Object) casts to RenderOptions and returns com.unit.Unit.m64.
 */
public final class CompactOptions extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final CompactOptions INSTANCE;
    
    public CompactOptions() {
        super(1);
    }
    
    static {
        CompactOptions instance;
        instance = new CompactOptions();
        INSTANCE = instance;
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((RenderOptions) p1);
        return com.unit.Unit.m64;
    }
    
    /**
     * Categories are set between the two compact steps, so applyCompactTrim runs last.
     */
    public final void invoke(@NotNull RenderOptions $this$withOptions) {
        com.ixtafen.Intrinsics.Pun($this$withOptions, "$this$withOptions");
        $this$withOptions.applyCompactStyle();
        $this$withOptions.setCategories(com.collections.EmptyGroup.INSTANCE);
        $this$withOptions.applyCompactTrim();
    }
}
