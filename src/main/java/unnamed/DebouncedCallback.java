/*
 * A callback that runs once for a burst of requests: scheduled tells that a run is pending.
 */
package unnamed;

public final class DebouncedCallback {
    public boolean scheduled;
    public final Invokable callback;

    public DebouncedCallback(Invokable callback) {
        this.callback = callback;
    }
}
