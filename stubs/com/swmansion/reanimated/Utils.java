/*
 * Stands in for Reanimated's Utils: a runs the runnables it is handed, in order.
 */
package com.swmansion.reanimated;

public final class Utils {
    private Utils() {
    }

    public static void a(Runnable[] runnables) {
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }
}
