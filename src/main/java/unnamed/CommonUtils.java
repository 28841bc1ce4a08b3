/*
 * Small shared helpers of the session and request code.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // The options sent with a Play services request: the defaults.
    public static RequestOptions newRequestOptions() {
        return new RequestOptions();
    }
}
