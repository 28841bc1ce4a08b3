/*
 * The type of a described property: its class, whether it may be null, and its type arguments.
 */
package unnamed;

public final class TypeDescriptor {
    public final Class<?> type;
    public final boolean nullable;
    public final TypeDescriptor[] typeArguments;

    public TypeDescriptor(Class<?> type, boolean nullable, TypeDescriptor[] typeArguments) {
        this.type = type;
        this.nullable = nullable;
        this.typeArguments = typeArguments;
    }
}
