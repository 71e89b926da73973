package com.writer;

import com.reflect.PrivateMembers;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Reaches the string writer that Moshi's JsonUtf8Writer keeps package-private
 * (JsonUtf8Writer.string): writes a value as a quoted, escaped JSON string.
 */
public final class JsonStringWriter {
    private JsonStringWriter() {
    }

    public static void writeString(BufferedSink sink, String value) throws IOException {
        try {
            PrivateMembers.call(Class.forName("com.squareup.moshi.JsonUtf8Writer"), null, "string",
                    new Class<?>[] {BufferedSink.class, String.class}, sink, value);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } catch (IllegalStateException e) {
            // The sink's IOException comes out as it is.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }
}
