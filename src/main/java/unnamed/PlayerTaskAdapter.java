/*
 * Turns a player step into a task that the session stub runs and answers with a result. Kind 1
 * runs the step on the player and answers success (0).
 */
package unnamed;

import java.util.function.Consumer;

public final class PlayerTaskAdapter {
    public final Consumer<PlaybackController> step;
    public final int kind;

    public PlayerTaskAdapter(Consumer<PlaybackController> step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    public CommandResult run(PlaybackController player) {
        switch (kind) {
            case 1:
                step.accept(player);
                return new CommandResult(0);
            default:
                Failures.unexpectedIndex(String.valueOf(kind));
                return null;
        }
    }
}
