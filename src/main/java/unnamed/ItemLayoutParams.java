/*
 * Layout params of a RecyclerView item view: the holder of that view, and whether its
 * decoration insets must be worked out again.
 */
package unnamed;

import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.LayoutParams {
    public final ItemHolder holder;
    public boolean insetsDirty;

    public ItemLayoutParams(ItemHolder holder) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
