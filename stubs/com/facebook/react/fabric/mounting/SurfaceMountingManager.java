/*
 * Stands in for React Native's SurfaceMountingManager, which mounts the views of one surface
 * (React Native is the host, so this is a plain stand-in): b(SurfaceMountingManager) is the
 * host's deferred step for the instance. The caller only hands the instance on and reads nothing
 * back, so the step here does no visible work.
 */
package com.facebook.react.fabric.mounting;

public final class SurfaceMountingManager {
    public static void b(SurfaceMountingManager target) {
    }
}
