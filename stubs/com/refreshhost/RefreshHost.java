// Stand-in for SmartRefreshLayout's finish-load-more runnable (an anonymous class of the layout in
// refresh-layout-kernel): the layout whose footer its end-of-animation listener releases.
package com.refreshhost;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshHost {
    public final SmartRefreshLayout refreshLayout;

    public RefreshHost(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
