package com.norranix;

public final class ReadOnlyGuard extends com.bravemex.ObservableProperty {
    public final RenderOptionsImpl options;
    
    public ReadOnlyGuard(Object initialValue, RenderOptionsImpl renderOptions) {
        super(initialValue);
        options = renderOptions;
    }
    
    /**
     * Once options.readOnly is set, every call throws IllegalStateException; property must not be
     * null.
     */
    @Override
    public final void gzN(com.reflect.KProperty property) {
        com.ixtafen.Intrinsics.Pun(property, "property");
        if(options.readOnly) throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
