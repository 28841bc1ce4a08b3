/*
 * Creates the React context of a bridge-based host. hasStartedCreatingContext is set once the
 * first creation began; recreateContextInBackground starts another one, counted in
 * contextCreations.
 */
package unnamed;

public final class InstanceManager {
    public boolean hasStartedCreatingContext;
    public int contextCreations;

    public void recreateContextInBackground() {
        contextCreations++;
    }
}
