/*
 * Holds one Kotlin Lazy built from EmptySetSupplier, so its value, once read, is null.
 */
package com.support;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
  public static final Lazy emptySetLazy;

  static {
      EmptySetSupplier supplier;
      supplier = EmptySetSupplier.INSTANCE;
      emptySetLazy = LazyKt.lazy(supplier);
  }
}
