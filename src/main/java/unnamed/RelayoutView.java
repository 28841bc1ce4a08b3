/*
 * A view whose relayout is deferred: layoutRequested tells that a relayout is pending.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class RelayoutView extends View {
    public boolean layoutRequested;

    public RelayoutView(Context context) {
        super(context);
    }
}
