package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless preset; invoke(Object) casts to RenderOptions.
 */
public final class HtmlRenderOptions extends com.ixtafen.Lambda implements com.functions.Function1 {
    public static final HtmlRenderOptions INSTANCE;
    
    static {
        HtmlRenderOptions instance;
        instance = new HtmlRenderOptions();
        INSTANCE = instance;
    }
    
    public HtmlRenderOptions() {
        super(1);
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((RenderOptions) p1);
        return com.unit.Unit.m64;
    }
    
    /**
     * Sets HTML escaping and all categories; everything else is left as the caller set it.
     */
    public final void invoke(@NotNull RenderOptions $this$withOptions) {
        com.ixtafen.Intrinsics.Pun($this$withOptions, "$this$withOptions");
        $this$withOptions.setEscapeMode(EscapeMode.HTML);
        $this$withOptions.setCategories(Category.ALL);
    }
}
