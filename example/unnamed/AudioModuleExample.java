/*
 * The README's example: does the host's part for the audio module under Robolectric, as Expo and
 * Android would. It creates the module from the app context, starts the pipeline, pushes two
 * chunks of a 440 Hz tone as one turn, reads the pipeline's state and stats, waits for the turn
 * to drain and stops, printing each function's result and each event the module sends. It asserts
 * nothing and runs only with `mvn -B -Pexample test`.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import expo.modules.kotlin.AppContext;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioModuleExample {
    @Test
    public void run() throws InterruptedException {
        AppContext appContext = new AppContext(RuntimeEnvironment.getApplication());
        CountDownLatch drained = new CountDownLatch(1);
        appContext.eventListener = (name, body) -> {
            System.out.println("event " + name + " " + body);
            if (name.equals("PipelineDrained")) {
                drained.countDown();
            }
        };
        Map<String, Function1> functions = new AudioRecorderModule(appContext).definition();

        settle(functions, "startPipeline");
        call(functions, "pushAudioSync", Map.of("audio", tone(4800, 0), "turnId", "t1", "isFirstChunk", true));
        call(functions, "pushAudioSync", Map.of("audio", tone(4800, 4800), "turnId", "t1", "isLastChunk", true));
        call(functions, "getPipelineState", null);
        call(functions, "getPipelineStats", null);
        // The frequency bands are published on the main looper, which the host runs.
        for (int i = 0; i < 100 && !drained.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle(functions, "stopRecording");
    }

    private static void call(Map<String, Function1> functions, String name, Object argument) {
        System.out.println(name + " -> " + functions.get(name).invoke(new Object[] {argument}));
    }

    private static void settle(Map<String, Function1> functions, String name) {
        functions.get(name).invoke(new Object[] {new PromiseHandle() {
            public void resolve(Object value) {
                System.out.println(name + " resolved " + value);
            }

            public void reject(String code, String message, Throwable cause) {
                System.out.println(name + " rejected " + code + ": " + message);
            }
        }});
    }

    // count samples of a 440 Hz tone at the pipeline's 24 kHz, from sample start on, as base64
    // little-endian PCM16.
    private static String tone(int count, int start) {
        byte[] bytes = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * (start + i) / 24000.0));
            bytes[2 * i] = (byte) sample;
            bytes[2 * i + 1] = (byte) (sample >> 8);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
