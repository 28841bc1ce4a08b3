/*
 * Stands in for react-native-audio-api's RecordingNotificationReceiver: b finishes the pending
 * result of a broadcast it handled.
 */
package com.swmansion.audioapi.system.notification;

import android.content.BroadcastReceiver;

public final class RecordingNotificationReceiver {
    private RecordingNotificationReceiver() {
    }

    public static void b(BroadcastReceiver.PendingResult pendingResult) {
        pendingResult.finish();
    }
}
