/*
 * Runs one of eleven actions on an AudioRecorderModule, chosen by the action code fixed at
 * construction, each time it is invoked with an argument array. The actions start and stop
 * recording and the playback pipeline, request or check the record-audio permission, set silence
 * mode and gain, and push an audio chunk. Others report pipeline state, statistics and level.
 * Start actions activate the CommunicationAudioManager after starting, and the stop action tears
 * everything down and installs a fresh CommunicationAudioManager. Each action first requires the
 * module component it uses and reports a null one through Checks.missing.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioRecorderFunction implements Function1 {
    /**
     * Codes 0 to 9 select a branch; any other value falls to the default branch, which returns the
     * current level.
     */
    public final int action;
    public final AudioRecorderModule module;

    public AudioRecorderFunction(AudioRecorderModule module, int action) {
        this.action = action;
        this.module = module;
    }

    /**
     * obj is the argument array for actions 0 to 7 and is ignored from 8 up. The result is Unit
     * for command actions, a Boolean for 7, a Bundle for 8, a String for 9 and a Double otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.action) {
            // Starts recording with the promise, then activates communication audio for the
            // current context.
            case 0:
                PromiseHandle promise = (PromiseHandle) ((Object[]) obj)[0];
                RecorderManager audioRecorderManager = module.recorderManager;
                if (audioRecorderManager == null) {
                    // If Checks.missing returns, throw null raises a NullPointerException, so the
                    // action never continues with a null component.
                    Checks.missing("audioRecorderManager");
                    throw null;
                }
                audioRecorderManager.start(promise);
                CommunicationAudioManager communicationAudioManager = module.communicationAudioManager;
                if (communicationAudioManager == null) {
                    Checks.missing("communicationAudioManager");
                    throw null;
                }
                communicationAudioManager.activate(module.getAppContext().currentContext());
                result = Unit.INSTANCE;
                break;
            // Same sequence as action 0, but starts the pipeline emitter instead of the recorder.
            case 1:
                PromiseHandle promise2 = (PromiseHandle) ((Object[]) obj)[0];
                PipelineEventEmitter pipelineIntegration = module.pipelineEmitter;
                if (pipelineIntegration == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                pipelineIntegration.start(promise2);
                CommunicationAudioManager communicationAudioManager2 = module.communicationAudioManager;
                if (communicationAudioManager2 == null) {
                    Checks.missing("communicationAudioManager");
                    throw null;
                }
                communicationAudioManager2.activate(module.getAppContext().currentContext());
                result = Unit.INSTANCE;
                break;
            // Stop order: the pipeline is stopped and cleared, then the recorder stops, then
            // communication audio is deactivated, focus is released and the session is reset.
            case 2:
                PromiseHandle promise3 = (PromiseHandle) ((Object[]) obj)[0];
                PipelineEventEmitter pipelineIntegration2 = module.pipelineEmitter;
                if (pipelineIntegration2 == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                AudioPipeline audioPipeline = pipelineIntegration2.audioPipeline;
                if (audioPipeline != null) {
                    audioPipeline.stop();
                }
                // Cleared even when already null, so later status and level calls report the idle
                // defaults.
                pipelineIntegration2.audioPipeline = null;
                RecorderManager audioRecorderManager2 = module.recorderManager;
                if (audioRecorderManager2 == null) {
                    Checks.missing("audioRecorderManager");
                    throw null;
                }
                audioRecorderManager2.stop();
                CommunicationAudioManager communicationAudioManager3 = module.communicationAudioManager;
                if (communicationAudioManager3 == null) {
                    Checks.missing("communicationAudioManager");
                    throw null;
                }
                communicationAudioManager3.deactivate(module.getAppContext().currentContext());
                AudioRecorderModule.releaseFocus(module);

                AudioRecorderModule.resetSession(module);
                AudioManager audioManager = module.audioManager;
                if (audioManager == null) {
                    Checks.missing("audioManager");
                    throw null;
                }
                // Replaces the manager so the next start activates a new instance; this step
                // requires audioManager to be non-null.
                module.communicationAudioManager = new CommunicationAudioManager(audioManager);
                // The promise resolves only here, after every step has succeeded; a failed check
                // earlier leaves it unresolved.
                promise3.resolve(null);
                result = Unit.INSTANCE;
                break;
            case 3:
                PromiseHandle promise4 = (PromiseHandle) ((Object[]) obj)[0];
                // The permission request and the check both hand the promise to PermissionHelper,
                // which settles it.
                PermissionHelper.askPermission(module.getAppContext().permissionManager(), promise4, "android.permission.RECORD_AUDIO");
                result = Unit.INSTANCE;
                break;
            case 4:
                PromiseHandle promise5 = (PromiseHandle) ((Object[]) obj)[0];
                PermissionHelper.checkPermission(module.getAppContext().permissionManager(), promise5, "android.permission.RECORD_AUDIO");
                result = Unit.INSTANCE;
                break;
            case 5:
                // The argument must be a Boolean; a null value or any other type throws here.
                boolean silenceMode = ((Boolean) ((Object[]) obj)[0]).booleanValue();
                RecorderManager audioRecorderManager3 = module.recorderManager;
                if (audioRecorderManager3 == null) {
                    Checks.missing("audioRecorderManager");
                    throw null;
                }
                audioRecorderManager3.silenceMode = silenceMode;
                Log.d("AudioRecorderModule", "Silence mode toggled: " + silenceMode);
                result = Unit.INSTANCE;
                break;
            case 6:
                double gain = ((Number) ((Object[]) obj)[0]).doubleValue();
                RecorderManager audioRecorderManager4 = module.recorderManager;
                if (audioRecorderManager4 == null) {
                    Checks.missing("audioRecorderManager");
                    throw null;
                }
                // The double is narrowed to float and passed through Checks.clamp with bounds 0
                // and 1 before being stored.
                audioRecorderManager4.gain = Checks.clamp((float) gain, 0.0f, 1.0f);
                result = Unit.INSTANCE;
                break;
            case 7:
                Map map = (Map) ((Object[]) obj)[0];
                PipelineEventEmitter pipelineIntegration3 = module.pipelineEmitter;
                if (pipelineIntegration3 == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                // Returns true only when audio and turnId are both strings; missing or non-Boolean
                // chunk flags count as false. Example: {audio: a string, turnId: "t1"} gives true
                // with both flags false, while a numeric turnId gives false. A chunk is still
                // reported as accepted when there is no pipeline, and any exception while pushing
                // is logged and gives false.
                boolean accepted;
                try {
                    Object audio = map.get("audio");
                    String base64 = audio instanceof String ? (String) audio : null;
                    if (base64 != null) {
                        Object turnId = map.get("turnId");
                        String turnIdText = turnId instanceof String ? (String) turnId : null;
                        if (turnIdText != null) {
                            Object isFirstChunk = map.get("isFirstChunk");
                            Boolean firstFlag = isFirstChunk instanceof Boolean ? (Boolean) isFirstChunk : null;
                            boolean first = firstFlag != null ? firstFlag.booleanValue() : false;
                            Object isLastChunk = map.get("isLastChunk");
                            Boolean lastFlag = isLastChunk instanceof Boolean ? (Boolean) isLastChunk : null;
                            boolean last = lastFlag != null ? lastFlag.booleanValue() : false;
                            AudioPipeline audioPipeline2 = pipelineIntegration3.audioPipeline;
                            if (audioPipeline2 != null) {
                                audioPipeline2.pushAudio(base64, turnIdText, first, last);
                            }
                            accepted = true;
                        } else {
                            accepted = false;
                        }
                    } else {
                        accepted = false;
                    }
                } catch (Exception e) {
                    Log.e("PipelineIntegration", "pushAudioSync failed", e);
                    accepted = false;
                }
                result = Boolean.valueOf(accepted);
                break;
            case 8:
                PipelineEventEmitter pipelineIntegration4 = module.pipelineEmitter;
                if (pipelineIntegration4 == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                AudioPipeline audioPipeline3 = pipelineIntegration4.audioPipeline;
                if (audioPipeline3 != null) {
                    PcmBuffer streamingRingBuffer = audioPipeline3.pcmBuffer;
                    // Snapshot of pipeline and buffer statistics; each buffer field falls back to
                    // 0 or false when the pipeline has no buffer.
                    Bundle bundle = new Bundle();
                    bundle.putString("state", audioPipeline3.state.value);
                    bundle.putInt("bufferMs", streamingRingBuffer != null ? streamingRingBuffer.durationMs() : 0);
                    int samples;
                    if (streamingRingBuffer != null) {
                        // samples and primed are read under the buffer lock, but in two separate
                        // acquisitions, so the two values may come from different moments.
                        streamingRingBuffer.lock.lock();
                        try {
                            samples = streamingRingBuffer.bufferedSamples;
                        } finally {
                            streamingRingBuffer.lock.unlock();
                        }
                    } else {
                        samples = 0;
                    }
                    bundle.putInt("bufferSamples", samples);
                    boolean primed;
                    if (streamingRingBuffer != null) {
                        streamingRingBuffer.lock.lock();
                        try {
                            primed = streamingRingBuffer.started;
                            streamingRingBuffer.lock.unlock();
                        } catch (Throwable th) {
                            streamingRingBuffer.lock.unlock();
                            throw th;
                        }
                    } else {
                        primed = false;
                    }
                    bundle.putBoolean("primed", primed);
                    AtomicLong totalWritten;
                    // The counters are atomics read without the lock; a missing buffer or counter
                    // reports 0.
                    bundle.putLong("totalWritten", streamingRingBuffer != null && (totalWritten = streamingRingBuffer.totalWritten) != null ? totalWritten.get() : 0L);
                    AtomicLong totalRead;
                    bundle.putLong("totalRead", streamingRingBuffer != null && (totalRead = streamingRingBuffer.samplesConsumed) != null ? totalRead.get() : 0L);
                    AtomicInteger underrunCount;
                    bundle.putInt("underrunCount", streamingRingBuffer != null && (underrunCount = streamingRingBuffer.underrunCount) != null ? underrunCount.get() : 0);
                    AtomicInteger peakLevel;
                    bundle.putInt("peakLevel", streamingRingBuffer != null && (peakLevel = streamingRingBuffer.peakLevel) != null ? peakLevel.get() : 0);
                    bundle.putLong("totalPushCalls", audioPipeline3.pushCalls.get());
                    bundle.putLong("totalPushBytes", audioPipeline3.pushBytes.get());
                    bundle.putLong("totalWriteLoops", audioPipeline3.writeLoops.get());
                    // A null turnId is reported as an empty string.
                    bundle.putString("turnId", audioPipeline3.turnId != null ? audioPipeline3.turnId : "");
                    result = bundle;
                    break;
                } else {
                    // Without a pipeline, the bundle holds only state, set to idle.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("state", "idle");
                    result = bundle2;
                    break;
                }
            case 9:
                PipelineEventEmitter pipelineIntegration5 = module.pipelineEmitter;
                if (pipelineIntegration5 == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                AudioPipeline audioPipeline4 = pipelineIntegration5.audioPipeline;
                // Reports idle when there is no pipeline or when its state is null.
                result = "idle";
                if (audioPipeline4 != null) {
                    PipelineState pipelineState = audioPipeline4.state;
                    if (pipelineState != null) {
                        result = pipelineState.value;
                        break;
                    }
                }
                break;
            default:
                PipelineEventEmitter pipelineIntegration6 = module.pipelineEmitter;
                if (pipelineIntegration6 == null) {
                    Checks.missing("pipelineIntegration");
                    throw null;
                }
                AudioPipeline audioPipeline5 = pipelineIntegration6.audioPipeline;
                // Level is 0.0 when there is no pipeline.
                result = Double.valueOf(audioPipeline5 != null ? audioPipeline5.currentLevel() : 0.0d);
                break;

        }
        return result;
    }
}
