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

    // A failure with its cause, such as a factory that could not be created.
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
