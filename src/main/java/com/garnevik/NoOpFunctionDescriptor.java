/*
 * Kotlin reflection function descriptor whose copy and substitution methods return this instance.
 * newCopyBuilder hands this instance to a Klf object. setOverriddenDescriptors checks its argument
 * for null and keeps nothing, so the descriptor never records overridden functions. isSuspend and
 * getUserData report false and null for every call, and the constructor passes its arguments
 * straight to SimpleFunctionDescriptorImpl.
 */
package com.garnevik;

import com.N7R.Klf;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

/**
 * Function descriptor whose copies are all this same instance and which ignores overridden descriptors.
 */
public final class NoOpFunctionDescriptor
  extends SimpleFunctionDescriptorImpl
{
  @Override
  public final FunctionDescriptor.CopyBuilder<SimpleFunctionDescriptor> newCopyBuilder()
  {
    return new Klf(this);
  }
  
  @Override
  public final void setOverriddenDescriptors(Collection overriddenDescriptors)
  {
    // The check only rejects null; the collection is then dropped.
    Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
  }
  
  @Override
  public final FunctionDescriptorImpl createSubstitutedCopy(DeclarationDescriptor newOwner, FunctionDescriptor function, CallableMemberDescriptor.Kind kind, Name newName, Annotations annotations, SourceElement source)
  {
    // Only newOwner, kind and annotations are null-checked; function, newName and source may be
    // null and are ignored like the rest.
    Intrinsics.checkNotNullParameter(newOwner, "newOwner");
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    return this;
  }
  
  @Override
  public final SimpleFunctionDescriptor copy(DeclarationDescriptor newOwner, Modality mode, DescriptorVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides)
  {
    // newOwner, visibility and kind must be non-null; mode and copyOverrides have no effect on the
    // result.
    Intrinsics.checkNotNullParameter(newOwner, "newOwner");
    Intrinsics.checkNotNullParameter(visibility, "visibility");
    Intrinsics.checkNotNullParameter(kind, "kind");
    return this;
  }
  
  public final CallableMemberDescriptor wX5(DeclarationDescriptor newOwner, Modality mode, DescriptorVisibility visibility, CallableMemberDescriptor.Kind kind)
  {
    // The return value of copy is the same instance, so ignoring it loses nothing.
    copy(newOwner, mode, visibility, kind, false);
    return this;
  }
  
  @Override
  public final boolean isSuspend()
  {
    return false;
  }
  
  @Override
  public final Object getUserData(CallableDescriptor.UserDataKey key)
  {
    // Every key maps to null, so no user data is ever stored or found.
    return null;
  }

  public NoOpFunctionDescriptor(DeclarationDescriptor owner, SimpleFunctionDescriptor original, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source)
  {
    super(owner, original, annotations, name, kind, source);
  }
}
