/*
 * A player step chosen by its number. 27 prepares the player, the step that follows setting its
 * media items.
 */
package unnamed;

import java.util.function.Consumer;

public final class IndexedTask implements Consumer<PlaybackController> {
    public final int id;

    public IndexedTask(int id) {
        this.id = id;
    }

    @Override
    public void accept(PlaybackController player) {
        switch (id) {
            case 27:
                player.prepare();
                return;
            default:
                Failures.unexpectedIndex(String.valueOf(id));
        }
    }
}
