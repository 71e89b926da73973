/*
 * Function1 preset that sets up a DescriptorRendererOptions for short output: the defined-in
 * location is left out, modifiers are cleared and supertypes are dropped. The static block creates
 * the one shared INSTANCE. Callers hand options to invoke, which changes them in place.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless preset; invoke(Object) casts to RenderOptions and returns kotlin.Unit.INSTANCE.
 */
public final class CompactOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CompactOptions INSTANCE;
    
    public CompactOptions() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }
    
    static {
        CompactOptions instance;
        instance = new CompactOptions();
        INSTANCE = instance;
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((DescriptorRendererOptions) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull DescriptorRendererOptions $this$withOptions) {
        // A null options object is rejected with a runtime exception that names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        $this$withOptions.setWithDefinedIn(false);
        $this$withOptions.setModifiers(kotlin.collections.SetsKt.emptySet());
        $this$withOptions.setWithoutSuperTypes(true);
    }
}
