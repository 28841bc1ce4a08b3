/*
 * Stands in for the app's media player that the media session drives. Device volume and mute go
 * to Android's AudioManager (music stream); it keeps the commands it offers, whether it is
 * prepared (active), its play/pause state and its media items with the current index.
 */
package app.media;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.PlaybackController;

public final class SessionPlayer implements PlaybackController {
    public final AudioManager audio;
    public final HashSet<Integer> commands = new HashSet<>();
    public boolean active;
    public boolean playing;
    public List<String> items = new ArrayList<>();
    public int index;

    public SessionPlayer(Context context, int... commands) {
        this.audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        for (int command : commands) {
            this.commands.add(command);
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    @Override
    public void setVolume(int volume) {
        setVolumeWithFlags(volume, 0);
    }

    @Override
    public void setVolumeWithFlags(int volume, int flags) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, flags);
    }

    @Override
    public void increaseVolume() {
        increaseVolumeWithFlags(0);
    }

    @Override
    public void increaseVolumeWithFlags(int flags) {
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, flags);
    }

    @Override
    public void decreaseVolume() {
        decreaseVolumeWithFlags(0);
    }

    @Override
    public void decreaseVolumeWithFlags(int flags) {
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, flags);
    }

    @Override
    public void setMuted(boolean muted) {
        setMutedWithFlags(0, muted);
    }

    @Override
    public void setMutedWithFlags(int flags, boolean muted) {
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, flags);
    }

    @Override
    public boolean isMuted() {
        return audio.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void prepare() {
        active = true;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public void setMediaItems(List<String> items, boolean resetPosition, int startIndex) {
        this.items = new ArrayList<>(items);
        if (resetPosition) {
            index = startIndex;
        }
    }
}
