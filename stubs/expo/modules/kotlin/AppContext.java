/*
 * Stands in for the Expo runtime's app context (Expo is the host): it holds the Android context
 * the host runs in, hands out the permission manager, and passes module events on to the host's
 * listener, which the host sets.
 */
package expo.modules.kotlin;

import android.content.Context;
import android.os.Bundle;

import java.util.function.BiConsumer;

import expo.modules.interfaces.permissions.Permissions;

public class AppContext {
    private final Context context;
    // Receives each event a module sends, by name with its Bundle.
    public BiConsumer<String, Bundle> eventListener;

    public AppContext(Context context) {
        this.context = context;
    }

    public Context currentContext() {
        return context;
    }

    public Permissions permissionManager() {
        return new Permissions(context);
    }
}
