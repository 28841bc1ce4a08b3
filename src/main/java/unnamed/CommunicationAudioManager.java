/*
 * Puts the device into communication audio for a voice session: activate sets the audio mode to
 * MODE_IN_COMMUNICATION and takes the audio focus (kept in focusRequest until the module releases
 * it); deactivate sets the mode back to normal.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class CommunicationAudioManager {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    public CommunicationAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void activate(Context context) {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (focusRequest == null) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build())
                .build();
            audioManager.requestAudioFocus(focusRequest);
        }
    }

    public void deactivate(Context context) {
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
