/*
 * Helpers for Iterables.
 */
package unnamed;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    // The size of a collection, or 10 for an Iterable of unknown size.
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
