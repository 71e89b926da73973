/*
 * Copy requests on one function descriptor end here: each setter, putUserData included, drops its
 * argument and returns this same builder, so a chain of settings in any order ends with build
 * giving the descriptor passed to the constructor.
 */
package com.N7R;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/**
 * Stands in for the copy builder that kotlin-reflect's ErrorFunctionDescriptor keeps private (an
 * anonymous object): every setting is ignored and build() gives back the same descriptor, so an
 * error function is never really copied.
 */
public final class Klf implements FunctionDescriptor.CopyBuilder<SimpleFunctionDescriptor> {
    private final SimpleFunctionDescriptor descriptor;

    public Klf(SimpleFunctionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override public Klf setOwner(DeclarationDescriptor owner) { return this; }
    @Override public Klf setModality(Modality modality) { return this; }
    @Override public Klf setVisibility(DescriptorVisibility visibility) { return this; }
    @Override public Klf setKind(CallableMemberDescriptor.Kind kind) { return this; }
    @Override public Klf setCopyOverrides(boolean copyOverrides) { return this; }
    @Override public Klf setName(Name name) { return this; }
    @Override public Klf setValueParameters(List<ValueParameterDescriptor> parameters) { return this; }
    @Override public Klf setTypeParameters(List<TypeParameterDescriptor> parameters) { return this; }
    @Override public Klf setReturnType(KotlinType type) { return this; }
    @Override public Klf setExtensionReceiverParameter(ReceiverParameterDescriptor parameter) { return this; }
    @Override public Klf setDispatchReceiverParameter(ReceiverParameterDescriptor parameter) { return this; }
    @Override public Klf setOriginal(CallableMemberDescriptor original) { return this; }
    @Override public Klf setSignatureChange() { return this; }
    @Override public Klf setPreserveSourceElement() { return this; }
    @Override public Klf setDropOriginalInContainingParts() { return this; }
    @Override public Klf setHiddenToOvercomeSignatureClash() { return this; }
    @Override public Klf setHiddenForResolutionEverywhereBesideSupercalls() { return this; }
    @Override public Klf setAdditionalAnnotations(Annotations annotations) { return this; }
    @Override public Klf setSubstitution(TypeSubstitution substitution) { return this; }
    @Override public <V> Klf putUserData(CallableDescriptor.UserDataKey<V> key, V value) { return this; }

    @Override
    public SimpleFunctionDescriptor build() {
        return descriptor;
    }
}
