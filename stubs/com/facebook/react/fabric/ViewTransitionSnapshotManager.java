/*
 * Stands in for React Native's ViewTransitionSnapshotManager (React Native is the host, so this
 * is a plain stand-in): b(ViewTransitionSnapshotManager) is the host's deferred step for the
 * instance. The caller only hands the instance on and reads nothing back, so the step here does
 * no visible work.
 */
package com.facebook.react.fabric;

public final class ViewTransitionSnapshotManager {
    public static void b(ViewTransitionSnapshotManager target) {
    }
}
