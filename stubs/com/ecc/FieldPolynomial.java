// Stand-in for zxing core 3.5.2's package-private GenericGFPoly: a polynomial over a GenericGF whose
// every operation is done by zxing's own GenericGFPoly, reached through GenericGFAccess.
package com.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFAccess;

/**
 * Unlike zxing's GenericGFPoly, it offers no divide, getCoefficients or toString, and scale and
 * add take the place of its multiply(int) and addOrSubtract.
 */
public final class FieldPolynomial {
    private final Object poly;

    private FieldPolynomial(Object poly) {
        this.poly = poly;
    }

    public FieldPolynomial(GenericGF field, int[] coefficients) {
        this(GenericGFAccess.poly(field, coefficients));
    }

    public static FieldPolynomial zero(GenericGF field) {
        return new FieldPolynomial(GenericGFAccess.zero(field));
    }

    public static FieldPolynomial one(GenericGF field) {
        return new FieldPolynomial(GenericGFAccess.one(field));
    }

    public static FieldPolynomial monomial(GenericGF field, int degree, int coefficient) {
        return new FieldPolynomial(GenericGFAccess.monomial(field, degree, coefficient));
    }

    public int degree() {
        return GenericGFAccess.degree(poly);
    }

    public int coefficient(int degree) {
        return GenericGFAccess.coefficient(poly, degree);
    }

    public boolean isZero() {
        return GenericGFAccess.isZero(poly);
    }

    public int evaluateAt(int a) {
        return GenericGFAccess.evaluateAt(poly, a);
    }

    public FieldPolynomial add(FieldPolynomial other) {
        return new FieldPolynomial(GenericGFAccess.add(poly, other.poly));
    }

    public FieldPolynomial multiply(FieldPolynomial other) {
        return new FieldPolynomial(GenericGFAccess.multiply(poly, other.poly));
    }

    public FieldPolynomial scale(int scalar) {
        return new FieldPolynomial(GenericGFAccess.scale(poly, scalar));
    }

    public FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        return new FieldPolynomial(GenericGFAccess.multiplyByMonomial(poly, degree, coefficient));
    }
}
