/*
 * Shared argument and state checks: each failing check throws, naming what was wrong.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    // Reports a lateinit property that is read before it was set.
    public static void missing(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void assertCondition(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
