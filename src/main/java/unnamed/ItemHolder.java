/*
 * Holds one item view of a RecyclerView and the adapter position it shows, with state flags
 * (such as removed, ignored, or the update marks that a changed range adds). Making a holder ties
 * it to its view through the view's ItemLayoutParams, which is how RecyclerView.F finds it.
 */
package unnamed;

import android.view.View;

public final class ItemHolder {
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position;
    public int flags;

    public ItemHolder(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
        itemView.setLayoutParams(new ItemLayoutParams(this));
    }

    public boolean isRemoved() {
        return (this.flags & FLAG_REMOVED) != 0;
    }

    public boolean shouldIgnore() {
        return (this.flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    // Shifts the position by offset; this holder keeps no separate pre-layout position, so
    // applyToPreLayout changes nothing more.
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        this.position += offset;
    }
}
