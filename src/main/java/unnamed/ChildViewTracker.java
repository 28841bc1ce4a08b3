/*
 * Tracks a RecyclerView's children: all of its raw children, and the ones that are hidden from
 * the layout side while they animate away.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ChildViewTracker {
    private final ViewGroup parent;
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildViewTracker(ViewGroup parent) {
        this.parent = parent;
    }

    public int getRawChildCount() {
        return this.parent.getChildCount();
    }

    public View getRawChildAt(int index) {
        return this.parent.getChildAt(index);
    }
}
