/*
 * Holds a weak reference to a host view, so that a deferred action can empty the view if it
 * still exists.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReferenceHolder {
    public final WeakReference<View> viewRef;

    public ViewReferenceHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
