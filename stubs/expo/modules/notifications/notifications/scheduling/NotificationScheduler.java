/*
 * Stands in for expo-notifications' scheduler: its handlers settle a promise from the result code
 * and bundle that the scheduling service sends back. Code 0 is success.
 */
package expo.modules.notifications.notifications.scheduling;

import android.os.Bundle;

import kotlin.Unit;

import unnamed.PromiseHandle;

public class NotificationScheduler {
    // The scheduled notification requests.
    public static Unit a(PromiseHandle promise, Integer resultCode, Bundle resultData) {
        return settle(promise, resultCode, resultData, "notificationRequests");
    }

    // The identifier of the notification just scheduled.
    public static Unit b(PromiseHandle promise, Integer resultCode, Bundle resultData) {
        return settle(promise, resultCode, resultData, "identifier");
    }

    private static Unit settle(PromiseHandle promise, Integer resultCode, Bundle resultData, String key) {
        if (resultCode == 0) {
            promise.resolve(resultData.get(key));
        } else {
            promise.reject("ERR_NOTIFICATION_SCHEDULER", resultData.getString("message"), null);
        }
        return Unit.INSTANCE;
    }
}
