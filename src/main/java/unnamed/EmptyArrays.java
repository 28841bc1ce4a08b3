/*
 * Shared empty arrays: INTERFACES is the list of a described class that implements none.
 */
package unnamed;

public final class EmptyArrays {
    public static final Class<?>[] INTERFACES = new Class<?>[0];

    private EmptyArrays() {
    }
}
