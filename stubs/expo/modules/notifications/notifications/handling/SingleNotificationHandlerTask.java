/*
 * Stands in for expo-notifications' SingleNotificationHandlerTask, the task that handles one
 * notification: a(SingleNotificationHandlerTask) is the library's deferred step for the instance,
 * here counted in steps.
 */
package expo.modules.notifications.notifications.handling;

public final class SingleNotificationHandlerTask {
    public int steps;

    public static void a(SingleNotificationHandlerTask target) {
        target.steps++;
    }
}
