/*
 * Stands in for React Native's ViewTransitionSnapshotManager: b(ViewTransitionSnapshotManager) is
 * the library's deferred step for the instance, here counted in steps.
 */
package com.facebook.react.fabric;

public final class ViewTransitionSnapshotManager {
    public int steps;

    public static void b(ViewTransitionSnapshotManager target) {
        target.steps++;
    }
}
