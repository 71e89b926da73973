// Stand-in for zxing's DataMatrix EncoderContext (package-private in zxing core 3.5.2): the
// message, the position reached, the codewords written, the encodation to switch to (-1 none),
// the characters left out at the end and the symbol chosen for the codewords so far.
package com.brasalor;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class StateConfig {
    public final Object message;
    public final Object codewords;
    public int position;
    public int newEncoding = -1;
    public int skipAtEnd;
    public Object symbolInfo;
    private final SymbolShapeHint shape;

    public StateConfig(String message, SymbolShapeHint shape) {
        this.message = message;
        this.shape = shape;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return ((String) message).charAt(position);
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewords).append(codeword);
    }

    public boolean hasMoreCharacters() {
        return position < ((String) message).length() - skipAtEnd;
    }

    /** Chooses the smallest symbol that holds len codewords, unless the current one already does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > ((SymbolInfo) symbolInfo).getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shape, null, null, true);
        }
    }
}
