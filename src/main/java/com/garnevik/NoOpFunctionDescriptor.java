package com.garnevik;

import com.GV6.QcT;
import com.GV6.byK;
import com.GV6.c7N;
import com.GV6.fF4;
import com.GV6.hoM;
import com.GV6.m64;
import com.GV6.noQ;
import com.GV6.oHR;
import com.GV6.suI;
import com.GV6.u2N;
import com.GXm.uZR;
import com.N7R.Klf;
import com.X62.Intrinsics;
import com.r1D.R2g;
import com.r1D.V3Y;

import java.util.Collection;

/**
 * Function descriptor whose copies are all this same instance and which ignores overridden descriptors.
 */
public final class NoOpFunctionDescriptor
  extends R2g
{
  /**
   * Wraps this descriptor in a new Klf on every call; nothing is cached.
   */
  @Override
  public final oHR RWf()
  {
    return new Klf(this);
  }
  
  @Override
  public final void SI3(Collection overriddenDescriptors)
  {
    // Only checks the argument; the overridden descriptors are neither stored nor used.
    Intrinsics.Pun(overriddenDescriptors, "overriddenDescriptors");
  }
  
  @Override
  public final V3Y Tst(u2N kind, byK newOwner, fF4 function, noQ source, uZR annotations, com.rim.DVv newName)
  {
    // Checks newOwner, kind and annotations, then returns this same instance whatever the
    // arguments, so a copy never differs from the original.
    Intrinsics.Pun(newOwner, "newOwner");
    Intrinsics.Pun(kind, "kind");
    Intrinsics.Pun(annotations, "annotations");
    return this;
  }
  
  @Override
  public final suI gbR_2(com.GV6.DVv newOwner, c7N mode, QcT visibility, u2N kind)
  {
    Intrinsics.Pun(newOwner, "newOwner");
    Intrinsics.Pun(visibility, "visibility");
    Intrinsics.Pun(kind, "kind");
    return this;
  }
  
  @Override
  public final hoM wX5(com.GV6.DVv newOwner, c7N mode, QcT visibility, u2N kind)
  {
    // Delegates so the same argument checks run, then returns this instance.
    gbR_2(newOwner, mode, visibility, kind);
    return this;
  }
  
  @Override
  public final boolean isSuspend()
  {
    return false;
  }
  
  @Override
  public final Object oHR(m64 key)
  {
    return null;
  }

  public NoOpFunctionDescriptor(byK owner, suI original, uZR annotations, com.rim.DVv name, u2N kind, noQ source)
  {
    super(owner, original, annotations, name, kind, source);
  }
}
