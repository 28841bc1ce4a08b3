/*
 * Logs warnings of the header code.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("StackHeaderCoordinatorLayout", message);
    }
}
