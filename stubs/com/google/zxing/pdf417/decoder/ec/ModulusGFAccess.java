// Stand-in for ModulusGF's arithmetic, which zxing 3.5.2 keeps package-private: this class reaches
// add and multiply from zxing's package.
package com.google.zxing.pdf417.decoder.ec;

public final class ModulusGFAccess {
    private ModulusGFAccess() {
    }

    public static int add(ModulusGF field, int a, int b) {
        return field.add(a, b);
    }

    public static int multiply(ModulusGF field, int a, int b) {
        return field.multiply(a, b);
    }
}
