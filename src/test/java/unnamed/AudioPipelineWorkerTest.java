/*
 * Checks AudioPipeline's underrun counts, its stall watchdog and its handling of a failed write,
 * on a pipeline that the function test's module starts before each test; afterwards both pipeline
 * threads are stopped and joined.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AudioRecorderFunctionTest.*;

import android.os.Bundle;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioPipelineWorkerTest {
    AudioRecorderFunctionTest host = new AudioRecorderFunctionTest();
    AudioPipeline pipeline;

    @Before
    public void start() {
        host.listen();
        host.settle("startPipeline");
        pipeline = host.module.pipelineEmitter.audioPipeline;
    }

    @After
    public void stop() throws InterruptedException {
        pipeline.running.set(false);
        pipeline.watchdogThread.interrupt();
        // Each join waits at most one second, so a thread that does not stop cannot hang the
        // suite.
        pipeline.writeThread.join(1000);
        pipeline.watchdogThread.join(1000);
    }

    @Test
    public void openTurnRaisesGrowingUnderruns() {
        // The first chunk of a turn that is never closed.
        pipeline.pushAudio(tone(7200), "t", true, false);
        until(() -> pipeline.reportedUnderruns > 1);
        pipeline.stop();
        int last = 0;
        for (Object[] e : host.events) {
            if (e[0].equals("PipelineUnderrun")) {
                // Each PipelineUnderrun count must be higher than the one before it.
                assertTrue(((Bundle) e[1]).getInt("count") > last);
                last = ((Bundle) e[1]).getInt("count");
            }
        }
        assertTrue(last > 1);
    }

    @Test
    public void watchdogReportsAStalledHead() {
        pipeline.pushAudio(tone(480), "t", true, false);
        // Moving the last head change 5000 ms back makes the head look stalled without waiting
        // five seconds.
        pipeline.lastHeadChangeTime -= 5000;
        Bundle b = await(host.events, "PipelineZombieDetected");
        assertEquals(0, b.getLong("playbackHead"));
        assertTrue(b.getLong("stalledMs") >= 5000);
    }

    @Test
    public void writeErrorMovesToError() {
        // With its track released under it, the pipeline's next write fails.
        pipeline.audioTrack.release();
        assertEquals("WRITE_ERROR", await(host.events, "PipelineError").getString("code"));
        assertEquals(PipelineState.ERROR, pipeline.state);
    }
}
