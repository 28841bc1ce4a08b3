/*
 * Stands in for the Expo module base (Expo is the host): a module is created from the host's app
 * context and sends its events to the host by name with a Bundle.
 */
package expo.modules.kotlin.modules;

import android.os.Bundle;

import expo.modules.kotlin.AppContext;

public abstract class Module {
    private final AppContext appContext;

    public Module(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public void sendEvent(String name, Bundle body) {
        if (appContext.eventListener != null) {
            appContext.eventListener.accept(name, body);
        }
    }
}
