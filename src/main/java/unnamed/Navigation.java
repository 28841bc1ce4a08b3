/*
 * Resolves a screen by name through a navigator: at once when the navigator knows the name,
 * otherwise when a screen of that name is added.
 */
package unnamed;

import java.util.ArrayList;

public final class Navigation {
    private Navigation() {
    }

    public static void resolveByName(Navigator navigator, String name, ResolveCallback callback) {
        if (navigator.screens.containsKey(name)) {
            callback.invoke(navigator.screens.get(name));
        } else {
            navigator.waiting.computeIfAbsent(name, k -> new ArrayList<>()).add(callback);
        }
    }
}
