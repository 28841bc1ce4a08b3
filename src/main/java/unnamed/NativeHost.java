/*
 * The app's bridge-based React host. It has an instance once its instance manager exists.
 */
package unnamed;

public final class NativeHost {
    public InstanceManager instanceManager;

    public boolean hasInstance() {
        return instanceManager != null;
    }

    public InstanceManager getInstanceManager() {
        return instanceManager;
    }
}
