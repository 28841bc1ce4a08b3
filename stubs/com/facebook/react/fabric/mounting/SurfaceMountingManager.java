/*
 * Stands in for React Native's SurfaceMountingManager, which mounts the views of one surface:
 * b(SurfaceMountingManager) is the library's deferred step for the instance, here counted in
 * steps.
 */
package com.facebook.react.fabric.mounting;

public final class SurfaceMountingManager {
    public int steps;

    public static void b(SurfaceMountingManager target) {
        target.steps++;
    }
}
