/*
 * The window insets controller for SDK levels 30 to 34, built from the window and the keyboard
 * controller of the view.
 */
package unnamed;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
