/*
 * Plain stand-in for React Native's SurfaceMountingManager (the host): b is the host's deferred
 * step for the instance; the caller reads nothing back, so it does no visible work here.
 */
package com.facebook.react.fabric.mounting;

public final class SurfaceMountingManager {
    public static void b(SurfaceMountingManager target) {
    }
}
