/*
 * Settles a side sheet after a drag, one animation frame at a time. continueSettlingTo keeps
 * the target state and posts the next settling step on the sheet's view unless one is already
 * posted; the step (DeferredActionRunnable id 11) continues or ends the settling.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSettler {
    public final SideSheetBehavior behavior;
    public final View view;
    public boolean settling;
    public int targetState;

    public SheetSettler(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettlingTo(int state) {
        targetState = state;
        if (!settling) {
            settling = true;
            view.postOnAnimation(new DeferredActionRunnable(11, this));
        }
    }
}
