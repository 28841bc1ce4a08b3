/*
 * Shared collection checks.
 */
package unnamed;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    // An index counted past Integer.MAX_VALUE while walking a collection.
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
