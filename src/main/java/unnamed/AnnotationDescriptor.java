/*
 * An annotation placed on a described class or property: the annotation class, the flags it was
 * declared with and its arguments by name.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptor {
    public final Class<?> annotationClass;
    public final int flags;
    public final Map<String, Object> arguments;

    public AnnotationDescriptor(Class<?> annotationClass, int flags, Map<String, Object> arguments) {
        this.annotationClass = annotationClass;
        this.flags = flags;
        this.arguments = arguments;
    }
}
