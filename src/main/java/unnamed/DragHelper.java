/*
 * Moves a released view sideways toward where it settles. Its scroller holds the motion;
 * continueSettling moves the view to the scroller's current place and tells whether it still
 * moves.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    public boolean continueSettling() {
        if (!scroller.computeScrollOffset()) {
            return false;
        }
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return true;
    }
}
