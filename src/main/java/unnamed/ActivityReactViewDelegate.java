/*
 * A React delegate that runs on the bridge-based native host, made for an app's activity
 * delegate when bridgeless mode is off.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityReactViewDelegate extends ReactViewDelegate {
    public ActivityReactViewDelegate(AppActivityDelegate owner, Activity activity, NativeHost nativeHost, Bundle launchOptions) {
        super(activity, null, launchOptions);
        this.nativeHost = nativeHost;
    }
}
