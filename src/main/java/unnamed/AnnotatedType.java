/*
 * A type with its own annotations, the types nested in it, and an alternative type that may
 * stand in for it when it has no nullability of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class AnnotatedType extends TypeRef {
    public Annotations annotations = new Annotations();
    public final ArrayList<AnnotatedType> nested = new ArrayList<>();
    public AnnotatedType alternative;

    public Annotations getAnnotations() {
        return annotations;
    }
}
