/*
 * Logs a message made of a prefix and a value as a warning under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
