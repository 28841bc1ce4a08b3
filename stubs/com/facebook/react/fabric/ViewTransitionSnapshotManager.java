/*
 * Plain stand-in for React Native's ViewTransitionSnapshotManager (the host): b is the host's
 * deferred step for the instance; the caller reads nothing back, so it does no visible work here.
 */
package com.facebook.react.fabric;

public final class ViewTransitionSnapshotManager {
    public static void b(ViewTransitionSnapshotManager target) {
    }
}
