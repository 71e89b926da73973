package com.zalrorix.support;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.net.InetSocketAddress;
import java.util.function.Predicate;

import org.xbill.DNS.EDNSOption;
import org.xbill.DNS.Name;
import org.xbill.DNS.config.BaseResolverConfigProvider;
import org.xbill.DNS.dnssec.ValidatingResolver;

/**
 * Three predicates in one class, chosen by kind: 0 tests an InetSocketAddress, 1 accepts any
 * non-null Name, and every other kind tests an EDNSOption. An argument of the wrong type throws
 * ClassCastException.
 */
public final class DispatchPredicate implements Predicate {
    // Selects which test this instance performs
    public final int kind;

    public DispatchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate other) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        // Every kind negates the same way; kind only matters inside test.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseResolverConfigProvider.m64((InetSocketAddress) obj);
            case 1:
                return Objects.nonNull((Name) obj);
            default:
                return ValidatingResolver.W5K((EDNSOption) obj);
        }
    }
}
