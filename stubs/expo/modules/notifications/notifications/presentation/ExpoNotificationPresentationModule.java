/*
 * Stands in for expo-notifications' presentation module: its handlers settle a promise from the
 * result code and bundle that the notification service sends back. Code 0 is success.
 */
package expo.modules.notifications.notifications.presentation;

import android.os.Bundle;

import kotlin.Unit;

import unnamed.PromiseHandle;

public class ExpoNotificationPresentationModule {
    // The presented notifications.
    public static Unit a(PromiseHandle promise, Integer resultCode, Bundle resultData) {
        return settle(promise, resultCode, resultData, "notifications");
    }

    // The notification just presented or dismissed.
    public static Unit b(PromiseHandle promise, Integer resultCode, Bundle resultData) {
        return settle(promise, resultCode, resultData, "notification");
    }

    private static Unit settle(PromiseHandle promise, Integer resultCode, Bundle resultData, String key) {
        if (resultCode == 0) {
            promise.resolve(resultData.get(key));
        } else {
            promise.reject("ERR_NOTIFICATION_PRESENTATION", resultData.getString("message"), null);
        }
        return Unit.INSTANCE;
    }
}
