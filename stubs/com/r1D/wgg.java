package com.r1D;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * Stands in for kotlin-reflect's private EnumEntrySyntheticClassDescriptor.EnumEntryScope: the
 * member scope of an enum entry, whose owner (Pun) holds the lazily computed member names (tYG).
 */
public abstract class wgg extends MemberScopeImpl {
    public final Owner Pun;

    protected wgg(Owner owner) {
        this.Pun = owner;
    }

    /** The enum entry's descriptor, as far as its scope reads it. */
    public static final class Owner {
        public final NotNullLazyValue<Set<Name>> tYG;

        public Owner(NotNullLazyValue<Set<Name>> memberNames) {
            this.tYG = memberNames;
        }
    }
}
