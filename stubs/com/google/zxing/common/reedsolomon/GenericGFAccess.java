// Reaches zxing core 3.5.2's package-private GenericGF arithmetic and GenericGFPoly (the app's merged
// copy of ReedSolomonDecoder.decode calls them), from the same package. Polynomials travel as Object
// because GenericGFPoly itself is package-private.
package com.google.zxing.common.reedsolomon;

public final class GenericGFAccess {
    private GenericGFAccess() {
    }

    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int log(GenericGF field, int a) {
        return field.log(a);
    }

    public static int inverse(GenericGF field, int a) {
        return field.inverse(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }

    public static Object poly(GenericGF field, int[] coefficients) {
        return new GenericGFPoly(field, coefficients);
    }

    public static Object zero(GenericGF field) {
        return field.getZero();
    }

    public static Object one(GenericGF field) {
        return field.getOne();
    }

    public static Object monomial(GenericGF field, int degree, int coefficient) {
        return field.buildMonomial(degree, coefficient);
    }

    public static int degree(Object poly) {
        return ((GenericGFPoly) poly).getDegree();
    }

    public static int coefficient(Object poly, int degree) {
        return ((GenericGFPoly) poly).getCoefficient(degree);
    }

    public static boolean isZero(Object poly) {
        return ((GenericGFPoly) poly).isZero();
    }

    public static int evaluateAt(Object poly, int a) {
        return ((GenericGFPoly) poly).evaluateAt(a);
    }

    public static Object add(Object poly, Object other) {
        return ((GenericGFPoly) poly).addOrSubtract((GenericGFPoly) other);
    }

    public static Object multiply(Object poly, Object other) {
        return ((GenericGFPoly) poly).multiply((GenericGFPoly) other);
    }

    public static Object scale(Object poly, int scalar) {
        return ((GenericGFPoly) poly).multiply(scalar);
    }

    public static Object multiplyByMonomial(Object poly, int degree, int coefficient) {
        return ((GenericGFPoly) poly).multiplyByMonomial(degree, coefficient);
    }
}
