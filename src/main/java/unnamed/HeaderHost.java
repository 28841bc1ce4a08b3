/*
 * Hosts a screen's header: the screen holds its header (the RecyclerViewHelper around the
 * StackHeaderLayout) and the navigator that resolves the routes of menu elements.
 */
package unnamed;

public final class HeaderHost {
    public final Screen screen = new Screen();

    public static final class Screen {
        public HeaderRef header;
        public Navigator navigator;
    }
}
