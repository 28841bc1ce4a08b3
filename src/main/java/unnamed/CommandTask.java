/*
 * The player step of a predefined command: play/pause sets the play state from its Boolean
 * argument or toggles it when there is none; set-media-item sets the payload's items from the
 * first one.
 */
package unnamed;

import java.util.function.Consumer;

public final class CommandTask implements Consumer<PlaybackController> {
    public final PredefinedCommand predefined;

    public CommandTask(PredefinedCommand predefined) {
        this.predefined = predefined;
    }

    @Override
    public void accept(PlaybackController player) {
        Object argument = predefined.argument;
        if (predefined.playerCommand == 31) {
            new MediaItemsTask((MediaItemPayload) argument, true, 0).accept(player);
        } else {
            player.setPlaying(argument != null ? (Boolean) argument : !player.isPlaying());
        }
    }
}
