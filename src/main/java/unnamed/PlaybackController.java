/*
 * The media session's player, as the session's volume requests and command tasks drive it: its
 * available commands, device volume and mute, whether it is active (prepared), its play/pause
 * state and its media items.
 */
package unnamed;

import java.util.List;

public interface PlaybackController {
    boolean isCommandAvailable(int command);

    void setVolume(int volume);

    void setVolumeWithFlags(int volume, int flags);

    void increaseVolume();

    void increaseVolumeWithFlags(int flags);

    void decreaseVolume();

    void decreaseVolumeWithFlags(int flags);

    void setMuted(boolean muted);

    void setMutedWithFlags(int flags, boolean muted);

    boolean isMuted();

    boolean isActive();

    void prepare();

    boolean isPlaying();

    void setPlaying(boolean playing);

    // Replaces the items; resetPosition moves the player to startIndex.
    void setMediaItems(List<String> items, boolean resetPosition, int startIndex);
}
