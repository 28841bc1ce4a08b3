/*
 * The voice audio Expo module: created by the host from its app context, it records the
 * microphone (RecorderManager), plays streamed PCM turns (PipelineEventEmitter and AudioPipeline)
 * and switches the device to communication audio (CommunicationAudioManager). definition() gives
 * the host the module's functions by name; events reach the host through sendEvent.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.LinkedHashMap;
import java.util.Map;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.Module;
import kotlin.jvm.functions.Function1;

public class AudioRecorderModule extends Module {
    static final String[] FUNCTIONS = {"startRecording", "startPipeline", "stopRecording", "requestPermissionsAsync",
        "getPermissionsAsync", "setSilenceMode", "setGain", "pushAudioSync", "getPipelineStats", "getPipelineState",
        "getPipelineLevel"};

    public RecorderManager recorderManager;
    public CommunicationAudioManager communicationAudioManager;
    public PipelineEventEmitter pipelineEmitter;
    public AudioManager audioManager;

    public AudioRecorderModule(AppContext appContext) {
        super(appContext);
        audioManager = (AudioManager) appContext.currentContext().getSystemService(Context.AUDIO_SERVICE);
        recorderManager = new RecorderManager(this);
        communicationAudioManager = new CommunicationAudioManager(audioManager);
        pipelineEmitter = new PipelineEventEmitter(this);
    }

    // The functions the host calls by name; each takes the argument array.
    public Map<String, Function1> definition() {
        Map<String, Function1> functions = new LinkedHashMap<>();
        for (int i = 0; i < FUNCTIONS.length; i++) {
            functions.put(FUNCTIONS[i], new AudioRecorderFunction(this, i));
        }
        return functions;
    }

    // Gives up the audio focus that activating communication audio took.
    public static void releaseFocus(AudioRecorderModule module) {
        CommunicationAudioManager manager = module.communicationAudioManager;
        if (manager != null && manager.focusRequest != null) {
            manager.audioManager.abandonAudioFocusRequest(manager.focusRequest);
            manager.focusRequest = null;
        }
    }

    // Clears the recorder's per-session settings, so the next start begins with full gain and
    // silence mode off.
    public static void resetSession(AudioRecorderModule module) {
        RecorderManager recorder = module.recorderManager;
        if (recorder != null) {
            recorder.silenceMode = false;
            recorder.gain = 1.0f;
        }
    }
}
