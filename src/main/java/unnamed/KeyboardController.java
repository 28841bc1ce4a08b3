/*
 * The soft keyboard controller of one view: it holds the view whose keyboard the window's insets
 * controller shows and hides.
 */
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
