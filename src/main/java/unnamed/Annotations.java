/*
 * A set of annotations by name, each with its value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Annotations {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
