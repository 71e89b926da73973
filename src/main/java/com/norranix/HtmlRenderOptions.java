/*
 * Function1 preset that switches a DescriptorRendererOptions to HTML output with every modifier
 * shown. The static block creates one shared INSTANCE. invoke changes the options passed in and
 * returns Unit.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;
import org.jetbrains.annotations.NotNull;

public final class HtmlRenderOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
        invoke((DescriptorRendererOptions) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull DescriptorRendererOptions $this$withOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // The output format is set to HTML.
        $this$withOptions.setTextFormat(RenderingFormat.HTML);
        // Every modifier is rendered, whatever set the options held before.
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL);
    }
}
