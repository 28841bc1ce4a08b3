/*
 * The options a menu element sets on its header menu item; a null field leaves that option as
 * it is.
 */
package unnamed;

public final class HeaderOptions {
    public final Boolean hidden;
    public final String title;

    public HeaderOptions(Boolean hidden, String title) {
        this.hidden = hidden;
        this.title = title;
    }
}
