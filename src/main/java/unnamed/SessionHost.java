/*
 * The media session as its stub sees it: the player the session's commands act on.
 */
package unnamed;

public final class SessionHost {
    public final PlaybackController player;

    public SessionHost(PlaybackController player) {
        this.player = player;
    }
}
