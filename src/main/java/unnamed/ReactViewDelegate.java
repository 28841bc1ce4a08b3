/*
 * The React delegate of an activity: the activity, the React host it runs on and the launch
 * options. nativeHost is the older, bridge-based host when the delegate runs on one.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ReactViewDelegate {
    public final Activity activity;
    public final ReactAppHost reactHost;
    public final Bundle launchOptions;
    public NativeHost nativeHost;

    public ReactViewDelegate(Activity activity, ReactAppHost reactHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
        this.launchOptions = launchOptions;
    }
}
