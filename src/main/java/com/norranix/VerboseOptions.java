/*
 * Function1 preset that reduces a DescriptorRendererOptions to a bare signature that starts from
 * the name. It leaves out the defined-in location, modifiers, type parameters, parameter names and
 * supertypes. It puts the receiver after the name and shows companion object names. The static
 * block builds one shared INSTANCE, and invoke changes the options it is given.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless preset; invoke(Object) casts to RenderOptions and returns kotlin.Unit.INSTANCE.
 */
public final class VerboseOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
        invoke((DescriptorRendererOptions) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull DescriptorRendererOptions $this$withOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withOptions, "$this$withOptions");
        // The defined-in location is not rendered.
        $this$withOptions.setWithDefinedIn(false);
        $this$withOptions.setModifiers(kotlin.collections.SetsKt.emptySet());
        // Short classifier names keep types brief.
        $this$withOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        // Type parameters are left out.
        $this$withOptions.setWithoutTypeParameters(true);
        // NONE drops every parameter name, so only the types remain.
        $this$withOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.NONE);
        // The receiver type is written after the name instead of before it.
        $this$withOptions.setReceiverAfterName(true);
        // Companion object names are shown.
        $this$withOptions.setRenderCompanionObjectName(true);
        // Supertypes are not listed.
        $this$withOptions.setWithoutSuperTypes(true);
        // Output begins at the declaration name, skipping what would come before it.
        $this$withOptions.setStartFromName(true);
    }
}
