/*
 * Drives VolumeKeyDispatcher against a SessionPlayer built with chosen command codes, reading the
 * music stream volume and mute state afterwards. The dispatcher gets a value and a mode: mode 0
 * sets the volume to the value, and mode 1 treats the value as a direction code. Unknown codes and
 * players lacking the needed commands leave the volume alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;

import app.media.SessionPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VolumeKeyDispatcherTest {
    private SessionPlayer player(int... commands) {
        return new SessionPlayer(RuntimeEnvironment.getApplication(), commands);
    }

    private int volume(SessionPlayer p) {
        return p.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void setsAbsoluteVolume() {
        // Either command 25 or command 33 alone is enough for a mode-0 dispatch to set volume 7.
        for (int command : new int[] {25, 33}) {
            SessionPlayer p = player(command);
            new VolumeKeyDispatcher(p, 7, 0).run();
            assertEquals(7, volume(p));
        }
    }

    @Test
    public void directionCodesStepAndMute() {
        for (int command : new int[] {26, 34}) {
            SessionPlayer p = player(command);
            p.setVolume(7);
            // Traced from 7: -1 lowers to 6 and 1 raises back to 7. Then -100 mutes, 100 unmutes,
            // and 101 toggles mute on each call.
            new VolumeKeyDispatcher(p, -1, 1).run();
            assertEquals(6, volume(p));
            new VolumeKeyDispatcher(p, 1, 1).run();
            assertEquals(7, volume(p));
            new VolumeKeyDispatcher(p, -100, 1).run();
            assertTrue(p.isMuted());
            new VolumeKeyDispatcher(p, 100, 1).run();
            assertFalse(p.isMuted());
            new VolumeKeyDispatcher(p, 101, 1).run();
            assertTrue(p.isMuted());
            new VolumeKeyDispatcher(p, 101, 1).run();
            assertFalse(p.isMuted());
        }
    }

    @Test
    public void unknownCodeOrNoCommandChangesNothing() {
        SessionPlayer p = player(26);
        p.setVolume(7);
        // Direction 42 changes nothing and logs the exact message under VolumeProviderCompat.
        new VolumeKeyDispatcher(p, 42, 1).run();
        assertEquals(7, volume(p));
        assertEquals("onAdjustVolume: Ignoring unknown direction: 42", ShadowLog.getLogsForTag("VolumeProviderCompat").get(0).msg);
        // A player offering only commands 1 and 31 ignores both an absolute set to 3 and a step
        // down, so volume stays 7.
        SessionPlayer none = player(1, 31);
        none.setVolume(7);
        new VolumeKeyDispatcher(none, 3, 0).run();
        new VolumeKeyDispatcher(none, -1, 1).run();
        assertEquals(7, volume(none));
    }
}
