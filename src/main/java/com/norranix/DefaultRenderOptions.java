package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * One stateless preset shared through INSTANCE; invoke(Object) throws ClassCastException for
 * anything but RenderOptions.
 */
public final class DefaultRenderOptions extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final DefaultRenderOptions INSTANCE;
    
    public DefaultRenderOptions() {
        super(1);
    }
    
    static {
        DefaultRenderOptions instance;
        instance = new DefaultRenderOptions();
        INSTANCE = instance;
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((RenderOptions) p1);
        return com.unit.Unit.m64;
    }
    
    /**
     * If applyDefaultStyle sets the name policy or categories, the two setters after it win.
     */
    public final void invoke(@NotNull RenderOptions $this$withOptions) {
        com.ixtafen.Intrinsics.Pun($this$withOptions, "$this$withOptions");
        $this$withOptions.applyDefaultStyle();
        $this$withOptions.setNamePolicy(NamePolicy.DEFAULT_POLICY);
        $this$withOptions.setCategories(Category.ALL);
    }
}
