package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless preset; invoke(Object) casts to RenderOptions and returns com.unit.Unit.m64.
 */
public final class VerboseOptions extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final VerboseOptions INSTANCE;
    
    public VerboseOptions() {
        super(1);
    }
    
    static {
        VerboseOptions instance;
        instance = new VerboseOptions();
        INSTANCE = instance;
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((RenderOptions) p1);
        return com.unit.Unit.m64;
    }
    
    /**
     * Steps run in order, so where two touch the same option the later one wins; applyVerboseTrim
     * runs last.
     */
    public final void invoke(@NotNull RenderOptions $this$withOptions) {
        com.ixtafen.Intrinsics.Pun($this$withOptions, "$this$withOptions");
        $this$withOptions.applyCompactStyle();
        $this$withOptions.setCategories(com.collections.EmptyGroup.INSTANCE);
        $this$withOptions.setNamePolicy(NamePolicy.COMPACT_POLICY);
        $this$withOptions.applyVerboseStyle();
        $this$withOptions.setSyntheticVisibility(SyntheticVisibility.NONE);
        $this$withOptions.applyVerboseNames();
        $this$withOptions.applyVerboseOrder();
        $this$withOptions.applyCompactTrim();
        $this$withOptions.applyVerboseTrim();
    }
}
