package com.norranix;

import org.jetbrains.annotations.NotNull;

/**
 * Binds renderElement on one RendererImpl as a Function1.
 */
public final class ElementRenderMapper extends com.ixtafen.Lambda implements com.functions.Function1 {
    final RendererImpl renderer;
    
    public ElementRenderMapper(RendererImpl rendererImpl) {
        super(1);
        renderer = rendererImpl;
    }
    
    @NotNull
    public final CharSequence invoke(@NotNull com.elements.RenderableElement it) {
        com.ixtafen.Intrinsics.Pun(it, "it");
        RendererImpl target = renderer;
        int $default = RendererImpl.initMarker;
        return target.renderElement(it);
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-RenderableElement argument throws ClassCastException.
        return invoke((com.elements.RenderableElement) p1);
    }
}
