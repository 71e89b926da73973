/*
 * One Predicate whose kind picks its test: kind 0 keeps socket addresses whose address is IPv4,
 * kind 1 keeps non-null DNS names, and any other kind keeps EDNS options whose code is not
 * extended error. The and, or and negate overrides read or switch on kind but in every branch
 * return the interface default composition.
 */
package com.zalrorix.support;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.function.Predicate;

import org.xbill.DNS.EDNSOption;
import org.xbill.DNS.Name;

public final class DispatchPredicate implements Predicate {
    // Selects which test this instance performs
    public final int kind;

    public DispatchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate other) {
        int i = this.kind;
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        int i = this.kind;
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // An address whose getAddress is null is not an Inet4Address, so the test returns
                // false for it.
                return ((InetSocketAddress) obj).getAddress() instanceof Inet4Address;
            case 1:
                return Objects.nonNull((Name) obj);
            default:
                // The default branch covers every kind other than 0 and 1.
                return ((EDNSOption) obj).getCode() != EDNSOption.Code.EDNS_EXTENDED_ERROR;
        }
    }
}
