/*
 * The window insets controller for SDK levels below 26: it holds the window whose system bars it
 * controls and the keyboard controller of the focused view. The Api26, Api30 and Api35 forms
 * extend it for newer SDK levels.
 */
package unnamed;

import android.view.Window;

public class InsetsControllerBase {
    public final Window window;
    public final KeyboardController keyboardController;

    public InsetsControllerBase(Window window, KeyboardController keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }
}
