/*
 * Fixed answers for a resolver config provider: priority is always 1 and it always reports itself
 * available, whatever provider is passed.
 */
package com.zalrorix.support;

import org.xbill.DNS.config.ResolverConfigProvider;

public abstract class ResolverConfigDefaults {
    public static int defaultPriority(ResolverConfigProvider provider) {
        return 1;
    }

    public static boolean isAvailable(ResolverConfigProvider provider) {
        return true;
    }
}
