/*
 * The player step that replaces the player's media items with a payload's, moving to startIndex
 * when resetPosition is set.
 */
package unnamed;

import java.util.function.Consumer;

public final class MediaItemsTask implements Consumer<PlaybackController> {
    public final MediaItemPayload payload;
    public final boolean resetPosition;
    public final int startIndex;

    public MediaItemsTask(MediaItemPayload payload, boolean resetPosition, int startIndex) {
        this.payload = payload;
        this.resetPosition = resetPosition;
        this.startIndex = startIndex;
    }

    @Override
    public void accept(PlaybackController player) {
        player.setMediaItems(payload.items, resetPosition, startIndex);
    }
}
