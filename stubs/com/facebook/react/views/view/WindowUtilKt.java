/*
 * Stands in for React Native's window helpers: updateEdgeToEdgeFeatureFlag notes whether the
 * activity draws edge to edge, which Android enforces for apps that target API 35 or higher.
 */
package com.facebook.react.views.view;

import android.app.Activity;

public final class WindowUtilKt {
    public static boolean edgeToEdge;

    private WindowUtilKt() {
    }

    public static void updateEdgeToEdgeFeatureFlag(Activity activity) {
        edgeToEdge = activity.getApplicationInfo().targetSdkVersion >= 35;
    }
}
