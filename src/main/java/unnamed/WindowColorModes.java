/*
 * Sets a window's color mode; applyWideColorGamut asks for the wide color gamut.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class WindowColorModes {
    private WindowColorModes() {
    }

    public static void applyWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
