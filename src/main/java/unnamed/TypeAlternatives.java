/*
 * Finds the alternative of a type, if it has one.
 */
package unnamed;

public final class TypeAlternatives {
    private TypeAlternatives() {
    }

    public static AnnotatedType alternativeOf(AnnotatedType type) {
        return type.alternative;
    }
}
