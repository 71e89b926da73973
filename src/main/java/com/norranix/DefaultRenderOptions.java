/*
 * Function1 preset that turns a DescriptorRendererOptions into a debug-style, fully detailed
 * renderer. The static block creates one shared INSTANCE. invoke sets debug mode, full classifier
 * names and every modifier on the options it is given, and returns Unit.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import org.jetbrains.annotations.NotNull;

public final class DefaultRenderOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
        invoke((DescriptorRendererOptions) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull DescriptorRendererOptions $this$withOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // Debug mode is switched on before the naming and modifier settings; all three are
        // independent setters.
        $this$withOptions.setDebugMode(true);
        // Classifiers are rendered with their full qualified names rather than short names.
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.FULLY_QUALIFIED.INSTANCE);
        // The full modifier set is rendered, overriding any earlier narrower set.
        $this$withOptions.setModifiers(DescriptorRendererModifier.ALL);
    }
}
