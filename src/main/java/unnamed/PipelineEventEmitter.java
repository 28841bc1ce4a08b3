/*
 * The audio module's pipeline integration: starts the playback pipeline (stopping one that runs)
 * and sends the pipeline's events, and its errors as PipelineError, to the host through the
 * module.
 */
package unnamed;

import android.os.Bundle;

public final class PipelineEventEmitter {
    public final AudioRecorderModule module;
    public AudioPipeline audioPipeline;

    public PipelineEventEmitter(AudioRecorderModule module) {
        this.module = module;
    }

    public void start(PromiseHandle promise) {
        if (audioPipeline != null) {
            audioPipeline.stop();
            // A stopped pipeline must not be stopped again should the new one fail to start.
            audioPipeline = null;
        }
        AudioPipeline pipeline = new AudioPipeline(this);
        pipeline.start();
        audioPipeline = pipeline;
        promise.resolve(null);
    }

    public void emit(String name, Bundle body) {
        module.sendEvent(name, body);
    }

    public void emitError(String code, String message) {
        Bundle body = new Bundle();
        body.putString("code", code);
        body.putString("message", message);
        module.sendEvent("PipelineError", body);
    }
}
