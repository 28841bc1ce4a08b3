/*
 * The header toolbar, whose menu holds the header's menu items. It counts as attached while it
 * sits in a parent view; a hidden or detached header has none.
 */
package unnamed;

import android.content.Context;
import android.widget.Toolbar;

public final class ToolbarHolder extends Toolbar {
    public ToolbarHolder(Context context) {
        super(context);
    }

    // The attached toolbar, or null when it is not in a parent view.
    public ToolbarHolder getToolbar() {
        return getParent() != null ? this : null;
    }
}
