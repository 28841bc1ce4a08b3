/*
 * Stands in for expo-notifications' SingleNotificationHandlerTask, the task that handles one
 * notification: a(SingleNotificationHandlerTask) is the library's deferred step for the
 * instance. The caller only hands the instance on and reads nothing back, so the step here does
 * no visible work.
 */
package expo.modules.notifications.notifications.handling;

public final class SingleNotificationHandlerTask {
    public static void a(SingleNotificationHandlerTask target) {
    }
}
