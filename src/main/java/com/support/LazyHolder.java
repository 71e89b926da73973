package com.support;

import com.lazy.LazyValue;

public abstract class LazyHolder {
  public static final LazyValue emptySetLazy;

  static {
      EmptySetSupplier supplier;
      supplier = EmptySetSupplier.INSTANCE;
      // Built once when the class first loads and shared by every user afterwards.
      emptySetLazy = new LazyValue(supplier);
  }
}
