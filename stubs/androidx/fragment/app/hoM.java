// Stand-in for a fragment-library class whose name the obfuscator replaced and that is not among
// fragment 1.3.6's classes: the entries still waiting, which must all be handled (empty) by the
// time SwitchRunnable checks them.
package androidx.fragment.app;

import java.util.LinkedHashSet;
import java.util.Set;

public final class hoM {
    public final Set<Object> My4 = new LinkedHashSet<>();
}
