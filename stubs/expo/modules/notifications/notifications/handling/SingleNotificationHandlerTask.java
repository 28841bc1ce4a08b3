/*
 * Stands in for expo-notifications' task that handles one notification: a is the library's
 * deferred step for the instance; the caller reads nothing back, so it does no visible work here.
 */
package expo.modules.notifications.notifications.handling;

public final class SingleNotificationHandlerTask {
    public static void a(SingleNotificationHandlerTask target) {
    }
}
