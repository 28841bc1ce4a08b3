/*
 * Records the microphone for the audio module: start reads PCM16 from an AudioRecord on its own
 * thread and sends each 100 ms chunk to the host as an AudioChunk event
 * ({audio: base64 little-endian PCM16}) after applying gain, all zeros while silenceMode is on.
 * stop ends the thread and releases the recorder.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Base64;

public final class RecorderManager {
    static final int SAMPLE_RATE = 24000;

    public final AudioRecorderModule module;
    public volatile boolean silenceMode;
    public volatile float gain = 1.0f;
    private volatile boolean recording;
    private AudioRecord audioRecord;
    private Thread thread;

    public RecorderManager(AudioRecorderModule module) {
        this.module = module;
    }

    public void start(PromiseHandle promise) {
        stop();
        int chunkSamples = SAMPLE_RATE / 10;
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, chunkSamples * 4));
        record.startRecording();
        audioRecord = record;
        recording = true;
        thread = new Thread(() -> {
            short[] samples = new short[chunkSamples];
            byte[] bytes = new byte[chunkSamples * 2];
            while (recording) {
                int read = record.read(samples, 0, chunkSamples);
                if (read < 0) {
                    break;
                }
                for (int i = 0; i < read; i++) {
                    short s = silenceMode ? 0 : (short) (samples[i] * gain);
                    bytes[2 * i] = (byte) s;
                    bytes[2 * i + 1] = (byte) (s >> 8);
                }
                Bundle body = new Bundle();
                body.putString("audio", Base64.encodeToString(bytes, 0, read * 2, Base64.NO_WRAP));
                module.sendEvent("AudioChunk", body);
            }
        }, "AudioRecorder");
        thread.start();
        promise.resolve(null);
    }

    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            audioRecord.stop();
            audioRecord.release();
            thread = null;
            audioRecord = null;
        }
    }
}
