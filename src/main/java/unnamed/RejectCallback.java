/*
 * The timeout of a fallback transition: if the fallback has not finished (the shared flag is
 * still set), marks the transition rejected on the helper's context holder. The case number is
 * the one the caller gives; this callback has only that case.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RejectCallback implements Runnable {
    public final ScreenHeaderHelper helper;
    public final AtomicBoolean pending;

    public RejectCallback(ScreenHeaderHelper helper, int kind, AtomicBoolean pending) {
        this.helper = helper;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (pending.get()) {
            ((ContextHolder) helper.appContext).rejected = true;
        }
    }
}
