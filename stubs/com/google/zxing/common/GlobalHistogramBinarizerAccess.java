// Stand-in for GlobalHistogramBinarizer's row buffer, luminance buckets and black-point estimate,
// which zxing 3.5.2 keeps private: this class reaches them by reflection.
package com.google.zxing.common;

import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.method;
import static com.reflect.PrivateMembers.set;

import java.lang.reflect.InvocationTargetException;

public final class GlobalHistogramBinarizerAccess {
    private GlobalHistogramBinarizerAccess() {
    }

    public static byte[] rowBuffer(GlobalHistogramBinarizer binarizer) {
        return (byte[]) get(GlobalHistogramBinarizer.class, binarizer, "luminances");
    }

    public static void setRowBuffer(GlobalHistogramBinarizer binarizer, byte[] buffer) {
        set(GlobalHistogramBinarizer.class, binarizer, "luminances", buffer);
    }

    public static int[] buckets(GlobalHistogramBinarizer binarizer) {
        return (int[]) get(GlobalHistogramBinarizer.class, binarizer, "buckets");
    }

    public static int estimateBlackPoint(int[] buckets) throws com.google.zxing.NotFoundException {
        try {
            return (Integer) method(GlobalHistogramBinarizer.class, "estimateBlackPoint", int[].class).invoke(null, (Object) buckets);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof com.google.zxing.NotFoundException) {
                throw (com.google.zxing.NotFoundException) e.getCause();
            }
            // Any other failure inside estimateBlackPoint arrives here wrapped in
            // IllegalStateException, where zxing's own callers would see it thrown as it is.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
