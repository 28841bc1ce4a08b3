/*
 * The app's React feature flags, shared through flags: whether bridgeless mode is on.
 */
package unnamed;

public final class FeatureFlagHolder {
    public static FeatureFlagHolder flags = new FeatureFlagHolder();
    public boolean bridgeless;

    public boolean enableBridgelessArchitecture() {
        return bridgeless;
    }
}
