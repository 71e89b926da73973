/*
 * Turns a list of strings into JSON-encoded byte strings and packs them into an okio Options, so
 * that a reader can match incoming bytes and get back an index into strings. ofRaw escapes each
 * string through JsonStringWriter, while ofEscaped escapes it inline with the JsonEscapes table
 * plus U+2028 and U+2029 and writes the closing quote itself. Both methods drop the leading quote
 * and keep a clone of the input array, so strings[i] lines up with option i.
 */
package com.json;

import com.writer.JsonStringWriter;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public final class EncodedStrings {

  public final String[] strings;
  public final Options options;

  public EncodedStrings(String[] strings, Options options) {
    this.strings = strings;
    this.options = options;
  }

  public static EncodedStrings ofRaw(String... raw) {
    try {
      ByteString[] encodedStrings = new ByteString[raw.length];
      Buffer buffer = new Buffer();
      for (int i = 0; i < raw.length; i++) {
        JsonStringWriter.writeString(buffer, raw[i]);
        buffer.readByte(); // Skip the leading quote.
        // Reading buffer.size() bytes drains the buffer, so it starts empty for the next string.
        encodedStrings[i] = buffer.readByteString(buffer.size());
      }
      return new EncodedStrings(raw.clone(), Options.of(encodedStrings));
    } catch (IOException e) {
      throw new AssertionError(e); // Writing to a buffer should never fail.
    }
  }

  public static EncodedStrings ofEscaped(String... escaped) {
    try {
      ByteString[] encodedStrings = new ByteString[escaped.length];
      Buffer buffer = new Buffer();
      for (int i = 0; i < escaped.length; i++) {
        String value = escaped[i];
        String[] replacements = JsonEscapes.replacementChars;
        buffer.writeByte('"');
        int length = value.length();
        int last = 0;
        // Unescaped characters are copied in runs, and the pending run from last to j is flushed
        // only when a character needs a replacement; for a\"b this writes a, then the table's
        // replacement for the quote, then b after the loop.
        for (int j = 0; j < length; j++) {
          char c = value.charAt(j);
          String replacement;
          // Characters below 0x80 are looked up by their code, and a null entry means the
          // character is kept as is; any other character except U+2028 and U+2029 also passes
          // through unchanged.
          if (c < '\u0080') {
            replacement = replacements[c];
            if (replacement == null) {
              continue;
            }
          } else if (c == '\u2028') {
            replacement = "\\u2028";
          } else if (c == '\u2029') {
            replacement = "\\u2029";
          } else {
            continue;
          }
          if (last < j) {
            buffer.writeUtf8(value, last, j);
          }
          buffer.writeUtf8(replacement);
          last = j + 1;
        }
        if (last < length) {
          buffer.writeUtf8(value, last, length);
        }
        buffer.writeByte('"');
        // The buffer was empty before this string, so this first byte is the opening quote written
        // above.
        buffer.readByte(); // Skip the leading quote.
        encodedStrings[i] = buffer.readByteString(buffer.size());
      }
      return new EncodedStrings(escaped.clone(), Options.of(encodedStrings));
    } catch (IOException e) {
      throw new AssertionError(e); // Writing to a buffer should never fail.
    }
  }

}
