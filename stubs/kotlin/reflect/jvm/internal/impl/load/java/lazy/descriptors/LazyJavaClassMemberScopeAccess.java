// Stand-in for the LazyJavaClassMemberScope functions that its accessor-name lambda (the copy in
// com.ixmelio.AccessorMembersFunction) calls: the search for a name's methods in the class itself
// and in its supertypes, both without builtin renames. kotlin-reflect keeps them private; this
// class reaches them.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.reflect.Method;
import java.util.Collection;

public final class LazyJavaClassMemberScopeAccess {
    private LazyJavaClassMemberScopeAccess() {
    }

    public static Collection ownFunctions(LazyJavaClassMemberScope scope, Name name) {
        return call(scope, "searchMethodsByNameWithoutBuiltinMagic", name);
    }

    public static Collection inheritedFunctions(LazyJavaClassMemberScope scope, Name name) {
        return call(scope, "searchMethodsInSupertypesWithoutBuiltinMagic", name);
    }

    private static Collection call(LazyJavaClassMemberScope scope, String method, Name name) {
        try {
            Method search = LazyJavaClassMemberScope.class.getDeclaredMethod(method, Name.class);
            search.setAccessible(true);
            return (Collection) search.invoke(scope, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method, e);
        }
    }
}
