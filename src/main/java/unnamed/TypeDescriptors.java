/*
 * Builds the type descriptors of properties; STRING is a String that is never null.
 */
package unnamed;

public final class TypeDescriptors {
    public static final TypeDescriptor STRING = of(String.class, false, null);

    private TypeDescriptors() {
    }

    public static TypeDescriptor of(Class<?> type, boolean nullable, TypeDescriptor[] typeArguments) {
        return new TypeDescriptor(type, nullable, typeArguments);
    }
}
