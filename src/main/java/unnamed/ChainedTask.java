/*
 * Two player steps joined by number. 24 runs the first step and then the next.
 */
package unnamed;

import java.util.function.Consumer;

public final class ChainedTask implements Consumer<PlaybackController> {
    public final Consumer<PlaybackController> first;
    public final int id;
    public final Consumer<PlaybackController> next;

    public ChainedTask(Consumer<PlaybackController> first, int id, Consumer<PlaybackController> next) {
        this.first = first;
        this.id = id;
        this.next = next;
    }

    @Override
    public void accept(PlaybackController player) {
        switch (id) {
            case 24:
                first.accept(player);
                next.accept(player);
                return;
            default:
                Failures.unexpectedIndex(String.valueOf(id));
        }
    }
}
