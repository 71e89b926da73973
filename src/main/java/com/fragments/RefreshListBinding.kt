/*
 * Finds the refresh layout once at construction; a layout without R.id.refresh throws here.
 */
package com.fragments

import android.view.View
import com.ncatC200000V251228.T210121.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The views of [R.layout.page_refresh_list]. */
class RefreshListBinding(root: View) {
    @JvmField
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh)!!
}
