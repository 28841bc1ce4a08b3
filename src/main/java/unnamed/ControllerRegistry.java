/*
 * The controllers registered with a media session, and those whose command has been processed.
 */
package unnamed;

import java.util.HashSet;

public final class ControllerRegistry {
    public final HashSet<SessionController> registered = new HashSet<>();
    public final HashSet<SessionController> processed = new HashSet<>();

    public boolean isRegistered(SessionController controller) {
        return registered.contains(controller);
    }

    public void markProcessed(SessionController controller) {
        processed.add(controller);
    }
}
