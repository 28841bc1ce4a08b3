/*
 * A callback posted to a Choreographer (its scheduler) for the next vsync; on that frame it
 * runs its frame work.
 */
package unnamed;

import android.view.Choreographer;

public final class VsyncCallback implements Choreographer.VsyncCallback {
    public final Choreographer scheduler;
    public final Invokable frameWork;

    public VsyncCallback(Choreographer scheduler, Invokable frameWork) {
        this.scheduler = scheduler;
        this.frameWork = frameWork;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        frameWork.invoke();
    }
}
