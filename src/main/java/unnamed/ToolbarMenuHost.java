/*
 * A toolbar whose menu clicks go to the window's callback.
 */
package unnamed;

import android.view.Window;

public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
