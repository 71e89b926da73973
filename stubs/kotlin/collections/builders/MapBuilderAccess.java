// Stand-in for the MapBuilder members that its iterator (the copy in
// com.view.compat.ViewTagIterator) uses: the change count, the slot count, the presence array and
// the removal of one slot. kotlin-stdlib keeps them private; this class reaches them.
package kotlin.collections.builders;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class MapBuilderAccess {
    private MapBuilderAccess() {
    }

    public static int modCount(MapBuilder map) {
        return (Integer) get(map, "modCount");
    }

    public static int length(MapBuilder map) {
        return (Integer) get(map, "length");
    }

    public static int[] presenceArray(MapBuilder map) {
        return (int[]) get(map, "presenceArray");
    }

    public static void removeEntryAt(MapBuilder map, int index) {
        try {
            Method method = MapBuilder.class.getDeclaredMethod("removeEntryAt", int.class);
            method.setAccessible(true);
            method.invoke(map, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("removeEntryAt", e);
        }
    }

    private static Object get(MapBuilder map, String name) {
        try {
            Field field = MapBuilder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
