/*
 * Stands in for expo-notifications' categories module: its handler settles a promise from the
 * result code and bundle that the notification service sends back. Code 0 is success.
 */
package expo.modules.notifications.notifications.categories;

import android.os.Bundle;

import kotlin.Unit;

import unnamed.PromiseHandle;

public class ExpoNotificationCategoriesModule {
    // Resolves with the categories the bundle holds, or rejects with its message.
    public static Unit a(PromiseHandle promise, Integer resultCode, Bundle resultData) {
        if (resultCode == 0) {
            promise.resolve(resultData.get("categories"));
        } else {
            promise.reject("ERR_NOTIFICATION_CATEGORIES", resultData.getString("message"), null);
        }
        return Unit.INSTANCE;
    }
}
