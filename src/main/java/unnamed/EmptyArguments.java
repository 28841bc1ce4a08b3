/*
 * The arguments of an annotation that takes none: an empty, read-only map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyArguments extends AbstractMap<String, Object> {
    public static final EmptyArguments INSTANCE = new EmptyArguments();

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return Collections.emptySet();
    }
}
