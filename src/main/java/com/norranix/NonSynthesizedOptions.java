/*
 * Function1 preset for short signatures. It clears modifiers, uses short classifier names, and
 * shows parameter names only when they are not synthesized. The static block builds the single
 * INSTANCE that callers share; it holds no state, so each call only changes the options object it
 * receives.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import org.jetbrains.annotations.NotNull;

/**
 * Preset that mutates the options passed in and returns kotlin.Unit.INSTANCE; a cast failure throws
 * ClassCastException.
 */
public final class NonSynthesizedOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
        invoke((DescriptorRendererOptions) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull DescriptorRendererOptions $this$withOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // An empty set means no modifiers are rendered at all.
        $this$withOptions.setModifiers(kotlin.collections.SetsKt.emptySet());
        // Classifiers are shown by their short names, without the package.
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        // Parameter names that were synthesized are left out, and declared names still appear.
        $this$withOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
    }
}
