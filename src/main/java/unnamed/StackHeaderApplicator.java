/*
 * Sets a menu element's options on the header toolbar's menu item: its visibility and its title.
 */
package unnamed;

import android.view.MenuItem;

public final class StackHeaderApplicator {
    private StackHeaderApplicator() {
    }

    public static void applyOptions(ToolbarHolder toolbar, MenuItem item, HeaderOptions options) {
        if (options.hidden != null) {
            item.setVisible(!options.hidden);
        }
        if (options.title != null) {
            item.setTitle(options.title);
        }
    }
}
