/*
 * Fails on a state that must not happen.
 */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
