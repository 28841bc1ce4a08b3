/*
 * Drives AudioRecorderModule under Robolectric through the functions its definition maps by name:
 * call passes one argument, settle passes a P and returns what it was resolved with, and every
 * event sent to the app context's listener lands in a concurrent queue that await and until poll.
 * Tests cover a pipeline turn from start to stop, which push arguments count, recording with gain
 * and silence, and starting without a recorder manager.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import expo.modules.kotlin.AppContext;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderFunctionTest {
    static class P implements PromiseHandle {
        /**
         * "unset" tells a promise that was never resolved apart from one resolved with null; a
         * rejection leaves it unset too.
         */
        Object value = "unset";
        public void resolve(Object v) { value = v; }
        public void reject(String c, String m, Throwable t) { }
    }

    Application app = RuntimeEnvironment.getApplication();
    AppContext ctx = new AppContext(app);
    AudioRecorderModule module = new AudioRecorderModule(ctx);
    Map<String, kotlin.jvm.functions.Function1> fns = module.definition();
    Queue<Object[]> events = new ConcurrentLinkedQueue<>();

    @Before
    public void listen() { ctx.eventListener = (n, b) -> events.add(new Object[] {n, b}); }

    /**
     * The argument goes in a one-element array, the function's argument list.
     */
    Object call(String name, Object arg) { return fns.get(name).invoke(new Object[] {arg}); }

    Object settle(String name) { P p = new P(); call(name, p); return p.value; }

    static Bundle await(Queue<Object[]> q, String name) {
        // Up to 500 polls 10 ms apart, about five seconds; events queued before the call count as
        // well, so tests clear the queue to wait for a fresh one.
        for (int i = 0; i < 500; i++, LockSupport.parkNanos(10000000)) {
            for (Object[] e : q) if (e[0].equals(name)) return (Bundle) e[1];
        }
        throw new AssertionError("no " + name);
    }

    static void until(java.util.function.BooleanSupplier c) {
        for (int i = 0; i < 500 && !c.getAsBoolean(); i++) LockSupport.parkNanos(10000000);
        // Checks once more, so a condition still false after the last wait fails the test.
        assertTrue(c.getAsBoolean());
    }

    static String tone(int n) {
        byte[] b = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            // A 440 Hz sine at amplitude 8000, computed for 24000 samples a second, stored low
            // byte first; n samples make 2n bytes.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 24000.0));
            b[2 * i] = (byte) s;
            b[2 * i + 1] = (byte) (s >> 8);
        }
        return Base64.encodeToString(b, 0);
    }

    Object push(String turnId, boolean last) {
        // isFirstChunk is the opposite of last, so every chunk that does not end the turn is
        // flagged as first.
        return call("pushAudioSync", Map.of("audio", tone(4800), "turnId", turnId, "isFirstChunk", !last, "isLastChunk", last));
    }

    @Test
    public void pipelinePlaysATurnAndStops() {
        assertNull(settle("startPipeline"));
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, module.audioManager.getMode());
        assertEquals("idle", call("getPipelineState", null));
        assertEquals(true, push("t1", false));
        assertEquals("streaming", call("getPipelineState", null));
        Bundle stats = (Bundle) call("getPipelineStats", null);
        assertEquals(1, stats.getLong("totalPushCalls"));
        // tone(4800) gives 4800 samples of two bytes, 9600 bytes.
        assertEquals(9600, stats.getLong("totalPushBytes"));
        assertEquals("t1", stats.getString("turnId"));
        push("t1", true);
        assertEquals("t1", await(events, "PipelinePlaybackStarted").getString("turnId"));
        assertEquals("t1", await(events, "PipelineDrained").getString("turnId"));
        until(() -> "idle".equals(call("getPipelineState", null)));
        assertTrue((Double) call("getPipelineLevel", null) > 0);
        // Advances the main looper 100 ms so that work posted there, such as the frequency bands
        // event, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bundle bands = await(events, "PipelineFrequencyBands");
        // A 440 Hz tone should weigh more in the mid band than in the high one.
        assertTrue(bands.getFloat("mid") > bands.getFloat("high"));
        AudioPipeline pipeline = module.pipelineEmitter.audioPipeline;
        assertNull(settle("stopRecording"));
        assertEquals(AudioManager.MODE_NORMAL, module.audioManager.getMode());
        assertNotNull(shadowOf(module.audioManager).getLastAbandonedAudioFocusRequest());
        assertFalse(pipeline.writeThread.isAlive() || pipeline.watchdogThread.isAlive());
        assertNull(pipeline.pendingCallback);
    }

    @Test
    public void pushAcceptsOnlyStringAudioAndTurnId() {
        // Before startPipeline a push still answers true, and the stats hold only the idle state.
        assertEquals(true, push("t", false));
        assertEquals("Bundle[{state=idle}]", call("getPipelineStats", null).toString());
        settle("startPipeline");
        assertEquals(false, call("pushAudioSync", Map.of("audio", "", "turnId", 1)));
        assertEquals(false, call("pushAudioSync", Map.of("turnId", "t")));
        // Rejected pushes are not counted as push calls.
        assertEquals(0, module.pipelineEmitter.audioPipeline.pushCalls.get());
        settle("stopRecording");
    }

    @Test
    public void recorderSendsChunksWithGainAndSilence() {
        assertEquals("denied", ((Bundle) settle("getPermissionsAsync")).getString("status"));
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        assertTrue(((Bundle) settle("requestPermissionsAsync")).getBoolean("granted"));
        // Each read waits 5 ms and fills the buffer with 1000, so chunks keep coming at a steady
        // pace.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInShortArray(short[] a, int o, int n, boolean b) {
                LockSupport.parkNanos(5000000);
                Arrays.fill(a, o, o + n, (short) 1000);
                return n;
            }
        });
        call("setGain", 2.5);
        // A gain of 2.5 is not taken; the gain stays at 1.0.
        assertEquals(1.0f, module.recorderManager.gain, 0);
        call("setGain", 0.25);
        assertNull(settle("startRecording"));
        // 1000 × 0.25 = 250 in the first sample.
        assertEquals(250, sample(await(events, "AudioChunk")));
        call("setSilenceMode", true);
        events.clear();
        // One chunk is skipped, since it may have been captured before silence was switched on;
        // the chunk after it must hold silence.
        await(events, "AudioChunk");
        events.clear();
        assertEquals(0, sample(await(events, "AudioChunk")));
        settle("stopRecording");
    }

    static int sample(Bundle b) {
        byte[] a = Base64.decode(b.getString("audio"), 0);
        // Reads the first sample low byte first; a[1] << 8 keeps the sign, so a negative sample
        // comes out negative.
        return (a[0] & 0xff) | (a[1] << 8);
    }

    @Test
    public void startRecordingWithoutRecorderFails() {
        module.recorderManager = null;
        // settle rethrows what startRecording throws, and the message must name
        // audioRecorderManager.
        assertTrue(assertThrows(IllegalStateException.class, () -> settle("startRecording")).getMessage().contains("audioRecorderManager"));
    }
}
