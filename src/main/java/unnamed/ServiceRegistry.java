/*
 * Builds a static list once, at class load, holding a single ServiceProvider instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        final Iterator entries;

        try {
            entries = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }

        services = SequenceUtils.toList(SequenceUtils.asSequence(entries));
    }
}
