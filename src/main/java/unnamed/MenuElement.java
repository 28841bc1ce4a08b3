/*
 * One entry of a header menu batch: the menu item's name, the route it waits on (null when it
 * applies at once) and the options to set on the item.
 */
package unnamed;

public final class MenuElement {
    public final String name;
    public final ResolvedRef route;
    public final HeaderOptions options;

    public MenuElement(String name, ResolvedRef route, HeaderOptions options) {
        this.name = name;
        this.route = route;
        this.options = options;
    }
}
