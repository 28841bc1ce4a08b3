/*
 * Stands in for androidx RecyclerView: a ViewGroup holding item views, with the members the
 * project's position bookkeeping calls: B tracks its children, y recycles holders, I is the layout
 * side told of added, removed, changed and moved items, z0 the layout state, C0 and D0 flags
 * set after positions shift or items change, and F gives a child's holder.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ChildViewTracker;
import unnamed.ItemHolder;
import unnamed.ItemLayoutParams;
import unnamed.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public final ChildViewTracker B = new ChildViewTracker(this);
    public final ViewRecycler y = new ViewRecycler();
    public final State z0 = new State();
    public LayoutManager I;
    public boolean C0;
    public boolean D0;

    public RecyclerView(Context context) {
        super(context);
    }

    public static ItemHolder F(View child) {
        return child == null ? null : ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    // The layout side; each hook gets (positionStart, itemCount) and does nothing by default.
    public static class LayoutManager {
        public void X(int positionStart, int itemCount) {
        }

        public void a0(int positionStart, int itemCount) {
        }

        public void b0(int positionStart, int itemCount) {
        }

        public void Z(int positionStart, int itemCount) {
        }
    }

    // Layout state; e is set when item positions shifted since the last layout.
    public static class State {
        public boolean e;
    }
}
