/*
 * Runs on the pipeline's handler after a turn has drained, with the playback clock at the drain
 * and the turn id: if that turn is still the pipeline's current one, it finishes it (the turn id
 * is cleared, so the stats report no open turn) and logs the clock.
 */
package unnamed;

import android.util.Log;

public final class DrainCompletion implements Runnable {
    public final AudioPipeline pipeline;
    public final long clockMs;
    public final String turnId;

    public DrainCompletion(AudioPipeline pipeline, long clockMs, String turnId) {
        this.pipeline = pipeline;
        this.clockMs = clockMs;
        this.turnId = turnId;
    }

    @Override
    public void run() {
        if (turnId.equals(pipeline.turnId)) {
            pipeline.turnId = null;
            Log.d("AudioPipeline", "Turn " + turnId + " finished at " + clockMs + " ms");
        }
    }
}
