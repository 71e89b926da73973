package com.prinolix;

import com.databinding.ListPageBinding;

/** A list screen that holds its view binding (whose RecyclerView a posted scroll moves). */
public interface BindingHost {
    ListPageBinding getBinding();
}
