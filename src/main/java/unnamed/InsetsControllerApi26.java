/*
 * The window insets controller for SDK levels 26 to 29, built from the window and the keyboard
 * controller of the view.
 */
package unnamed;

import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
