/*
 * The window insets controller for SDK levels 35 and above, built from the window and the keyboard
 * controller of the view.
 */
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
