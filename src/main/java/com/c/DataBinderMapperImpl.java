/*
 * Connects two data-binding layouts to their generated binding classes for the androidx data
 * binding runtime. A static SparseIntArray gives each layout id a local index. getDataBinder
 * switches on that index and checks the view's tag before it builds ItemDomainDohBinding or
 * ItemDomainLineBinding. getLayoutId goes the other way, from a tag to a layout id through
 * LayoutLookup, and returns 0 for a null or unmapped tag. collectDependencies adds the base
 * adapters mapper.
 */
package com.c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorririx.Injector;
import com.itembinding.ItemDomainDohBinding;
import com.itembinding.ItemDomainLineBinding;
import com.lookup.LayoutLookup;
import com.ncatC200000V251228.T210121.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray m64;

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as a layout this mapper does not own.
    m64 = new SparseIntArray(2);
    m64.put(R.layout.item_domain_doh, 1);
    m64.put(R.layout.item_domain_line, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmp = (Integer) LayoutLookup.tagToLayoutId.get(tag);
    return tmp == null ? 0 : tmp;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = m64.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with a missing or different tag throws, while an unknown id skips this
      // block and returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_domain_doh_0".equals(tag)) {
            return new ItemDomainDohBinding(view);
          }
          throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_domain_doh is invalid. Received: "));
        }
        case  2: {
          if("layout/item_domain_line_0".equals(tag)) {
            return new ItemDomainLineBinding(view);
          }
          throw new IllegalArgumentException(Injector.concat(tag, "The tag for item_domain_line is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and the method returns null even for a known layout.
    if (views.length != 0 && m64.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /** This module's layouts declare no binding variables: BR's only id is 0, "_all". */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
