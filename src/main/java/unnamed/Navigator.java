/*
 * A screen's navigator: its children by route key, its screens by name, and the callbacks that
 * wait for a screen name that is not known yet. addScreen answers those callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class Navigator {
    public final HashMap<String, Object> children = new HashMap<>();
    public final HashMap<String, Object> screens = new HashMap<>();
    public final HashMap<String, ArrayList<ResolveCallback>> waiting = new HashMap<>();

    public void addScreen(String name, Object screen) {
        screens.put(name, screen);
        ArrayList<ResolveCallback> callbacks = waiting.remove(name);
        if (callbacks != null) {
            for (ResolveCallback callback : callbacks) {
                callback.invoke(screen);
            }
        }
    }
}
