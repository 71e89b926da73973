// Reaches DefaultTrackSelector's format value ordering (NO_VALUE first, then ascending), which media3
// 1.4.1 keeps private, for the track comparators in com.zalrorix.support.DispatchComparator.
package androidx.media3.exoplayer.trackselection;

import com.google.common.collect.Ordering;

import java.lang.reflect.Field;

public final class DefaultTrackSelectorAccess {
    public static final Ordering<Integer> FORMAT_VALUE_ORDERING = formatValueOrdering();

    private DefaultTrackSelectorAccess() {
    }

    @SuppressWarnings("unchecked")
    private static Ordering<Integer> formatValueOrdering() {
        try {
            Field field = DefaultTrackSelector.class.getDeclaredField("FORMAT_VALUE_ORDERING");
            field.setAccessible(true);
            return (Ordering<Integer>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FORMAT_VALUE_ORDERING", e);
        }
    }
}
