package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Preset that mutates the options passed in and returns com.unit.Unit.m64; a cast failure throws
 * ClassCastException.
 */
public final class NonSynthesizedOptions extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final NonSynthesizedOptions INSTANCE;
    
    static {
        NonSynthesizedOptions instance;
        instance = new NonSynthesizedOptions();
        INSTANCE = instance;
    }
    
    public NonSynthesizedOptions() {
        super(1);
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((RenderOptions) p1);
        return com.unit.Unit.m64;
    }
    
    /**
     * Sets empty categories, COMPACT_POLICY names and ONLY_NON_SYNTHESIZED visibility.
     */
    public final void invoke(@NotNull RenderOptions $this$withOptions) {
        com.ixtafen.Intrinsics.Pun($this$withOptions, "$this$withOptions");
        $this$withOptions.setCategories(com.collections.EmptyGroup.INSTANCE);
        $this$withOptions.setNamePolicy(NamePolicy.COMPACT_POLICY);
        $this$withOptions.setSyntheticVisibility(SyntheticVisibility.ONLY_NON_SYNTHESIZED);
    }
}
