// Stand-in for the TsExtractor state that its PAT reader changes and media3 1.4.1 keeps private:
// the payload readers by PID, the count of PMTs still awaited, the mode, and the PMT reader class.
package androidx.media3.extractor.ts;

import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class TsExtractorAccess {
    private TsExtractorAccess() {
    }

    public static SparseArray<TsPayloadReader> readers(TsExtractor extractor) {
        return (SparseArray<TsPayloadReader>) get(extractor, "tsPayloadReaders");
    }

    public static int mode(TsExtractor extractor) {
        return (Integer) get(extractor, "mode");
    }

    public static void addRemainingPmt(TsExtractor extractor) {
        try {
            Field field = field("remainingPmts");
            field.setInt(extractor, field.getInt(extractor) + 1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SectionPayloadReader newPmtReader(TsExtractor extractor, int pid) {
        try {
            Class<?> type = Class.forName("androidx.media3.extractor.ts.TsExtractor$PmtReader");
            Constructor<?> constructor = type.getDeclaredConstructor(TsExtractor.class, int.class);
            constructor.setAccessible(true);
            return (SectionPayloadReader) constructor.newInstance(extractor, pid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(TsExtractor extractor, String name) {
        try {
            return field(name).get(extractor);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = TsExtractor.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
