/*
 * A Moshi adapter that reads loosely typed JSON into a Boolean and writes it back as a plain JSON
 * boolean. Reading never returns null, because JSON null and blank strings both become false.
 */
package com.net.consts;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Reads a boolean sent as true/false, as a number (0 is false) or as such a string. */
public final class BooleanAdapter extends JsonAdapter<Boolean> {
    @Override
    public Boolean fromJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // Any nonzero number is true: 2 and -0.5 read true, while 0 and 0.0 read false.
                return reader.nextDouble() != 0.0;
            case STRING: {
                String text = reader.nextString().trim();
                if (text.equalsIgnoreCase("true")) return true;
                // The text is trimmed first, so a whitespace-only string counts as empty and reads
                // false.
                if (text.equalsIgnoreCase("false") || text.isEmpty()) return false;
                try {
                    // Numeric strings follow the number rule, so "1" is true and "0.0" is false,
                    // while words such as "yes" fail.
                    return Double.parseDouble(text) != 0.0;
                } catch (NumberFormatException e) {
                    throw new JsonDataException("Expected a boolean but was " + text + " at " + reader.getPath());
                }
            }
            case NULL:
                // The null token must be consumed before returning, or the reader would stay on
                // it.
                reader.nextNull();
                return false;
            default:
                // Arrays, objects and names are rejected, and the message gives the value's path.
                throw new JsonDataException("Expected a boolean but was " + reader.peek() + " at " + reader.getPath());
        }
    }

    @Override
    public void toJson(JsonWriter writer, Boolean value) throws IOException {
        // A null Boolean is written as false, never as JSON null.
        writer.value(value != null && value);
    }
}
