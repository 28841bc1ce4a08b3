/*
 * Lookups of the header and type code: a navigator's child by route key, and the parts of a type
 * reference that decide its nullability.
 */
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Object findChild(Navigator navigator, String routeKey) {
        return navigator.children.get(routeKey);
    }

    // An unresolved bound (no type at all) says nothing about nullability.
    public static boolean isIgnoredBound(TypeRef bound) {
        return bound.type == null && bound.node == null;
    }

    public static boolean isNullableBound(TypeRef bound) {
        return ScreenHeaderHelper.nullabilityOf(bound) == Nullability.NULLABLE;
    }

    public static TypeNode classifierOf(TypeRef type) {
        return type.node;
    }

    // The end of a flexible type that makes it nullable when it is marked nullable.
    public static Classifier typeOfClassifier(TypeNode node) {
        return node.lower;
    }

    // The end of a flexible type that makes it not-null when it is not marked nullable.
    public static Classifier notNullTypeOf(TypeNode node) {
        return node.upper;
    }

    public static Classifier typeOf(TypeRef type) {
        return type.type;
    }

    public static boolean isNullableType(Classifier type) {
        return type != null && type.nullable;
    }
}
