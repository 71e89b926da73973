package com.belrolin.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for SkeletonLayout's com.faltenreich.skeletonlayout.SkeletonConfig, whose observer
 * list (valueObservers) the library keeps private: the Function0 observers run after any config
 * value changes.
 */
public final class SkeletonConfig {
    public final List observers = new ArrayList();
}
