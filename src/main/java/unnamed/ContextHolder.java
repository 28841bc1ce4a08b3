/*
 * Holds the application context and the state the last transition applied to it: the paused
 * and enabled flags, and whether a transition was rejected for not finishing in time.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public boolean paused;
    public boolean enabled;
    public boolean rejected;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public void apply(boolean paused, boolean enabled) {
        this.paused = paused;
        this.enabled = enabled;
    }
}
