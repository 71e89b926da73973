/*
 * Function1 adapter that renders a KotlinType to text through the DescriptorRendererImpl it
 * captures. This suits mapping lists of types to strings.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;

public final class ElementRenderMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The captured renderer; every call renders with this one instance.
     */
    final DescriptorRendererImpl renderer;
    
    public ElementRenderMapper(DescriptorRendererImpl rendererImpl) {
        super(1);
        renderer = rendererImpl;
    }
    
    @NotNull
    public final CharSequence invoke(@NotNull KotlinType it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DescriptorRendererImpl target = renderer;
        // renderType's result is returned as the CharSequence the mapper needs.
        return target.renderType(it);
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-KotlinType argument throws ClassCastException.
        return invoke((KotlinType) p1);
    }
}
