/*
 * Keeps a RecyclerView's detached item holders: the cached ones, which can come back at their
 * position as they are, and the recycled pool, which must be bound again before reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewRecycler {
    public final List<ItemHolder> cachedViews = new ArrayList<>();
    public final List<ItemHolder> recycledPool = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        this.recycledPool.add(this.cachedViews.remove(index));
    }
}
