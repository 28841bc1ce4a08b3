/*
 * The kind of a class's Kotlin metadata, by the id its "k" argument holds. An id that no kind
 * has stands for UNKNOWN.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum MetadataKind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public static final Map<Integer, MetadataKind> entryById = new HashMap<>();

    static {
        for (MetadataKind kind : values()) {
            entryById.put(kind.id, kind);
        }
    }

    public final int id;

    MetadataKind(int id) {
        this.id = id;
    }
}
