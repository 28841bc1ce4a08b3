/*
 * A resolved menu element: the name of the menu item and the options to apply to it.
 */
package unnamed;

public final class MenuUpdate {
    public final String itemName;
    public final HeaderOptions options;

    public MenuUpdate(String itemName, HeaderOptions options) {
        this.itemName = itemName;
        this.options = options;
    }
}
