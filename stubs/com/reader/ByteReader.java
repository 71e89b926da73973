// Stand-in for Glide 4.16's private DefaultImageHeaderParser.Reader: reads image header bytes from a
// stream.
package com.reader;

import java.io.IOException;

public interface ByteReader {
    int readByte() throws IOException;

    int readShort() throws IOException;

    long skip(long n) throws IOException;
}
