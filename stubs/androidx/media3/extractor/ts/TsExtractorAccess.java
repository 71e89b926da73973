// Stand-in for the TsExtractor state that its PAT reader changes and media3 1.4.1 keeps private:
// the payload readers by PID, the count of PMTs still awaited, the mode, and the PMT reader class.
package androidx.media3.extractor.ts;

import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

import android.util.SparseArray;

import java.lang.reflect.Constructor;

public final class TsExtractorAccess {
    private TsExtractorAccess() {
    }

    public static SparseArray<TsPayloadReader> readers(TsExtractor extractor) {
        return (SparseArray<TsPayloadReader>) get(TsExtractor.class, extractor, "tsPayloadReaders");
    }

    public static int mode(TsExtractor extractor) {
        return (Integer) get(TsExtractor.class, extractor, "mode");
    }

    public static void addRemainingPmt(TsExtractor extractor) {
        set(TsExtractor.class, extractor, "remainingPmts", (Integer) get(TsExtractor.class, extractor, "remainingPmts") + 1);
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
}
