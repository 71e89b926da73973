// Stand-in for GlobalHistogramBinarizer's row buffer, luminance buckets and black-point estimate,
// which zxing 3.5.2 keeps private: this class reaches them by reflection.
package com.google.zxing.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GlobalHistogramBinarizerAccess {
    private GlobalHistogramBinarizerAccess() {
    }

    public static byte[] rowBuffer(GlobalHistogramBinarizer binarizer) {
        return (byte[]) get(binarizer, "luminances");
    }

    public static void setRowBuffer(GlobalHistogramBinarizer binarizer, byte[] buffer) {
        try {
            field("luminances").set(binarizer, buffer);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int[] buckets(GlobalHistogramBinarizer binarizer) {
        return (int[]) get(binarizer, "buckets");
    }

    public static int estimateBlackPoint(int[] buckets) throws com.google.zxing.NotFoundException {
        try {
            Method method = GlobalHistogramBinarizer.class.getDeclaredMethod("estimateBlackPoint", int[].class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, (Object) buckets);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof com.google.zxing.NotFoundException) {
                throw (com.google.zxing.NotFoundException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(GlobalHistogramBinarizer binarizer, String name) {
        try {
            return field(name).get(binarizer);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = GlobalHistogramBinarizer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
