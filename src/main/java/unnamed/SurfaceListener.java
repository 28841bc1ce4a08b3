/*
 * A listener of a video surface: its player draws into the surface.
 */
package unnamed;

import android.media.MediaPlayer;

public final class SurfaceListener {
    public final MediaPlayer player;

    public SurfaceListener(MediaPlayer player) {
        this.player = player;
    }
}
