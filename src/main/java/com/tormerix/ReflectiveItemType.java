package com.tormerix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;
import com.b.rv.itemtype.ViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Item type that builds its view reflectively; viewClass needs a public constructor taking a
 * single Context.
 */
public final class ReflectiveItemType implements ItemType {
  public final Class itemClass;
  public final Class viewClass;
  public final Lambda viewBinder;

  public ReflectiveItemType(Class itemClass, Class viewClass, Function2 viewBinder) {
    this.itemClass = itemClass;
    this.viewClass = viewClass;
    // The binder must also be a Lambda, or construction fails with ClassCastException.
    this.viewBinder = (Lambda) viewBinder;
  }

  @Override
  public final boolean matches(Object item) {
    // 检查 item 是否是 itemClass 的实例
    return itemClass.isInstance(item);
  }

  @Override
  public final void bind(ItemHolder holder, Object item) {
    ((Function2) viewBinder).invoke((ViewHolder) holder, item);
  }

  @Override
  public final ItemHolder createHolder(ViewGroup parent) {
    // 动态创建 View 并返回 ItemHolder
    try {
      View view = (View) viewClass.getConstructor(Context.class).newInstance(parent.getContext());
      return new ViewHolder<>(view);
    } catch (ReflectiveOperationException e) {
      // rethrow always throws; the throw here only satisfies the compiler.
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
