package com.prinolix;

import com.databinding.ListPageBinding;

/**
 * A list screen that holds its view binding (whose RecyclerView a posted scroll moves) and takes
 * the result of a QR-code scan it started.
 */
public interface BindingHost extends ScanResultHost {
    ListPageBinding getBinding();
}
