/*
 * A transition: applies the paused and enabled flags to the helper's context holder, on the
 * thread of the handler it is posted to.
 */
package unnamed;

public final class TransitionRunnable implements Runnable {
    public final ScreenHeaderHelper helper;
    public final boolean paused;
    public final boolean enabled;

    public TransitionRunnable(ScreenHeaderHelper helper, boolean paused, boolean enabled) {
        this.helper = helper;
        this.paused = paused;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((ContextHolder) helper.appContext).apply(paused, enabled);
    }
}
