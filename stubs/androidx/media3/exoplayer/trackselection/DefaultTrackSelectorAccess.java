// Reaches DefaultTrackSelector's format value ordering (NO_VALUE first, then ascending), which media3
// 1.4.1 keeps private, for the track comparators in com.zalrorix.support.DispatchComparator.
package androidx.media3.exoplayer.trackselection;

import static com.reflect.PrivateMembers.get;

import com.google.common.collect.Ordering;

public final class DefaultTrackSelectorAccess {
    public static final Ordering<Integer> FORMAT_VALUE_ORDERING = formatValueOrdering();

    private DefaultTrackSelectorAccess() {
    }

    @SuppressWarnings("unchecked")
    private static Ordering<Integer> formatValueOrdering() {
        return (Ordering<Integer>) get(DefaultTrackSelector.class, null, "FORMAT_VALUE_ORDERING");
    }
}
