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
    public void stop() {
        pipeline.running.set(false);
        pipeline.watchdogThread.interrupt();
    }

    @Test
    public void openTurnRaisesGrowingUnderruns() {
        pipeline.pushAudio(tone(7200), "t", true, false);
        await(host.events, "PipelineUnderrun");
        pipeline.stop();
        int last = 0;
        for (Object[] e : host.events) {
            int count = ((Bundle) e[1]).getInt("count");
            assertTrue(e[0].equals("PipelinePlaybackStarted") || count > last);
            last = count;
        }
        assertTrue(last > 1);
    }

    @Test
    public void watchdogReportsAStalledHead() {
        pipeline.pushAudio(tone(480), "t", true, false);
        pipeline.lastHeadChangeTime -= 5000;
        Bundle b = await(host.events, "PipelineZombieDetected");
        assertEquals(0, b.getLong("playbackHead"));
        assertTrue(b.getLong("stalledMs") >= 5000);
    }

    @Test
    public void writeErrorMovesToError() {
        pipeline.audioTrack.release();
        assertEquals("WRITE_ERROR", await(host.events, "PipelineError").getString("code"));
        assertEquals(PipelineState.ERROR, pipeline.state);
    }
}
