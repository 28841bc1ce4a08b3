/*
 * Told when a menu item is clicked; returns whether the click was handled.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickCallback {
    boolean onMenuItemClick(MenuItem menuItem);
}
