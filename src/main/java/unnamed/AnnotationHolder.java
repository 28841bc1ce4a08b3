/*
 * A type with its resolved annotations, and the holder of the type it is nested in (null for the
 * root).
 */
package unnamed;

public final class AnnotationHolder {
    public final TypeRef type;
    public final Annotations annotations;
    public final AnnotationHolder parent;

    public AnnotationHolder(TypeRef type, Annotations annotations, AnnotationHolder parent) {
        this.type = type;
        this.annotations = annotations;
        this.parent = parent;
    }
}
