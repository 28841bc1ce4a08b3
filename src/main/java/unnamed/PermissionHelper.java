/*
 * Settles a permission promise for the audio module: asking or checking a permission through the
 * host's permission manager resolves the promise with the permission's status ("granted" or
 * "denied") and a granted flag.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.interfaces.permissions.Permissions;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void askPermission(Permissions manager, PromiseHandle promise, String permission) {
        manager.ask(permission, granted -> settle(promise, granted));
    }

    public static void checkPermission(Permissions manager, PromiseHandle promise, String permission) {
        settle(promise, manager.isGranted(permission));
    }

    private static void settle(PromiseHandle promise, boolean granted) {
        Bundle result = new Bundle();
        result.putString("status", granted ? "granted" : "denied");
        result.putBoolean("granted", granted);
        promise.resolve(result);
    }
}
