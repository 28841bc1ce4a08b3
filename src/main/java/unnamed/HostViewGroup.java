/*
 * A view group that hosts other views.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostViewGroup extends FrameLayout {
    public HostViewGroup(Context context) {
        super(context);
    }
}
