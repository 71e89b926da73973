// Stand-in for the LazyJavaClassMemberScope functions that its accessor-name lambda (the copy in
// com.ixmelio.AccessorMembersFunction) calls: the search for a name's methods in the class itself
// and in its supertypes, both without builtin renames. kotlin-reflect keeps them private; this
// class reaches them.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import static com.reflect.PrivateMembers.call;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public final class LazyJavaClassMemberScopeAccess {
    private LazyJavaClassMemberScopeAccess() {
    }

    public static Collection ownFunctions(LazyJavaClassMemberScope scope, Name name) {
        return (Collection) call(LazyJavaClassMemberScope.class, scope, "searchMethodsByNameWithoutBuiltinMagic",
                new Class<?>[]{Name.class}, name);
    }

    public static Collection inheritedFunctions(LazyJavaClassMemberScope scope, Name name) {
        return (Collection) call(LazyJavaClassMemberScope.class, scope, "searchMethodsInSupertypesWithoutBuiltinMagic",
                new Class<?>[]{Name.class}, name);
    }
}
