package com.checks;

/**
 * Stands in for Guava's MathPreconditions.checkRoundingUnnecessary (package-private there): a
 * rounding mode of UNNECESSARY is refused when the value is not exact.
 */
public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkExact(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
