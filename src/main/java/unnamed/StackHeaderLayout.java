/*
 * The stack header layout: its toolbar, and the ids of the toolbar's menu items by item name.
 * After menu items show or hide, the toolbar's title is set again so that it is laid out anew
 * beside them.
 */
package unnamed;

import java.util.HashMap;

public final class StackHeaderLayout {
    public ToolbarHolder toolbarHolder;
    public final HashMap<String, Integer> menuIds = new HashMap<>();

    // The title that a shown or hidden item affects: the toolbar's title, or null when it has none.
    public String computeTitle(ToolbarHolder toolbar, String itemName, Boolean hidden) {
        CharSequence title = toolbar.getTitle();
        return title != null ? title.toString() : null;
    }

    public void applyMenuUpdate(ToolbarHolder toolbar, String title) {
        toolbar.setTitle(title);
    }
}
