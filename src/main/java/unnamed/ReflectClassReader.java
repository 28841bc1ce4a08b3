/*
 * Reads a loaded class's kotlin.Metadata annotation through a RecyclerViewHelper acting as the
 * annotation-argument visitor, into a MetadataHeaderReader. A class without that annotation gives
 * null.
 */
package unnamed;

import kotlin.Metadata;

public final class ReflectClassReader {
    private ReflectClassReader() {
    }

    /**
     * Feeds each argument of the annotation to the visitor in a fixed order: k, mv, d1, d2, xs,
     * pn, then xi. The MetadataHeaderReader is filled as a side effect of those visits.
     */
    public static KotlinClassInfo read(Class cls) {
        Metadata metadata = (Metadata) cls.getAnnotation(Metadata.class);
        if (metadata == null) {
            return null;
        }
        MetadataHeaderReader reader = new MetadataHeaderReader();
        RecyclerViewHelper visitor = new RecyclerViewHelper(reader);
        visitor.visit(new Identifier("k"), metadata.k());
        visitor.visit(new Identifier("mv"), metadata.mv());
        // d1 and d2 are string arrays, so they go through an array visitor one element at a time
        // rather than through a single visit call.
        readArray(visitor, "d1", metadata.d1());
        readArray(visitor, "d2", metadata.d2());
        visitor.visit(new Identifier("xs"), metadata.xs());
        visitor.visit(new Identifier("pn"), metadata.pn());
        visitor.visit(new Identifier("xi"), metadata.xi());
        // The visit ends only after every argument has been passed, and only then is
        // KotlinClassInfo built from the reader.
        visitor.visitEnd();
        return new KotlinClassInfo(reader);
    }

    private static void readArray(AnnotationArgVisitor visitor, String name, String[] values) {
        ArrayArgVisitor arrayVisitor = visitor.visitArray(new Identifier(name));
        // When visitArray returns null, none of the array's values are visited and no visitEnd is
        // sent for it.
        if (arrayVisitor != null) {
            for (String value : values) {
                arrayVisitor.visit(value);
            }
            arrayVisitor.visitEnd();
        }
    }
}
