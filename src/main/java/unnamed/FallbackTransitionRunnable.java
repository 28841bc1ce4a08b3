/*
 * The fallback transition: applies the flags like a transition, then clears the shared flag so
 * that the pending RejectCallback no longer acts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FallbackTransitionRunnable implements Runnable {
    public final ScreenHeaderHelper helper;
    public final AtomicBoolean pending;
    public final boolean paused;
    public final boolean enabled;

    public FallbackTransitionRunnable(ScreenHeaderHelper helper, AtomicBoolean pending, boolean paused, boolean enabled) {
        this.helper = helper;
        this.pending = pending;
        this.paused = paused;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((ContextHolder) helper.appContext).apply(paused, enabled);
        pending.set(false);
    }
}
