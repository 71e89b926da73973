package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Binds renderProperty on one RendererImpl as a Function1.
 */
public final class PropertyRenderMapper extends com.ixtafen.Lambda implements com.functions.Function1 {
    final RendererImpl renderer;
    
    public PropertyRenderMapper(RendererImpl rendererImpl) {
        super(1);
        renderer = rendererImpl;
    }
    
    @NotNull
    public final CharSequence invoke(com.properties.PropertyElement it) {
        RendererImpl target = renderer;
        com.ixtafen.Intrinsics.hoM(it, "it");
        return target.renderProperty(it);
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-PropertyElement argument throws ClassCastException.
        return invoke((com.properties.PropertyElement) p1);
    }
}
