/*
 * Shared failures: each method throws, so a caller never goes on quietly.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    // An index that no property or branch knows.
    public static void unexpectedIndex(String index) {
        throw new IllegalArgumentException("Unexpected index " + index);
    }
}
