/*
 * Observable property that blocks changes once its render options are locked. The options object
 * passed at construction is kept and checked before each change.
 */
package com.norranix;

public final class ReadOnlyGuard extends com.bravemex.ObservableProperty {
    public final kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl options;
    
    public ReadOnlyGuard(Object initialValue, kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl renderOptions) {
        super(initialValue);
        options = renderOptions;
    }
    
    @Override
    public final void beforeChange(kotlin.reflect.KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // When isLocked is true, any change is refused with an IllegalStateException, whatever the
        // new value.
        if(options.isLocked()) throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
