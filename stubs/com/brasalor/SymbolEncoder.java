// Stand-in for zxing's DataMatrix Encoder (package-private in zxing core 3.5.2): encodes the next
// characters of the message into codewords in its encodation.
package com.brasalor;

public interface SymbolEncoder {
    void encodeNext(StateConfig context);
}
