/*
 * Stands in for the Expo host's permission manager: it answers from the permissions the app holds;
 * a plain host shows no dialog, so asking answers at once with the same.
 */
package expo.modules.interfaces.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

public class Permissions {
    private final Context context;

    public Permissions(Context context) {
        this.context = context;
    }

    public boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void ask(String permission, Consumer<Boolean> onResult) {
        onResult.accept(isGranted(permission));
    }
}
