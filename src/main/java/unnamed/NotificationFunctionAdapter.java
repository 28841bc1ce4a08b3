/*
 * Adapts one of five static notification handlers to a two-argument Kotlin function. The id picks
 * the target, value is passed through as the first argument, and the two invoke arguments are cast
 * to Integer and Bundle before the call.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule;
import expo.modules.notifications.notifications.presentation.ExpoNotificationPresentationModule;
import expo.modules.notifications.notifications.scheduling.NotificationScheduler;

import kotlin.jvm.functions.Function2;

public final class NotificationFunctionAdapter implements Function2 {
   public final PromiseHandle value;
   public final int id;

   public NotificationFunctionAdapter(PromiseHandle promise, int id) {
      this.id = id;
      this.value = promise;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      switch (id) {
         case 0:
            // An argument of another non-null type fails with ClassCastException before any
            // handler runs.
            return ExpoNotificationCategoriesModule.a(value, (Integer)p1, (Bundle)p2);
         case 1:
            return ExpoNotificationPresentationModule.a(value, (Integer)p1, (Bundle)p2);
         case 2:
            return ExpoNotificationPresentationModule.b(value, (Integer)p1, (Bundle)p2);
         case 3:
            return NotificationScheduler.a(value, (Integer)p1, (Bundle)p2);
         // Any id outside 0 to 3 falls through to NotificationScheduler.b.
         default:
            return NotificationScheduler.b(value, (Integer)p1, (Bundle)p2);
      }
   }
}
