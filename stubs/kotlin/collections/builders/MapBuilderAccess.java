// Stand-in for the MapBuilder members that its iterator (the copy in
// com.view.compat.ViewTagIterator) uses: the change count, the slot count, the presence array and
// the removal of one slot. kotlin-stdlib keeps them private; this class reaches them.
package kotlin.collections.builders;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

public final class MapBuilderAccess {
    private MapBuilderAccess() {
    }

    public static int modCount(MapBuilder map) {
        return (Integer) get(MapBuilder.class, map, "modCount");
    }

    public static int length(MapBuilder map) {
        return (Integer) get(MapBuilder.class, map, "length");
    }

    public static int[] presenceArray(MapBuilder map) {
        return (int[]) get(MapBuilder.class, map, "presenceArray");
    }

    public static void removeEntryAt(MapBuilder map, int index) {
        call(MapBuilder.class, map, "removeEntryAt", new Class<?>[]{int.class}, index);
    }
}
