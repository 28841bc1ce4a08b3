/*
 * Drives MediaCustomCommandTask, which takes a custom command from a controller, applies it to a
 * session's player and reports a result code through the controller callback. Every test gets a
 * fresh player, session, stub and controller, with the controller already registered in the stub.
 * Each test sends one action with extras and checks the player state, the stub's processed set and
 * the recorded results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.media.SessionPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCustomCommandTaskTest {
    private final SessionPlayer player = new SessionPlayer(RuntimeEnvironment.getApplication());
    private final SessionHost session = new SessionHost(player);
    private final SessionStub stub = new SessionStub(session);
    private final ArrayList<Integer> results = new ArrayList<>();
    /**
     * Encodes each callback as sequence * 100 + resultCode. Every send uses sequence 5, so 500
     * means result 0, and 496, 497 and 494 mean codes -4, -3 and -6.
     */
    private final ControllerCallback callback = (sequence, result) -> results.add(sequence * 100 + result.resultCode);
    private final SessionController controller = new SessionController(callback, 1, 31, 40010);

    {
        // Commands are applied only for controllers in this registered set, and
        // unregisteredControllerIsDropped clears it to check the opposite.
        stub.controllers.registered.add(controller);
    }

    private void send(String action, Bundle extras) {
        // run() is called directly, so each command is fully handled before the assertions that
        // follow.
        new MediaCustomCommandTask(stub, controller, new CustomCommand(action, 0, extras), session, 5, callback).run();
    }

    private Bundle argument(Boolean play) {
        Bundle b = new Bundle();
        b.putSerializable("argument", play);
        return b;
    }

    @Test
    public void playIsDispatchedAndControllerMarked() {
        send("player:1", argument(true));
        assertEquals(List.of(500), results);
        assertTrue(player.playing && player.active && stub.controllers.processed.contains(controller));
    }

    @Test
    public void unregisteredControllerIsDropped() {
        stub.controllers.registered.clear();
        send("player:1", argument(true));
        assertTrue(results.isEmpty() && stub.controllers.processed.isEmpty());
    }

    @Test
    public void disallowedCommandIsRefused() {
        // With no allowed commands the task refuses with code -4 before touching the player.
        controller.allowedCommands.clear();
        send("player:1", argument(true));
        assertEquals(List.of(500 - 4), results);
    }

    @Test
    public void unknownOrUnsupportedCommandIsRefused() {
        // "stop" lacks the player prefix and gives -3, while "player:3" is well formed but
        // unsupported and gives -6. Neither one activates the player or marks the controller
        // processed.
        send("stop", new Bundle());
        send("player:3", new Bundle());
        assertEquals(List.of(500 - 3, 500 - 6), results);
        assertFalse(player.active || stub.controllers.processed.contains(controller));
    }

    @Test
    public void nullArgumentTogglesThroughAnActivePlayer() {
        // A null argument toggles playback: the first send starts and activates the player and the
        // second pauses it, and both report result 0.
        send("player:1", argument(null));
        assertTrue(player.playing && player.active);
        send("player:1", argument(null));
        assertFalse(player.playing);
        assertEquals(List.of(500, 500), results);
    }

    @Test
    public void setMediaItemsNeedsPayload() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("items", new ArrayList<>(List.of("a", "b")));
        // Setting items replaces the list, resets the index from 1 to 0 and activates the player.
        // Without an "items" list the task throws NullPointerException.
        player.index = 1;
        send("player:31", extras);
        assertEquals(List.of("a", "b"), player.items);
        assertTrue(player.index == 0 && player.active);
        assertEquals(List.of(500), results);
        assertThrows(NullPointerException.class, () -> send("player:31", new Bundle()));
    }

    @Test
    public void sessionCommandNeedsCode40010() {
        player.playing = true;
        Bundle extras = argument(false);
        // With code 40010, which matches the controller's last constructor argument, the argument
        // false stops playback but leaves the controller unprocessed. Any other code, such as
        // 40011, throws IllegalArgumentException.
        extras.putInt("code", 40010);
        send("player:1", extras);
        assertFalse(player.playing || stub.controllers.processed.contains(controller));
        assertEquals(List.of(500), results);
        extras.putInt("code", 40011);
        assertThrows(IllegalArgumentException.class, () -> send("player:1", extras));
    }
}
