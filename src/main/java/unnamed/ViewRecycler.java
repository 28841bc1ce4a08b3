/*
 * Keeps a RecyclerView's detached item holders: the cached ones, which can come back at their
 * position as they are. Recycling a cached holder takes it out of the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewRecycler {
    public final List<ItemHolder> cachedViews = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        this.cachedViews.remove(index);
    }
}
