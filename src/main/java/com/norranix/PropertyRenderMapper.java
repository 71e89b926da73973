/*
 * Function1 adapter that renders a PropertyDescriptor to text with the DescriptorRendererImpl it
 * captures.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import org.jetbrains.annotations.NotNull;

public final class PropertyRenderMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final DescriptorRendererImpl renderer;
    
    public PropertyRenderMapper(DescriptorRendererImpl rendererImpl) {
        super(1);
        renderer = rendererImpl;
    }
    
    @NotNull
    public final CharSequence invoke(PropertyDescriptor it) {
        DescriptorRendererImpl target = renderer;
        // A null descriptor is rejected here with a runtime exception before render is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // render's result is returned as the mapper's CharSequence.
        return target.render(it);
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-PropertyDescriptor argument throws ClassCastException.
        return invoke((PropertyDescriptor) p1);
    }
}
